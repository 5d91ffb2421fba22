/*
 * Describes and builds the castle background the same way as the other background services. It
 * provides a list of castle-related piece entries and sets up an Esqueleto as a fixed,
 * non-selectable background whose first node gets the castle drawable scaled to the background
 * size.
 */
package com.garderen.mycartoonmakerfantasy.EsqueletoService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.AccesoriosService.FondoService.FondoService;
import com.garderen.myCartoonMaker.AccesoriosService.FondoService.Fondos.BackgroundService;
import com.garderen.myCartoonMaker.model.Coordenada;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.myCartoonMaker.model.Tamanio;
import com.garderen.mycartoonmakerfantasy.AccesorioService.AccesorioBackService.CreateAccesorioFondo;
import com.garderen.mycartoonmakerfantasy.Model.Constants;
import com.garderen.mycartoonmakerfantasy.Model.DataModelBacks;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

public class BackCastilloService {


    /**
     * Returns seven entries. Only the background iron door appears twice: once without a position
     * and once at the coordinate computed beforehand.
     */
    public static List<DataModelBacks> createEsqueletoData(MenuDraw menuDraw){
        List<DataModelBacks> modelBacks = new ArrayList<>();

        Coordenada cordenada_puerta = CreateAccesorioFondo.createCoordenadaPuertaHierroFondo(menuDraw);


        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_CASTILLO, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PUERTA_HIERRO_FONDO, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PUERTA_HIERRO_FONDO, cordenada_puerta));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_IRON_DOOR, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_WOOD_DOOR, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_TOURCH, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_LIGTHING, null));

        return modelBacks;
    }

    /**
     * The flags and id -1 are the same as for the other backgrounds; only the name string and
     * id_accesorio mark this one as the castle.
     */
    public static void createEsqueleto(MenuDraw menuDraw, List<Bitmap> listBitmaps, Esqueleto esqueletoItem){
        esqueletoItem.nombre_tipo_esqueleto = "TIPO_BACK_CASTILLO_STRING";
        esqueletoItem.isDisenio = true;
        esqueletoItem.id_accesorio = Constants.TIPO_BACK_CASTILLO;
        esqueletoItem.id = -1;
        esqueletoItem.is_accesorio_fondo = true;
        esqueletoItem.is_selectable = false;
        esqueletoItem.is_be_transparente = false;
        esqueletoItem.is_reorderable = false;

        Tamanio tamanioFondo = FondoService.getTamanioFondo(menuDraw);

        // The position is derived from menuDraw.screen_size_x and screen_size_y together with the
        // background size, so these need their current values before this call.
        BackgroundService.createEsqueleto(esqueletoItem, listBitmaps, FondoService.getCordenadaFondo(menuDraw.screen_size_x, menuDraw.screen_size_y, tamanioFondo), tamanioFondo);

        // Runs after the skeleton is built, because it reads the first node.
        createImgFondo(menuDraw.context, esqueletoItem, tamanioFondo);
    }


    /**
     * Stretches the castle drawable to the background's exact width and height without filtering,
     * so its aspect ratio follows the background size, not the source image.
     */
    private static void createImgFondo(Context context, Esqueleto esqueletoNuevo, Tamanio tamanioFondo){

        Nodo nodoBack = esqueletoNuevo.getNodos().get(0);
        Bitmap bitFondo = BitmapFactory.decodeResource(context.getResources(), R.drawable.fondo_castillo);
        Bitmap bitMapNew = Bitmap.createScaledBitmap(bitFondo, tamanioFondo.getWidth(), tamanioFondo.getHeigth(), false);
        nodoBack.setBitDibujo(bitMapNew);
        nodoBack.is_update_img = true;
        nodoBack.is_update = true;


    }




}
