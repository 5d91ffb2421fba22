/*
 * Describes and builds the meadow background. One method lists the background piece entries that
 * go with it. The other sets up an Esqueleto as a fixed, non-selectable background sized from the
 * screen and paints its first node with the meadow drawable. createEsqueleto has to run its steps
 * in order, because the image step reads the node list that BackgroundService.createEsqueleto is
 * given.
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

public class BackCampoService {


    /**
     * Returns ten entries: the base background, three house pieces, and two door types. Each door
     * type is listed three times: once with a null coordinate and once with each of the two door
     * coordinates.
     */
    public static List<DataModelBacks> createEsqueletoData(MenuDraw menuDraw){
        List<DataModelBacks> modelBacks = new ArrayList<>();

        // Both coordinates are computed once, and the same objects are shared by the two door
        // types that use them.
        Coordenada cordenada_puerta1 = CreateAccesorioFondo.createCoordenadaPuertaMaderaFondo1(menuDraw);
        Coordenada cordenada_puerta2 = CreateAccesorioFondo.createCoordenadaPuertaMaderaFondo2(menuDraw);


        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_CAMPO, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_CASA_1, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_CASA_2, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_CASA_3, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PUERTA_MADERA_FONDO, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PUERTA_MADERA_FONDO, cordenada_puerta1));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PUERTA_MADERA_FONDO, cordenada_puerta2));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PUERTA_MADERA, null));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PUERTA_MADERA, cordenada_puerta1));
        modelBacks.add(new DataModelBacks(Constants.TIPO_BACK_PUERTA_MADERA, cordenada_puerta2));

        return modelBacks;
    }

    /**
     * Marks the skeleton as a design background with id -1 that cannot be selected, made
     * transparent or reordered. It then builds the skeleton at the background position and size
     * derived from the screen.
     */
    public static void createEsqueleto(MenuDraw menuDraw, List<Bitmap> listBitmaps, Esqueleto esqueletoItem){
        esqueletoItem.nombre_tipo_esqueleto = "TIPO_BACK_CAMPO_STRING";
        esqueletoItem.isDisenio = true;
        esqueletoItem.id_accesorio = Constants.TIPO_BACK_CAMPO;
        esqueletoItem.id = -1;
        esqueletoItem.is_accesorio_fondo = true;
        esqueletoItem.is_selectable = false;
        esqueletoItem.is_be_transparente = false;
        esqueletoItem.is_reorderable = false;

        // The size is read once and used for both placement and image scaling, so the bitmap has
        // the same width and height as the background.
        Tamanio tamanioFondo = FondoService.getTamanioFondo(menuDraw);

        BackgroundService.createEsqueleto(esqueletoItem, listBitmaps, FondoService.getCordenadaFondo(menuDraw.screen_size_x, menuDraw.screen_size_y, tamanioFondo), tamanioFondo);

        createImgFondo(menuDraw.context, esqueletoItem, tamanioFondo);
    }


    /**
     * Replaces the bitmap of the first node with the meadow drawable stretched to the background
     * width and height. get(0) throws if the skeleton has no nodes.
     */
    private static void createImgFondo(Context context, Esqueleto esqueletoNuevo, Tamanio tamanioFondo){

        Nodo nodoBack = esqueletoNuevo.getNodos().get(0);
        Bitmap bitFondo = BitmapFactory.decodeResource(context.getResources(), R.drawable.fondo_pradera);
        Bitmap bitMapNew = Bitmap.createScaledBitmap(bitFondo, tamanioFondo.getWidth(), tamanioFondo.getHeigth(), false);
        nodoBack.setBitDibujo(bitMapNew);
        // Both update flags are set only after the new bitmap is in place.
        nodoBack.is_update_img = true;
        nodoBack.is_update = true;


    }




}
