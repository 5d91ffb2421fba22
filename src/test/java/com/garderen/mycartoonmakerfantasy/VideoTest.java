/*
 * Tests video export and the per-frame mouth swap. Before each test, external storage and its
 * public folders are pointed at target/external and then the editor is opened, so the Movies
 * folder the export writes to is a real folder on disk. runExport takes the service intent that
 * the video button started and runs CreateVideoService on it. It then pumps the main looper until
 * a toast appears and returns the toast's text. frames counts the frames of the written MP4 with
 * JCodec. The tests cover a missing storage permission, a file type other than mp4, an empty story
 * and a width that can't be encoded.
 */
package com.garderen.mycartoonmakerfantasy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.garderen.myCartoonMaker.AccesoriosService.AccesorioManager;
import com.garderen.myCartoonMaker.VideoService.VideoService;
import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.VideoService.CreateVideoService;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private final AppDriver app = new AppDriver();
    private MenuDraw menu;

    @Before
    public void editor() {
        // as on a device, Movies lies inside external storage, and that stays one folder for the
        // whole run, since FileProvider keeps the roots that it first sees
        Path root = Paths.get("target", "external").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        app.openEditor();
        menu = app.menu();
    }

    private static int frames(File f) throws Exception {
        FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(f));
        int n = 0;
        // getNativeFrame returns null once the stream ends, so the loop counts every decoded
        // frame, and a three-frame video gives 3.
        while (grab.getNativeFrame() != null) {
            n++;
        }
        return n;
    }

    @Test
    public void exportWritesAnMp4OfEveryFrameAndNotifies() throws Exception {
        // Scene 302 plus character 20, then two next taps, make a three-frame story that the MP4
        // must match.
        app.pickScene("302");
        app.pickCharacter("20");
        app.tap(menu.btn_next);
        app.tap(menu.btn_next);
        app.tap(menu.btn_menu_video);
        // Without WRITE_EXTERNAL_STORAGE the first tap starts no export, and makeVideo stays null.
        assertNull(app.activity.v.makeVideo);
        shadowOf((Application) app.activity.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap(menu.btn_menu_video);
        assertTrue(app.activity.v.makeVideo.isEnabled);

        // The closing toast is msj_video_create, then a space, then the chosen file name.
        assertEquals(app.activity.getString(R.string.msj_video_create) + " " + menu.nombre_file, runExport());
        File mp4 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), menu.nombre_file);
        assertTrue(menu.nombre_file.endsWith(".mp4"));
        // One video frame for each story frame gives 3.
        assertEquals(3, frames(mp4));
        // makeVideo is disabled again once the export has finished.
        assertFalse(app.activity.v.makeVideo.isEnabled);

        List<Notification> posted = shadowOf((NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The last posted notification holds a PendingIntent, and its saved intent carries the
        // ACTION_VIEW intent under EXTRA_INTENT.
        Intent open = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        Intent view = open.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent points at the exported file, so its URI ends with nombre_file.
        assertTrue(view.getData().toString().endsWith(menu.nombre_file));
    }

    /** Runs the service that the video button started and returns the toast that it ends with. */
    private String runExport() throws Exception {
        // getNextStartedService removes the intent from the queue, so it can be read only once.
        Intent start = shadowOf(app.activity).getNextStartedService();
        CreateVideoService service = Robolectric.buildService(CreateVideoService.class, start).create().get();
        // The framework doesn't start the service here, so onStartCommand is called directly with
        // start id 1.
        service.onStartCommand(start, 0, 1);
        // Polls every 100 ms for at most 600 rounds, about 60 seconds, and stops at the first
        // toast. Each round idles the main looper so that work posted back to it, including the
        // toast, gets to run.
        for (int i = 0; i < 600 && ShadowToast.shownToastCount() == 0; i++) {
            TimeUnit.MILLISECONDS.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aTypeOtherThanMp4IsReportedAsAnError() throws Exception {
        app.pickScene("302");
        shadowOf((Application) app.activity.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap(menu.btn_menu_video);
        // The type is changed after the tap has queued the service, so the service sees gif when
        // it runs and ends with the selected-type error.
        menu.tipo_archivo = "gif";
        assertEquals(app.activity.getString(R.string.msj_video_create_error) + " "
                + app.activity.getString(R.string.msj_video_selected_type), runExport());
    }

    @Test
    public void anEmptyStoryGivesTheToastAndNoFile() {
        shadowOf((Application) app.activity.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap(menu.btn_menu_video);
        assertEquals(app.activity.getString(R.string.historia_vacia), ShadowToast.getTextOfLatestToast());
        assertTrue(menu.btn_menu_video.isShakeit);
        // With an empty story the button shows historia_vacia and shakes, and no service is
        // started even though the permission is granted.
        assertNull(shadowOf(app.activity).getNextStartedService());
    }

    @Test
    public void aWidthThatCantBeEncodedIsReported() throws Exception {
        menu.nombre_file = "odd.mp4";
        // createVideo is called directly with 641, an odd width, without going through the
        // service.
        VideoService.createVideo(menu, menu.animation, 641);
        assertEquals(-1, menu.video_width_frame);
        // The refusal leaves -1 in video_width_frame, and odd.mp4 is never written.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "odd.mp4").exists());
    }

    @Test
    public void mouthsTalkOnlyInsideARecordingAndAreThenPutBack() {
        app.pickCharacter("20");
        Accesorio boca = null;
        // Keeps the last accessory of the first character that has an open-mouth bitmap.
        for (Nodo n : menu.esqueletos.get(0).getNodos()) {
            for (Accesorio a : n.accesorios) {
                boca = a.bitmap_abierta != null ? a : boca;
            }
        }
        AccesorioManager.setCaraPorFrame(menu, 0, true);
        // On frame 0 bitmap is the very bitmap_abierta object, and on frame 1 it is
        // bitmap_original again, both checked by identity.
        assertSame(boca.bitmap_abierta, boca.bitmap);
        AccesorioManager.setCaraPorFrame(menu, 1, true);
        assertSame(boca.bitmap_original, boca.bitmap);
        AccesorioManager.setCaraPorFrame(menu, 0, true);
        // setCaraOriginalPorFrame puts bitmap_original back after frame 0 had opened the mouth.
        AccesorioManager.setCaraOriginalPorFrame(menu);
        assertSame(boca.bitmap_original, boca.bitmap);
    }
}
