/*
 * Covers saving, listing, opening and deleting stories in the editor. Before each test the
 * microphone permission is already granted and the editor is open. makeStoryAndNew builds a
 * two-frame story with a recorded voice and then presses new, which clears the editor and keeps
 * the story in the list. storyMode switches to sub-menu type 3, where item_der opens that list.
 * Its entries load a story when tapped and ask to delete it when their icon is tapped.
 */
package com.garderen.mycartoonmakerfantasy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.MotionEvent;

import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    private final AppDriver app = new AppDriver();
    private MenuDraw menu;

    @Before
    public void editor() {
        // With RECORD_AUDIO granted up front, a record tap starts recording at once instead of
        // waiting for a permission answer.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.openEditor();
        menu = app.menu();
    }

    /** A story of two frames: the field on both, the knight moved on the second, a voice over it; then "new". */
    private void makeStoryAndNew(String character) {
        app.pickScene("35");
        app.pickCharacter(character);
        app.tap(menu.btn_next);
        // Frame 1's last state is the character just picked, and openingAStoryRebuildsItsFrames
        // later finds it at x 77.
        menu.animation.estados.get(1).get(menu.animation.estados.get(1).size() - 1).pos.setX(77);
        // Recording starts on frame 1, the last frame, and the draw lets it reach its end, so the
        // story keeps a record that starts at frame 1.
        app.tap(menu.btn_record);
        app.draw();
        storyMode();
        app.tap(menu.item_izq);
        app.tap(menu.btn_modo);
    }

    private void storyMode() {
        app.tap(menu.btn_modo);
        // The mode button must land on sub-menu type 3, the one whose item_der opens the story
        // list.
        assertEquals(3L, menu.tipo_sub_menu);
    }

    @Test
    public void newKeepsTheStoryAndListsIt() {
        makeStoryAndNew("20");
        // After new, the editor is back to one empty frame with no scene picked.
        assertEquals(1, menu.animation.nro_frames_total);
        assertTrue(menu.animation.estados.get(0).isEmpty());
        assertNull(menu.fondo_selected);
        makeStoryAndNew("33");
        storyMode();
        app.tap(menu.item_der);
        assertTrue(menu.lista_visible);
        // Each call to makeStoryAndNew added its own entry, so there are 2.
        assertEquals(2, menu.carrusel_activo_historia.size());
        // an opened story is written over, and an empty one is not kept
        app.tap(menu.carrusel_activo_historia.get(0));
        app.tap(menu.item_izq);
        app.tap(menu.item_izq);
        // item_der reopens the list so its size can be read again.
        app.tap(menu.item_der);
        assertEquals(2, menu.carrusel_activo_historia.size());
    }

    @Test
    public void openingAStoryRebuildsItsFrames() {
        makeStoryAndNew("20");
        makeStoryAndNew("33");
        storyMode();
        app.tap(menu.item_der);
        app.tap(menu.carrusel_activo_historia.get(0));
        // Tapping an entry closes the list and loads that story into the editor.
        assertFalse(menu.lista_visible);
        assertEquals(2, menu.animation.nro_frames_total);
        // Both frames come back, with scene 35 restored as fondo_selected.
        assertEquals(35, menu.fondo_selected.id_accesorio);
        EstadoEsqueleto knight = null;
        // Scans frame 1 for the state whose character id is 20, keeping the last match.
        for (EstadoEsqueleto e : menu.animation.estados.get(1)) {
            if (e.esqueleto.id_accesorio == 20) {
                knight = e;
            }
        }
        assertEquals(77, knight.pos.getX(), 0.01);
        assertEquals(11, menu.animation.estados.get(0).size());
        // The voice returns too: its record still starts at frame 1 and its audio file is still on
        // disk.
        assertEquals(1, menu.animation.records.get(0).frame_inicio);
        assertTrue(menu.animation.records.get(0).file.exists());
    }

    @Test
    public void deletingAStoryAsksThenRemovesIt() {
        makeStoryAndNew("20");
        makeStoryAndNew("33");
        storyMode();
        app.tap(menu.item_der);
        ItemMenu first = menu.carrusel_activo_historia.get(0);
        // Tapping the entry's icon rather than the entry marks it for deletion by putting its
        // id_text in esqueleto_deleted_id, and asks first.
        app.tap(first.icon);
        assertEquals(first.id_text, menu.esqueleto_deleted_id);
        // A negative answer clears the mark and keeps both entries.
        app.answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(menu.esqueleto_deleted_id);
        assertEquals(2, menu.carrusel_activo_historia.size());

        app.tap(first.icon);
        // A positive answer removes that entry, and the one left has a different id_text.
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, menu.carrusel_activo_historia.size());
        assertNotEquals(first.id_text, menu.carrusel_activo_historia.get(0).id_text);
        // Frame 0 stays empty, so deleting a listed story loads nothing into the editor.
        assertTrue(menu.animation.estados.get(0).isEmpty());
    }

    @Test
    public void withNoStoryTheToastShowsAndTheButtonShakes() {
        // No story has been saved here, so item_der shows the empty-list toast, starts a shake and
        // leaves the list closed.
        storyMode();
        app.tap(menu.item_der);
        assertEquals(app.activity.getString(R.string.lista_historia_vacia), ShadowToast.getTextOfLatestToast());
        assertTrue(menu.item_der.isShakeit);
        assertFalse(menu.lista_visible);
        // Twelve draws are enough for the shake to run out and isShakeit to drop.
        for (int i = 0; i < 12; i++) {
            app.draw();
        }
        assertFalse(menu.item_der.isShakeit);
        app.touch(MotionEvent.ACTION_DOWN, 1, 1);
        // A touch once the shake is over must not be blocked by is_block_for_animation.
        assertFalse(menu.is_block_for_animation);
    }
}
