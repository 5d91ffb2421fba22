/*
 * Checks the editor with one character placed. Each test opens the editor and picks character 20,
 * which becomes the selected state on frame 0. Touches are sent as MotionEvents to the surface
 * view, and the draw loop is advanced with AppDriver.draw. The tests then read positions, scale,
 * frame numbers and screen pixels from the menu.
 */
package com.garderen.mycartoonmakerfantasy;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private final AppDriver app = new AppDriver();
    private MenuDraw menu;

    @Before
    public void editorWithAKnight() {
        app.openEditor();
        menu = app.menu();
        app.pickCharacter("20");
    }

    /**
     * State 0 of the current frame, which follows nro_frame as frames change.
     */
    private EstadoEsqueleto knight() {
        return menu.animation.estados.get(menu.animation.nro_frame).get(0);
    }

    @Test
    public void dragMovesAndTwoFingersScaleTheSelectedState() {
        EstadoEsqueleto e = knight();
        assertSame(e, menu.estado_selected);
        float x = e.pos.getX(), y = e.pos.getY();
        // The touch lands at the centre of the character's box, so Down selects it and Move drags
        // it.
        float cx = x + e.esqueleto.width / 2f, cy = y + e.esqueleto.height / 2f;
        app.touch(MotionEvent.ACTION_DOWN, cx, cy);
        // A move of (+30, −20) must shift pos by the same amount.
        app.touch(MotionEvent.ACTION_MOVE, cx + 30, cy - 20);
        app.touch(MotionEvent.ACTION_UP, cx + 30, cy - 20);
        assertEquals(x + 30, e.pos.getX(), 0.01);
        assertEquals(y - 20, e.pos.getY(), 0.01);

        // The spread goes from 50 to 100, which doubles it, so the scale goes from 1 to 2.
        pinch(cx, cy, 50, 100);
        assertEquals(2f, e.escala, 0.01);
    }

    /**
     * Sends two two-pointer events: POINTER_DOWN, with pointer index 1 shifted into the action,
     * and then MOVE. Pointer 0 stays at the centre and pointer 1 is offset only in x, so the
     * finger distance equals the offset.
     */
    private void pinch(float cx, float cy, float from, float to) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        for (float[] step : new float[][]{{MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from},
                {MotionEvent.ACTION_MOVE, to}}) {
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
            a.x = cx;
            a.y = cy;
            b.x = cx + step[1];
            b.y = cy;
            app.activity.v.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) step[0], 2, props,
                    new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void touchingEmptySpaceClearsTheSelection() {
        // A point at the left edge, halfway down, where the character does not reach.
        app.touch(MotionEvent.ACTION_DOWN, 2, menu.screen_size_y / 2f);
        app.touch(MotionEvent.ACTION_UP, 2, menu.screen_size_y / 2f);
        assertNull(menu.estado_selected);
        assertFalse(knight().isSelected);
    }

    @Test
    public void nextPastTheLastAddsACopyAndPreviousGoesBack() {
        // Next on the last frame adds a frame whose state is a separate copy with the same
        // position. Editing the copy leaves frame 0 unchanged, and previous at frame 0 stays at 0.
        knight().pos.setX(11);
        app.tap(menu.btn_next);
        assertEquals(1, menu.animation.nro_frame);
        assertEquals(2, menu.animation.nro_frames_total);
        EstadoEsqueleto copy = knight();
        assertNotSame(menu.animation.estados.get(0).get(0), copy);
        assertEquals(11, copy.pos.getX(), 0.01);

        copy.pos.setX(99);
        app.tap(menu.btn_prev);
        assertEquals(0, menu.animation.nro_frame);
        assertEquals(11, knight().pos.getX(), 0.01);
        app.tap(menu.btn_prev);
        assertEquals(0, menu.animation.nro_frame);
    }

    @Test
    public void playRunsTheFramesToTheLastAndStops() {
        // Two nexts give three frames with the last one current.
        app.tap(menu.btn_next);
        app.tap(menu.btn_next);
        app.tap(menu.btn_play);
        // on the last frame, play starts over from the first
        assertTrue(menu.is_block_for_video_local);
        assertEquals(0, menu.animation.nro_frame);
        // The frame delay for playback must be 125 ms.
        menu.frameService.calculateSleepThread();
        assertEquals(125, menu.frameService.sleep_time);
        // Draws move the playback on; once frame 2 is reached the play flag is cleared, and later
        // draws stay on frame 2.
        app.draw();
        assertEquals(1, menu.animation.nro_frame);
        app.draw();
        app.draw();
        assertEquals(2, menu.animation.nro_frame);
        assertFalse(menu.is_block_for_video_local);
        app.draw();
        assertEquals(2, menu.animation.nro_frame);
    }

    @Test
    public void theEditorIsDrawnWithItsButtonsAndTheFrame() throws Exception {
        Bitmap screen = app.draw();
        AppDriver.png(screen, "editor.png");
        ItemMenu play = menu.btn_play;
        // The pixel just inside the play button's corner must have the button colour.
        assertEquals(Color.rgb(0x43, 0xa0, 0x47), screen.getPixel((int) play.pos.getX() + 1, (int) play.pos.getY() + 1));
        EstadoEsqueleto e = knight();
        // the knight's torso (node 6) is painted where the state puts it
        com.garderen.myCartoonMaker.model.Nodo torso = e.esqueleto.getNodos().get(6);
        int px = screen.getPixel((int) (e.pos.getX() + torso.x + torso.width / 2f), (int) (e.pos.getY() + torso.y + torso.height / 2f));
        // The torso's centre on screen must differ from this grey.
        assertNotEquals(Color.rgb(218, 218, 218), px);
    }
}
