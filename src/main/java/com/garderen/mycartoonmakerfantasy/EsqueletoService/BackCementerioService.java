/*
 * Describes and builds the cemetery background. It provides a fixed list of four piece entries
 * with no positions, and an Esqueleto set up as a fixed background whose first node is painted
 * with the cemetery drawable at the background size.
 */
package com.garderen.mycartoonmakerfantasy.EsqueletoService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.AccesoriosService.FondoService.FondoService;
import com.garderen.myCartoonMaker.AccesoriosService.FondoService.Fondos.BackgroundService;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.myCartoonMaker.model.Tamanio;
import com.garderen.mycartoonmakerfantasy.Model.Constants;
import com.garderen.mycartoonmakerfantasy.Model.DataModelBacks;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

public class BackCementerioService {


    /**
     * Takes no MenuDraw because none of its four entries has a coordinate; each one is paired with
     * null.
     */
    public static List<DataModelBacks> createEsqueletoData(){
        List<DataModelBacks> modelBacks = new ArrayList<>();




        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_CEMENTERIO, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_LAPIDA, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PLANTA_ARBOL_SECO, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PLANTA_ARBUSTO_OSCURO, null));

        return modelBacks;
    }

    /**
     * Same setup as the other backgrounds, keyed by TIPO_BACK_CEMENTERIO. The size from
     * FondoService is fetched once and shared by placement and image scaling.
     */
    public static void createEsqueleto(MenuDraw menuDraw, List<Bitmap> listBitmaps, Esqueleto esqueletoItem){
        esqueletoItem.nombre_tipo_esqueleto = "TIPO_BACK_CEMENTERIO_STRING";
        esqueletoItem.isDisenio = true;
        esqueletoItem.id_accesorio = Constants.TIPO_BACK_CEMENTERIO;
        esqueletoItem.id = -1;
        esqueletoItem.is_accesorio_fondo = true;
        esqueletoItem.is_selectable = false;
        esqueletoItem.is_be_transparente = false;
        esqueletoItem.is_reorderable = false;

        Tamanio tamanioFondo = FondoService.getTamanioFondo(menuDraw);

        BackgroundService.createEsqueleto(esqueletoItem, listBitmaps, FondoService.getCordenadaFondo(menuDraw.screen_size_x, menuDraw.screen_size_y, tamanioFondo), tamanioFondo);

        createImgFondo(menuDraw.context, esqueletoItem, tamanioFondo);
    }


    /**
     * Decodes the cemetery drawable at full size, scales it to the background size and sets it on
     * node 0, then marks the node with both update flags. get(0) throws on a skeleton with no
     * nodes.
     */
    private static void createImgFondo(Context context, Esqueleto esqueletoNuevo, Tamanio tamanioFondo){

        Nodo nodoBack = esqueletoNuevo.getNodos().get(0);
        Bitmap bitFondo = BitmapFactory.decodeResource(context.getResources(), R.drawable.back_cementerio);
        Bitmap bitMapNew = Bitmap.createScaledBitmap(bitFondo, tamanioFondo.getWidth(), tamanioFondo.getHeigth(), false);
        nodoBack.setBitDibujo(bitMapNew);
        nodoBack.is_update_img = true;
        nodoBack.is_update = true;


    }




}
