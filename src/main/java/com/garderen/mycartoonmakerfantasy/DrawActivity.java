/*
 * Hosts the drawing surface and carries out what its touches request. Dialogs edit the shared
 * MenuDraw held in v.menu, and other methods open the video list. Recording and video export are
 * each gated by a runtime permission. permisoAudio and getPermisoWrite act at once when the
 * permission is already granted; otherwise they request it, and onRequestPermissionsResult resumes
 * the same action by request code. Every method that reads v.menu needs onCreate to have run
 * first, since v is only found there.
 */
package com.garderen.mycartoonmakerfantasy;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.garderen.myCartoonMaker.Interfaces.InterfaceAnimation;
import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.service.AnimationService;
import com.garderen.myCartoonMaker.service.ModalService;
import com.garderen.mycartoonmakerfantasy.Model.PremiumData;
import com.garderen.mycartoonmakerfantasy.Surface.DrawSurface;
import com.garderen.mycartoonmakerfantasy.TutorialService.VideoListActivity;
import com.garderen.mycartoonmakerfantasy.VideoService.CreateVideoService;

import java.io.File;
import java.io.IOException;

import stubs.billing.BillingStandIn;

/**
 * The app's one screen: the DrawSurface full screen (start screen on frame 0, editor on frame 3)
 * with the ad banner below, and the dialogs and permission requests the surface's touches ask for.
 */
public class DrawActivity extends Activity {

    /**
     * Request codes echoed back to onRequestPermissionsResult to tell which action to resume, so
     * the two values must stay distinct.
     */
    private static final int PERMISO_AUDIO = 1;
    private static final int PERMISO_WRITE = 2;
    /** Width of the exported video's frames. */
    private static final int VIDEO_WIDTH = 640;

