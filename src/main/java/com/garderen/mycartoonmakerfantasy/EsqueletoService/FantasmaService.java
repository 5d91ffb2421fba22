/*
 * Builds the walking-ghost character into a given Esqueleto, using the design routine inherited
 * from FantasmaEsqueletoService. The flow matches the flying ghost: stage three design nodes and
 * parameters on MenuDraw, size the design from the torso image, clear the staging, then hang the
 * face accessories on node 1. Here both side nodes carry the same hand drawable, and a different
 * parameter set and torso accessory are used.
 */
package com.garderen.mycartoonmakerfantasy.EsqueletoService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.EsqueletoService.FantasmaEsqueletoService;
import com.garderen.myCartoonMaker.Interfaces.InterfaceAnimation;
import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.DisenioParametrosBicho;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.myCartoonMaker.model.Tamanio;
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesorioCara;
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesorioCejas;
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesorioOjos;
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesoriosBoca;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

public class FantasmaService extends FantasmaEsqueletoService {

    /**
     * Writes the same type-name string as FantasmaFlyService; id_accesorio 410 distinguishes this
     * ghost.
     */
    public static void createEsqueleto(MenuDraw menuDraw, int screen_size_x, int screen_size_y, List<Bitmap> bits, Esqueleto  esqueleto){
        esqueleto.nombre_tipo_esqueleto="TIPO_ESQUELETO_FANTASMA_STRING";
        esqueleto.isDisenio=true;
        esqueleto.id_accesorio=410;
        createNodos(menuDraw);

        menuDraw.disenioParametrosBicho = getDisenioParametros();
        // The size passed in comes from fantasma_torso's header only, read by getBitmapOptions
        // without decoding its pixels.
        initCreateEqueleto(menuDraw, screen_size_x, screen_size_y, bits, esqueleto, getBitmapOptions(menuDraw.context, R.drawable.fantasma_torso));

        // The staged nodes are needed only by initCreateEqueleto and are cleared from the shared
        // MenuDraw once it returns.
        menuDraw.nodosDisenio = null;

        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;

        createAccesorios(menuDraw, esqueleto);
    }

    /**
     * Indices 0 and 2 both get fantasma_mano, decoded once per node. The middle node is left
     * without a bitmap and is the one the accessories later attach to.
     */
    private static void createNodos(MenuDraw menuDraw){
        menuDraw.nodosDisenio = new ArrayList<Nodo>();
        menuDraw.nodosDisenio.add(0, new Nodo());
        menuDraw.nodosDisenio.add(1, new Nodo());
        menuDraw.nodosDisenio.add(2, new Nodo());

        menuDraw.nodosDisenio.get(0).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fantasma_mano));
        menuDraw.nodosDisenio.get(2).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fantasma_mano));
    }

    /**
     * Nine fixed values read by initCreateEqueleto through menuDraw.disenioParametrosBicho. Its
     * sixth value is 0, where the flying ghost uses -0.7.
     */
    public static DisenioParametrosBicho getDisenioParametros() {
        return new DisenioParametrosBicho(0.8f, 0.8f, 0.5f, 0.4f, 0.7f, 0f, 0.7f, 0.1f, 2.5f);
    }

    /**
     * Builds and registers five face accessories on node 1 with the same numeric arguments the
     * flying ghost uses; only the torso accessory differs. The eyebrows are built as a pair and
     * registered together in the last call.
     */
    private static void createAccesorios(MenuDraw menuDraw, Esqueleto esqueleto){
        Accesorio accesorio = null;
        accesorio = CreateAccesorioCara.createAccesorioFantasmaTorso(menuDraw, esqueleto.getNodos().get(1));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(1), 60, accesorio, null);

        accesorio = CreateAccesoriosBoca.createActionAccesorioBocaFantasma(menuDraw.context, menuDraw, esqueleto.getNodos().get(1));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(1), 17, accesorio, null);

        accesorio = CreateAccesorioOjos.createActionAccesorioOjoNegroIzquierdo(19, menuDraw.context, menuDraw, esqueleto.getNodos().get(1));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(1), 18, accesorio, null);

        accesorio = CreateAccesorioOjos.createActionAccesorioOjoDerechoNegro(20, menuDraw.context, menuDraw, esqueleto.getNodos().get(1));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(1), 18, accesorio, null);

        Accesorio accesorio1 = null;
        accesorio = CreateAccesorioCejas.createActionAccesorioCejaBlancaHombreIzquierdo(19, menuDraw.context, menuDraw,
                esqueleto.getNodos().get(1));
        accesorio1 = CreateAccesorioCejas.createActionAccesorioCejaBlancaHombreDerecho(20, menuDraw.context, menuDraw,
                esqueleto.getNodos().get(1));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(1), 90, accesorio, accesorio1);
    }

    /**
     * Header-only decode: with inJustDecodeBounds true, decodeResource returns no bitmap but fills
     * outWidth and outHeight, which are returned as Tamanio(width, height).
     */
    private static Tamanio getBitmapOptions(Context context, int res) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        // Obtiene el tamaño de la imagen
        BitmapFactory.decodeResource(context.getResources(), res, options);

        int alto = options.outHeight;
        int ancho = options.outWidth;
        return new Tamanio(ancho, alto);
    }
}
