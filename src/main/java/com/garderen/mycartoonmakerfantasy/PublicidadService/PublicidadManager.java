package com.garderen.mycartoonmakerfantasy.PublicidadService;

import android.app.Activity;
import android.app.AlertDialog;

import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.service.BlockItemService;
import com.garderen.mycartoonmakerfantasy.R;

import stubs.ads.RewardedAdStandIn;

/** Locked carousel items: an ad watched to the end unlocks one. */
public class PublicidadManager {

    /** Offers to unlock the item esqueleto_selected_id by watching an ad; its reward unlocks it. */
    public static void popupDialogDesBlock(MenuDraw menuDraw) {
        final String id = menuDraw.esqueleto_selected_id;
        final Activity activity = (Activity) menuDraw.context;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.desbloquear_titulo)
                .setMessage(R.string.desbloquear_texto)
                .setPositiveButton(R.string.desbloquear_ver, (d, w) ->
                        RewardedAdStandIn.show(activity, () -> BlockItemService.unblockItem(id, activity)))
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