    public long tipo_frame = 0;
    public MenuDraw.MenuInit menuInit;
    public PremiumData premiumData;
    /**
     * Stays null until onCreate looks it up, so every later v.menu access depends on that.
     */
    public DrawSurface v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed once per onCreate from the purchase check of SKU_PREMIUM, so the purchase state
        // is read only when the activity is created.
        premiumData = new PremiumData(BillingStandIn.isPurchased(this, PremiumData.SKU_PREMIUM));
        setContentView(R.layout.activity_draw);
        // Must follow setContentView; before the layout is inflated the lookup finds no view.
        v = findViewById(R.id.draw_surface);
    }

    public void alertDialogPolitica() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.politica_titulo)
                .setMessage(R.string.politica_texto)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void sendVideoActivity() {
        startActivity(new Intent(this, VideoListActivity.class));
    }

    /** Asks whether the character just placed goes on the following frames too. */
    public void popAddDibujo() {
        // Yes hands v.menu to InterfaceAnimation to copy the state onto the following frames; No
        // only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.pregunta_agregar_dibujo)
                .setPositiveButton(R.string.si, (d, w) -> InterfaceAnimation.addEstadoFramesSiguientes(v.menu))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /** Asks whether to delete the story marked in esqueleto_deleted_id; yes removes it and refreshes the list. */
    public void popDeleteAsk(int tipo) {
        // Captured when the dialog is built; both button callbacks run later and act on this same
        // MenuDraw.
        final MenuDraw menu = v.menu;
        new AlertDialog.Builder(this)
                .setMessage(R.string.pregunta_borrar_historia)
                .setPositiveButton(R.string.si, (d, w) -> {
                    // The id is held as a string, so it must be set and numeric before the dialog
                    // is shown, or Long.parseLong throws NumberFormatException.
                    AnimationService.deleteStory(menu, Long.parseLong(menu.esqueleto_deleted_id));
                    menu.esqueleto_deleted_id = null;
                    // Reloads the saved stories; a null carousel means none are left, so the list
                    // is hidden instead of rebuilt.
                    AnimationService.getHistoriasGuardadas(menu);
                    if (menu.carrusel_historias == null) {
                        menu.lista_visible = false;
                    } else {
                        // With stories left, reloads the active carousel item and then rebuilds
                        // the page bounds from it, in that order.
                        MenuService.loadCarruselHistoriaActivo(menu);
                        MenuService.createNuevaCotaPagina(menu, menu.carrusel_activo_historia, menu.carrusel_historias);
                    }
                })
                .setNegativeButton(R.string.no, (d, w) -> menu.esqueleto_deleted_id = null)
                .show();
    }

    public void permisoAudio() {
        // Granted goes straight to grabar; otherwise the request's answer resumes in
        // onRequestPermissionsResult under PERMISO_AUDIO.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            grabar();
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISO_AUDIO);
        }
    }

    /** Closes the modal, then starts recording, or stops the recording running. */
    private void grabar() {
        MenuDraw menu = v.menu;
        ModalService.desactivarModal(menu.modal);
        // Acts as a toggle: an active recording is stopped and the method returns, so no new
        // recording starts on the same tap.
        if (menu.recordService.is_recording) {
            menu.recordService.stopRecording(menu);
            return;
        }
        try {
            menu.recordService.startRecording(menu);
        } catch (IOException e) {
            // A failed start only shows the exception message; the recording state is left as
            // recordService set it.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /** Asks whether to delete the recording in animation.rd_selected; yes removes it and its file. */
    public void popRemoveAudio() {
        final MenuDraw menu = v.menu;
        new AlertDialog.Builder(this)
                .setMessage(R.string.pregunta_borrar_audio)
                .setPositiveButton(R.string.si, (d, w) -> {
                    // The entry leaves the list before its file is deleted and the selection
                    // cleared, so rd_selected must be non-null when the dialog is shown.
                    menu.animation.records.remove(menu.animation.rd_selected);
                    menu.animation.rd_selected.file.delete();
                    menu.animation.rd_selected = null;
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public void getPermisoWrite() {
        // Same pattern as permisoAudio: granted exports at once, otherwise the export resumes
        // under PERMISO_WRITE.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            crearVideo();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISO_WRITE);
        }
    }

    /** Names a new mp4 in Movies, shows the making-video item and starts CreateVideoService. */
    private void crearVideo() {
        MenuDraw menu = v.menu;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        String base = "MyCartoon_" + System.currentTimeMillis();
        menu.nombre_file = base + ".mp4";
        // Adds a counter until the name is free: if base.mp4 and base_1.mp4 already exist in
        // Movies, the loop stops at base_2.mp4.
        for (int i = 1; new File(dir, menu.nombre_file).exists(); i++) {
            menu.nombre_file = base + "_" + i + ".mp4";
        }
        menu.video_width_frame = VIDEO_WIDTH;
        // The item is three item sizes wide and half that tall, centred on screen: with
        // TAMANIO_ITEM 100 on 1080x1920, w is 300, x is (1080-300)/2 = 390 and y is (1920-150)/2 =
        // 885.
        int w = menu.TAMANIO_ITEM * 3;
        v.makeVideo = MenuService.createButton(menu, R.drawable.making_video,
                (menu.screen_size_x - w) / 2f, (menu.screen_size_y - w / 2f) / 2f, w, w / 2);
        // The menu and the message button reach the service through its static fields, set before
        // startService.
        CreateVideoService.menu = menu;
        CreateVideoService.makeVideoMsj = v.makeVideo;
        startService(new Intent(this, CreateVideoService.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is cancelled, counts as denied.
        boolean concedido = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == PERMISO_AUDIO) {
            if (concedido) {
                grabar();
            } else {
                // A denied audio request still closes the modal, as grabar would have; a denied
                // write request does nothing.
                ModalService.desactivarModal(v.menu.modal);
            }
        } else if (requestCode == PERMISO_WRITE && concedido) {
            crearVideo();
        }
    }
}
