/*
 * Checks the characters carousel, item locking and character building. The UI tests go through
 * AppDriver taps and dialog answers. theLockRule calls BlockItemService directly, and the build
 * tests call EsqueletoManager for each id. BillingStandIn and RewardedAdStandIn set the purchase
 * state and deliver the ad reward, so a test can choose when an item becomes unlocked.
 */
package com.garderen.mycartoonmakerfantasy;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.myCartoonMaker.service.BlockItemService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.EsqueletoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.ads.RewardedAdStandIn;
import stubs.billing.BillingStandIn;

@RunWith(RobolectricTestRunner.class)
public class CharactersTest {

    /**
     * The sixteen character ids that must build.
     */
    private static final int[] IDS = {20, 33, 34, 400, 401, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412};

    private final AppDriver app = new AppDriver();

    /**
     * Resets the purchase after every test, so premiumUnlocksEverything cannot leave later tests
     * unlocked.
     */
    @After
    public void unpaid() {
        BillingStandIn.setPurchased(false);
    }

    @Test
    public void theCarouselShowsSixteenWithTheThirteenNonFreeLocked() {
        app.openEditor();
        app.tap(app.menu().item_der);
        List<ItemMenu> items = app.menu().dibujos;
        assertEquals(16, items.size());
        int locked = 0;
        for (ItemMenu i : items) {
            // An item counts as locked when its icon is enabled and of tipo_icon 2; 13 of 16 gives
            // three free items.
            if (i.icon.isEnabled && i.icon.tipo_icon == 2) {
                locked++;
            }
        }
        assertEquals(13, locked);
        // Sixteen items are split over two carousel pages.
        assertEquals(2, app.menu().carrusel_dib.size());
        assertFalse(app.menu().is_block_for_animation);
    }

    @Test
    public void pickingAFreeOneDrawsItOnTheFrameAndAsksAboutTheFollowingFrames() {
        app.openEditor();
        MenuDraw menu = app.menu();
        // Next then previous leaves frame 0 current with an empty frame 1 after it, so picking a
        // character raises the question about following frames.
        app.tap(menu.btn_next);
        app.tap(menu.btn_prev);
        app.pickCharacter("33");
        EstadoEsqueleto e = menu.animation.estados.get(0).get(0);
        assertEquals(33, e.esqueleto.id_accesorio);
        assertTrue(e.isEnabled);
        assertFalse(menu.lista_visible);
        assertTrue(menu.animation.estados.get(1).isEmpty());

        // The positive answer copies the state into frame 1 with the same skeleton and x position.
        app.answer(AlertDialog.BUTTON_POSITIVE);
        EstadoEsqueleto next = menu.animation.estados.get(1).get(0);
        assertSame(e.esqueleto, next.esqueleto);
        assertEquals(e.pos.getX(), next.pos.getX(), 0.01);
    }

    @Test
    public void aLockedOneOpensTheUnlockDialogAndOnlyTheAdsRewardUnlocksIt() {
        app.openEditor();
        // Picking a locked item adds nothing to the frame and shows the unlock dialog.
        app.pickCharacter("404");
        assertTrue(app.menu().animation.estados.get(0).isEmpty());
        // "watch": the ad stand-in waits for a reward that never comes by itself
        app.answer(AlertDialog.BUTTON_POSITIVE);
        // After "watch" with no reward, the item's lock icon is still enabled, and a second tap
        // shows the dialog again, which is declined.
        app.tap(app.menu().item_der);
        assertTrue(app.item("404").icon.isEnabled);
        app.tap(app.item("404"));
        app.answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(app.menu().animation.estados.get(0).isEmpty());

        // Delivering the reward runs the unlock callback stored by the first dialog, so the next
        // pick of 404 puts it on frame 0.
        RewardedAdStandIn.reward();
        app.pickCharacter("404");
        assertEquals(404, app.menu().animation.estados.get(0).get(0).esqueleto.id_accesorio);
    }

    @Test
    public void theLockRule() {
        DrawActivity c = app.activity;
        // Before any unlock, the result for id "500" equals the last argument in these three
        // cases.
        assertEquals(1, BlockItemService.checkBlockItem("500", c, 3, 1));
        assertEquals(3, BlockItemService.checkBlockItem("500", c, 3, 3));
        assertEquals(2, BlockItemService.checkBlockItem("500", c, 3, 2));
        // uses before the unlock don't count against it
        BlockItemService.saveCountBlock("500", c);
        BlockItemService.saveCountBlock("500", c);
        BlockItemService.unblockItem("500", c);
        // After the unlock the result is 1, even with two uses saved before it.
        assertEquals(1, BlockItemService.checkBlockItem("500", c, 3, 2));
        BlockItemService.saveCountBlock("500", c);
        BlockItemService.saveCountBlock("500", c);
        // Two uses after the unlock keep it at 1; the third, below, brings back 2.
        assertEquals(1, BlockItemService.checkBlockItem("500", c, 3, 2));
        BlockItemService.saveCountBlock("500", c);
        assertEquals(2, BlockItemService.checkBlockItem("500", c, 3, 2));
    }

    @Test
    public void premiumUnlocksEverything() {
        // Must come before the driver is built, because the activity is created when AppDriver is
        // constructed.
        BillingStandIn.setPurchased(true);
        AppDriver paid = new AppDriver();
        paid.openEditor();
        paid.tap(paid.menu().item_der);
        for (ItemMenu i : paid.menu().dibujos) {
            // With the purchase, no item shows an enabled lock icon.
            assertFalse(i.icon.isEnabled);
        }
    }

    @Test
    public void everyIdBuildsWithItsNodesAndAccessories() {
        MenuDraw menu = app.menu();
        for (int id : IDS) {
            // Each id must build with its own id, isModificado set, a positive size with a height
            // no taller than the screen, at least four accessories across its nodes, and a mouth
            // bitmap on every id except 401.
            Esqueleto e = EsqueletoManager.createEsqueleto(menu, id);
            assertEquals(id, e.id_accesorio);
            assertTrue(e.isModificado);
            assertTrue(id + " size", e.width > 0 && e.height > 0 && e.height <= menu.screen_size_y);
            int accesorios = 0;
            for (Nodo n : e.getNodos()) {
                accesorios += n.accesorios.size();
            }
            assertTrue(id + " accessories", accesorios >= 4);
            boolean boca = false;
            for (Nodo n : e.getNodos()) {
                for (Accesorio a : n.accesorios) {
                    boca |= a.bitmap_abierta != null;
                }
            }
            assertEquals(id + " mouth", id != 401, boca);
        }
        // An unknown id gives null.
        assertNull(EsqueletoManager.createEsqueleto(menu, 1));
    }

    @Test
    public void theCycleOrcsArmsSitBesideTheirOwnHands() {
        // For 407, nodes 9 and 8 must have the same centre colour, and so must nodes 1 and 0,
        // while the two pairs must differ.
        List<Nodo> n = EsqueletoManager.createEsqueleto(app.menu(), 407).getNodos();
        assertEquals(centre(n.get(9)), centre(n.get(8)));
        assertEquals(centre(n.get(1)), centre(n.get(0)));
        assertNotEquals(centre(n.get(1)), centre(n.get(9)));
    }

    /**
     * The colour at the centre of the node's bitmap.
     */
    private static int centre(Nodo n) {
        Bitmap b = n.getBitDibujo();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
