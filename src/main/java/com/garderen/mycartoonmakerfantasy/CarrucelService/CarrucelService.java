/*
 * Builds and opens the two selection carousels of the drawing menu, one for characters and one for
 * backgrounds. Each carousel's list of scaled icon items is cached in the shared MenuDraw and then
 * handed to InterfaceAnimation and MenuService. Each public entry point creates its item list only
 * while the matching MenuDraw field is null. It then refreshes the block state of the matching
 * menu entries, shows the list, loads the active carousel page and prepares the exit animation.
 * Both paths end by setting the same MenuDraw flags and differ only in which side's touch flag
 * they clear. Premium status is read from the DrawActivity behind menuDraw.context, so that
 * context has to be a DrawActivity or the casts throw ClassCastException.
 */
package com.garderen.mycartoonmakerfantasy.CarrucelService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.Interfaces.InterfaceAnimation;
import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.ItemModel;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.service.BlockItemService;
import com.garderen.mycartoonmakerfantasy.DrawActivity;
import com.garderen.mycartoonmakerfantasy.Model.Constants;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

public class CarrucelService {

    /**
     * Passed as the limit argument to BlockItemService.checkBlockItem for each non-premium item
     * check. Because it is static and shared, changing it affects both carousels.
     */
    private static int Q_LIMITE_BLOCK = 3;


    /**
     * Opens the character carousel. The item list is built once and cached in
     * menuDraw.itemsCartoons, so later calls reuse the same bitmaps and the tipo values fixed at
     * the first build, even if premium status has changed since. The calls then run in a fixed
     * order: animation items, block refresh, list display, active page load, page bounds, and exit
     * animation.
     */
    public static void createCarrucelDibujos(MenuDraw menuDraw){

        if(menuDraw.itemsCartoons == null) {
            menuDraw.itemsCartoons = createItemsCarrucel(menuDraw);
        }

        InterfaceAnimation.createItemsCartoons(menuDraw, menuDraw.itemsCartoons);
        // The block refresh walks menuDraw.dibujos, the menu entries, not the ItemModel list built
        // in this class.
        checkEstadoBlockItems(menuDraw.dibujos, menuDraw.context);
        MenuService.viewLista(menuDraw, false, true, false);
        MenuService.loadCarruselActivo(menuDraw);
        // Page bounds for the character carousel come from carrusel_activo and carrusel_dib, which
        // loadCarruselActivo has just been called to prepare.
        MenuService.createNuevaCotaPagina( menuDraw, menuDraw.carrusel_activo, menuDraw.carrusel_dib);

        // false selects the character variant of the exit animation calculation;
        // createCarrucelBacks passes true.
        MenuService.calculateAnimacionExit(menuDraw, false);
        // The flags are reset only after all MenuService calls. This path clears the right-side
        // submenu touch flag, while the backgrounds path clears the left one.
        menuDraw.exit_for_submenu = false;
        menuDraw.is_block_for_animation = true;
        menuDraw.touch_sub_menu_der = false;
    }

    // Syncs each item's enabled flag with its block state (premium users never get it enabled)
    private static void  checkEstadoBlockItems(List<ItemMenu> dibujos, Context context){

        // For non-premium users, each entry's tipo_icon is replaced by BlockItemService's result
        // and the enabled flag follows it. A tipo_icon of 2 turns the flag on, 1 turns it off, and
        // any other value leaves it as it is. For premium users the enabled flag is cleared on
        // every entry and tipo_icon is not touched.
        for (ItemMenu itemMenu : dibujos) {
            // Premium status is read again for each entry through a cast of the context, with no
            // null check on premiumData at this point.
            if(!((DrawActivity) context).premiumData.is_premium){
                // The entry's current tipo_icon is passed in together with its id text and the
                // limit, and the returned value overwrites it.
                itemMenu.icon.tipo_icon = BlockItemService.checkBlockItem(itemMenu.id_text, context, Q_LIMITE_BLOCK, itemMenu.icon.tipo_icon);
                if(itemMenu.icon.tipo_icon == 2 && !itemMenu.icon.isEnabled){
                    itemMenu.icon.isEnabled = true;
                }else if(itemMenu.icon.tipo_icon == 1 && itemMenu.icon.isEnabled){
                    itemMenu.icon.isEnabled = false;
                }
            }else{
                if(itemMenu.icon.isEnabled){
                    itemMenu.icon.isEnabled = false;
                }
            }
        }


    }

