package com.garderen.mycartoonmakerfantasy;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Drives DrawActivity as a user would: touches on the surface, the surface drawn frame by frame, dialog buttons. */
public class AppDriver {

    public final DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().visible().get();

    public MenuDraw menu() {
        return activity.v.menu;
    }

    public void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        activity.v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Down and up at the item's centre, then the draws that end any carousel animation it starts. */
    public void tap(ItemMenu item) {
        float x = item.pos.getX() + item.bitmap.getWidth() / 2f;
        float y = item.pos.getY() + item.bitmap.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        settle();
    }

    /** One frame of the draw loop onto a bitmap of the screen. */
    public Bitmap draw() {
        Bitmap b = Bitmap.createBitmap(menu().screen_size_x, menu().screen_size_y, Bitmap.Config.ARGB_8888);
        activity.v.draw(new Canvas(b));
        return b;
    }

    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 20 && menu().is_block_for_animation; i++) {
            draw();
        }
    }

    public void openEditor() {
        tap(menu().init.btn_historia);
    }

    /** Opens the characters carousel and taps the item with that id. */
    public void pickCharacter(String id) {
        tap(menu().item_der);
        tap(item(id));
    }

    /** Opens the backgrounds carousel and taps the item with that id. */
    public void pickScene(String id) {
        tap(menu().item_izq);
        tap(item(id));
    }

    /** The shown carousel item with that id, turning pages until it is found. */
    public ItemMenu item(String id) {
        for (int page = 0; page < 10; page++) {
            for (ItemMenu i : com.garderen.myCartoonMaker.MenuService.MenuService.getCarruselActivo(menu())) {
                if (i.id_text.equals(id)) {
                    return i;
                }
            }
            tap(menu().btn_pag_next);
        }
        throw new AssertionError("no carousel item " + id);
    }

    public AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    public void answer(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void png(Bitmap b, String name) throws IOException {
        try (FileOutputStream os = new FileOutputStream(new File("target", name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
