/*
 * Builds the flying-ghost character into a given Esqueleto, using the design routine inherited
 * from FantasmaFlyEsqueletoService. It stages three design nodes and a parameter set on the shared
 * MenuDraw, then runs initCreateEqueleto with the body image's pixel size. It then clears the
 * staged nodes and attaches the face accessories to the skeleton's node at index 1. The order
 * matters, because esqueleto.getNodos() is read only after initCreateEqueleto has run.
 */
package com.garderen.mycartoonmakerfantasy.EsqueletoService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.EsqueletoService.FantasmaFlyEsqueletoService;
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

public class FantasmaFlyService extends FantasmaFlyEsqueletoService {

    /**
     * Screen size and bitmap list pass straight through to initCreateEqueleto. The name string is
     * the same one FantasmaService writes, so here only id_accesorio 411 tells the two ghosts
     * apart.
     */
    public static void createEsqueleto(MenuDraw menuDraw, int screen_size_x, int screen_size_y, List<Bitmap> bits, Esqueleto  esqueleto){
        esqueleto.nombre_tipo_esqueleto="TIPO_ESQUELETO_FANTASMA_STRING";
        esqueleto.isDisenio=true;
        esqueleto.id_accesorio=411;
        createNodos(menuDraw);

        menuDraw.disenioParametrosBicho = getDisenioParametros();
        initCreateEqueleto(menuDraw, screen_size_x, screen_size_y, bits, esqueleto, getBitmapOptions(menuDraw.context, R.drawable.fantasma_fly_cuerpo));

        // nodosDisenio is scratch state on the shared MenuDraw; nulling it after the design call
        // leaves no staged nodes behind for whatever builder runs next.
        menuDraw.nodosDisenio = null;

        // These flags are set after initCreateEqueleto, so they hold regardless of what that call
        // left in them.
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;

        createAccesorios(menuDraw, esqueleto);
    }

    /**
     * Replaces any earlier list with three fresh nodes. Indices 0 and 2 each get a decoded
     * drawable (fantasma_fly_ala_der and fantasma_fly_ala_izq), and index 1 gets no bitmap here.
     */
    private static void createNodos(MenuDraw menuDraw){
        menuDraw.nodosDisenio = new ArrayList<Nodo>();
        menuDraw.nodosDisenio.add(0, new Nodo());
        menuDraw.nodosDisenio.add(1, new Nodo());
        menuDraw.nodosDisenio.add(2, new Nodo());

        menuDraw.nodosDisenio.get(0).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fantasma_fly_ala_der));
        menuDraw.nodosDisenio.get(2).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.fantasma_fly_ala_izq));
    }

    /**
     * Nine fixed values that initCreateEqueleto reads through menuDraw.disenioParametrosBicho;
     * they differ from the set in FantasmaService.
     */
    public static DisenioParametrosBicho getDisenioParametros() {
        return new DisenioParametrosBicho(1, 1, 0.8f, 0.7f, 0.4f, -0.7f, 0.4f, 0.1f, 2.5f);
    }

    /**
     * Every accessory hangs off node 1, the node createNodos left without a bitmap. Each pair of
     * calls builds an accessory and then registers it with a numeric argument: 60, 17, 18, 18, 90,
     * with both eyes sharing 18. Only the last call passes a second accessory, the right eyebrow;
     * every other call passes null there.
     */
    private static void createAccesorios(MenuDraw menuDraw, Esqueleto esqueleto){
        Accesorio accesorio = null;
        accesorio = CreateAccesorioCara. createAccesorioFantasmaFlyTorso(menuDraw, esqueleto.getNodos().get(1));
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
     * With inJustDecodeBounds set, decodeResource reads only the image header and returns no
     * bitmap, but it fills outWidth and outHeight. The size is therefore known without loading any
     * pixels. Tamanio takes width first, then height.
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