    /**
     * Opens the background carousel in the same order as the character carousel. It caches into
     * menuDraw.itemsBacks, refreshes menuDraw.backgrounds, loads the background page state
     * (carrusel_activo_backs, carrusel_backs) and passes true to calculateAnimacionExit.
     */
    public static void createCarrucelBacks(MenuDraw menuDraw){

        if(menuDraw.itemsBacks == null) {
            menuDraw.itemsBacks = createItemsCarrucelBacks(menuDraw);
        }

        InterfaceAnimation.createItemsBacks(menuDraw, menuDraw.itemsBacks);

        checkEstadoBlockItems(menuDraw.backgrounds, menuDraw.context);
        MenuService.viewLista(menuDraw, false, true, false);
        MenuService.loadCarruselBacksActivo(menuDraw);
        MenuService.createNuevaCotaPagina( menuDraw, menuDraw.carrusel_activo_backs, menuDraw.carrusel_backs);
        MenuService.calculateAnimacionExit(menuDraw, true);
        menuDraw.exit_for_submenu = false;
        menuDraw.is_block_for_animation = true;
        // Clears the left-side submenu touch flag, the counterpart of the right-side flag cleared
        // for characters.
        menuDraw.touch_sub_menu_izq = false;
    }

    /**
     * Decodes sixteen character icons and scales each one to a square. Each icon is wrapped with
     * its skeleton type id as a string and tagged with a tipo that depends on premium status. The
     * order of the returned list is the order of the carousel.
     */
    private static List<ItemModel> createItemsCarrucel(MenuDraw menuDraw){

        // The icon side is 70% of the item size, truncated by the int cast. For example, a
        // TAMANIO_ITEM of 100 gives 70, and 95 gives 66, because 66.5 is truncated.
        int tamanioIcon = (int)(menuDraw.TAMANIO_ITEM * 0.70);

        List<ItemModel> listItems = new ArrayList<>();
        // Each resource is decoded at full size and then scaled without filtering (last argument
        // false) to tamanioIcon by tamanioIcon, so the source aspect ratio is not kept.
        Bitmap bitMap1 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.caballero_icon);
        ItemModel item1 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_CABALLERO), Bitmap.createScaledBitmap(bitMap1, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap2 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_icon);
        ItemModel item2 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_MAGO), Bitmap.createScaledBitmap(bitMap2, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap3 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.bruja_icon);
        ItemModel item3 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_BRUJA), Bitmap.createScaledBitmap(bitMap3, tamanioIcon, tamanioIcon, false));

        Bitmap bitMap4 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.ciclope_icon);
        ItemModel item4 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_CICLOPE), Bitmap.createScaledBitmap(bitMap4, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap5 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.iceman_icon);
        ItemModel item5 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_ICEMAN), Bitmap.createScaledBitmap(bitMap5, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap6 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.ogro_ciclo_icon);
        ItemModel item6 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_ORCO_ARQ), Bitmap.createScaledBitmap(bitMap6, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap7 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.ogro_arquero_icon);
        ItemModel item7 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_ORCO_CIC), Bitmap.createScaledBitmap(bitMap7, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap8 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.cab_esqueleto_icon);
        ItemModel item8 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_CAB_ESQUELETO), Bitmap.createScaledBitmap(bitMap8, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap9 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.ninja_icon);
        ItemModel item9 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_NINJA), Bitmap.createScaledBitmap(bitMap9, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap10 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.caballero_dorado_icon);
        ItemModel item10 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_CAB_DORADO), Bitmap.createScaledBitmap(bitMap10, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap11 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.bruja_rosa_icon);
        ItemModel item11 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_BRUJA_ROSA), Bitmap.createScaledBitmap(bitMap11, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap12 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.caballero_plateado_icon);
        ItemModel item12 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_CAB_PLATA), Bitmap.createScaledBitmap(bitMap12, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap13 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.snow_man_icon);
        ItemModel item13 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_SNOW_MAN), Bitmap.createScaledBitmap(bitMap13, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap14 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.lobo_icon);
        ItemModel item14 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_LOBO), Bitmap.createScaledBitmap(bitMap14, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap15 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fantasma_icon);
        ItemModel item15 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_FANTASMA), Bitmap.createScaledBitmap(bitMap15, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap16 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fantasma_fly_icon);
        ItemModel item16 = new ItemModel(String.valueOf(Constants.TIPO_ESQUELETO_FANTASMA_FLY), Bitmap.createScaledBitmap(bitMap16, tamanioIcon, tamanioIcon, false));



        // premiumData is null-checked before is_premium is read, so a missing premiumData falls
        // into the non-premium branch. Premium sets tipo 3 on all sixteen items.
        if(((DrawActivity)menuDraw.context).premiumData != null && ((DrawActivity)menuDraw.context).premiumData.is_premium) {
            //Es Premium
            item1.tipo = 3;
            item2.tipo = 3;
            item3.tipo = 3;
            item4.tipo = 3;
            item5.tipo = 3;
            item6.tipo = 3;
            item7.tipo = 3;
            item8.tipo = 3;
            item9.tipo = 3;
            item10.tipo = 3;
            item11.tipo = 3;
            item12.tipo = 3;
            item13.tipo = 3;
            item14.tipo = 3;
            item15.tipo = 3;
            item16.tipo = 3;
        }else{
            //NO premium
            item1.tipo = 1;
            item2.tipo = 1;
            item3.tipo = 1;
            // From the fourth item on, non-premium users get tipo 2 instead of the tipo 1 given to
            // the first three items.
            item4.tipo = 2;
            item5.tipo = 2;
            item6.tipo = 2;
            item7.tipo = 2;
            item8.tipo = 2;
            item9.tipo = 2;
            item10.tipo = 2;
            item11.tipo = 2;
            item12.tipo = 2;
            item13.tipo = 2;
            item14.tipo = 2;
            item15.tipo = 2;
            item16.tipo = 2;
        }



        // Items are added in creation order, so item1 is the first entry of the carousel.
        listItems.add(item1);
        listItems.add(item2);
        listItems.add(item3);
        listItems.add(item4);
        listItems.add(item5);
        listItems.add(item6);
        listItems.add(item7);
        listItems.add(item8);

        listItems.add(item9);
        listItems.add(item10);
        listItems.add(item11);
        listItems.add(item12);
        listItems.add(item13);
        listItems.add(item14);
        listItems.add(item15);
        listItems.add(item16);

        // The returned list always holds sixteen items, and createCarrucelDibujos stores it in
        // menuDraw.itemsCartoons.
        return listItems;
    }


    /**
     * Builds the six background icon items in the same way as the character items, pairing each
     * drawable with its background type id.
     */
    private static List<ItemModel> createItemsCarrucelBacks(MenuDraw menuDraw){

        int tamanioIcon = (int)(menuDraw.TAMANIO_ITEM * 0.70);


        List<ItemModel> listItems = new ArrayList<>();
        Bitmap bitMap1 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fondo_pradera_icon);
        ItemModel item1 = new ItemModel(String.valueOf(Constants.TIPO_BACK_CAMPO), Bitmap.createScaledBitmap(bitMap1, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap2 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fondo_desierto_icon);
        ItemModel item2 = new ItemModel(String.valueOf(Constants.TIPO_BACK_DESIERTO), Bitmap.createScaledBitmap(bitMap2, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap3 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fondo_castillo_icon);
        ItemModel item3 = new ItemModel(String.valueOf(Constants.TIPO_BACK_CASTILLO), Bitmap.createScaledBitmap(bitMap3, tamanioIcon, tamanioIcon, false));

        Bitmap bitMap4 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.back_cementerio_icon);
        ItemModel item4 = new ItemModel(String.valueOf(Constants.TIPO_BACK_CEMENTERIO), Bitmap.createScaledBitmap(bitMap4, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap5 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fondo_nieve_icon);
        ItemModel item5 = new ItemModel(String.valueOf(Constants.TIPO_BACK_NIEVE), Bitmap.createScaledBitmap(bitMap5, tamanioIcon, tamanioIcon, false));
        Bitmap bitMap6 = BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fondo_cielo_icon);
        ItemModel item6 = new ItemModel(String.valueOf(Constants.TIPO_BACK_CIELO), Bitmap.createScaledBitmap(bitMap6, tamanioIcon, tamanioIcon, false));


        // Unlike the character list, non-premium users get tipo 1 on all six backgrounds and none
        // gets tipo 2. Premium gives tipo 3 to each.
        if(((DrawActivity)menuDraw.context).premiumData != null && ((DrawActivity)menuDraw.context).premiumData.is_premium) {
            //Es Premium
            item1.tipo = 3;
            item2.tipo = 3;
            item3.tipo = 3;
            item4.tipo = 3;
            item5.tipo = 3;
            item6.tipo = 3;
        }else{
            //NO premium
            item1.tipo = 1;
            item2.tipo = 1;
            item3.tipo = 1;
            item4.tipo = 1;
            item5.tipo = 1;
            item6.tipo = 1;
        }


        listItems.add(item1);
        listItems.add(item2);
        listItems.add(item3);
        listItems.add(item4);
        listItems.add(item5);
        listItems.add(item6);

        return listItems;
    }



}
