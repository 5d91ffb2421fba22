/*
 * Checks the six backgrounds through the UI and through their builders. The first test opens the
 * editor, picks every scene from the carousel in turn and checks the pieces left enabled in frame
 * 0, the selected background and, for one scene, a screen pixel. The second test calls each
 * scene's data builder directly and builds every entry it lists.
 */
package com.garderen.mycartoonmakerfantasy;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackCampoService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackCastilloService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackCementerioService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackCieloService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackDesiertoService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackNieveService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.EsqueletoManager;
import com.garderen.mycartoonmakerfantasy.Model.DataModelBacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundsTest {

    private final AppDriver app = new AppDriver();

    /**
     * Counts only enabled states, so disabled states kept in the frame do not count as pieces.
     */
    private static int enabled(List<EstadoEsqueleto> frame) {
        int n = 0;
        for (EstadoEsqueleto e : frame) {
            n += e.isEnabled ? 1 : 0;
        }
        return n;
    }

    @Test
    public void pickingEachSceneDrawsItWithItsPiecesAndReplacesTheLastOne() throws Exception {
        app.openEditor();
        MenuDraw menu = app.menu();
        app.tap(menu.item_izq);
        assertEquals(6, menu.backgrounds.size());
        // A scene is picked before the loop, so even the first pick in the loop replaces an
        // existing background.
        app.tap(app.item("36"));

        // Parallel arrays: scene 35 must leave 10 enabled states, 36 must leave 5, and so on. A
        // higher count would mean pieces of the previous scene were left enabled.
        int[] scenes = {35, 36, 37, 300, 302, 303};
        int[] pieces = {10, 5, 7, 4, 1, 3};
        for (int i = 0; i < scenes.length; i++) {
            app.pickScene(String.valueOf(scenes[i]));
            List<EstadoEsqueleto> frame = menu.animation.estados.get(0);
            assertEquals(scenes[i] + " pieces", pieces[i], enabled(frame));
            assertEquals(scenes[i], menu.fondo_selected.id_accesorio);
            Bitmap screen = app.draw();
            if (scenes[i] == 36) {
                AppDriver.png(screen, "desert.png");
                // The pixel at x = 2, halfway down, must have the desert's colour; the screen is
                // also saved to target/desert.png.
                assertEquals(Color.rgb(0xf0, 0xd4, 0x9a), screen.getPixel(2, menu.screen_size_y / 2));
            }
        }
        // After all the picks, no carousel animation may still block input.
        assertFalse(menu.is_block_for_animation);
    }

    @Test
    public void everySceneListBuildsStartingWithItself() {
        MenuDraw menu = app.menu();
        // Lists are in the same order as the scenes array; some builders need the menu and others
        // take no arguments.
        List<List<DataModelBacks>> lists = Arrays.asList(BackCampoService.createEsqueletoData(menu),
                BackDesiertoService.createEsqueletoData(), BackCastilloService.createEsqueletoData(menu),
                BackCementerioService.createEsqueletoData(), BackCieloService.createEsqueletoData(),
                BackNieveService.createEsqueletoData());
        int[] scenes = {35, 36, 37, 300, 302, 303};
        for (int i = 0; i < scenes.length; i++) {
            assertEquals(scenes[i], lists.get(i).get(0).id);
            for (DataModelBacks d : lists.get(i)) {
                // Every entry must build a background whose first node has a bitmap; the entry's
                // id labels any failure.
                assertNotNull(d.id + "", EsqueletoManager.createBacks(menu, d.id).getNodos().get(0).getBitDibujo());
            }
        }
    }
}
