/*
 * Builds the snowman on a caller-supplied Esqueleto with the inherited initCreateEqueleto, the
 * same base as the ghost design. createNodos puts three nodes on menuDraw.nodosDisenio,
 * getDisenioParametros puts nine proportions on disenioParametrosBicho, and getBitmapOptions
 * measures the body drawable without decoding its pixels. The build uses all three, and the node
 * list is cleared once it returns. createAccesorios then works on body node 1 of the built
 * skeleton, attaching torso, mouth, black eyes, black brows, a carrot nose and a hat. It must run
 * after the build because it reads that node.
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
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesorioNariz;
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesorioOjos;
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesorioSombrero;
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesoriosBoca;
import com.garderen.mycartoonmakerfantasy.Model.Constants;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Snowman, built like the ghost: a body (node 1) with stick arms (nodes 0 and 2), and its face,
 * carrot and hat on the body.
 */
public class SnowManService extends FantasmaEsqueletoService {

    /**
     * nodosDisenio and disenioParametrosBicho go on menuDraw before initCreateEqueleto; the
     * accessories come after it, since they hang on the built node 1.
     */
    public static void createEsqueleto(MenuDraw menuDraw, int screen_size_x, int screen_size_y, List<Bitmap> bits, Esqueleto esqueleto) {
        // The type name is a string literal here rather than a Constants field, while the numeric
        // id on the next line does come from Constants.
        esqueleto.nombre_tipo_esqueleto = "TIPO_ESQUELETO_SNOW_MAN_STRING";
        esqueleto.isDisenio = true;
        esqueleto.id_accesorio = Constants.TIPO_ESQUELETO_SNOW_MAN;
        createNodos(menuDraw);
        // This base reads disenioParametrosBicho rather than the disenioParametros field the
        // humanoid designs set.
        menuDraw.disenioParametrosBicho = getDisenioParametros();
        // The body drawable enters the build only as its measured width and height. Node 1 carries
        // no bitmap of its own.
        initCreateEqueleto(menuDraw, screen_size_x, screen_size_y, bits, esqueleto, getBitmapOptions(menuDraw.context, R.drawable.snow_man_cuerpo));
        // The three design nodes leave menuDraw after the build; the next call recreates them.
        menuDraw.nodosDisenio = null;
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;
        createAccesorios(menuDraw, esqueleto);
    }

    /**
     * Nodes 0 and 2 get the arm bitmap; node 1, the body, gets none.
     */
    private static void createNodos(MenuDraw menuDraw) {
        // A new list per call, holding three nodes instead of the ten used by the humanoid
        // designs.
        menuDraw.nodosDisenio = new ArrayList<Nodo>();
        // Indices 0, 1 and 2 each equal the size at the time of adding, so the adds append in
        // order.
        menuDraw.nodosDisenio.add(0, new Nodo());
        menuDraw.nodosDisenio.add(1, new Nodo());
        menuDraw.nodosDisenio.add(2, new Nodo());
        // Both arms decode the same snow_man_brazo drawable, so the left and right arms look
        // identical.
        menuDraw.nodosDisenio.get(0).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.snow_man_brazo));
        menuDraw.nodosDisenio.get(2).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.snow_man_brazo));
    }

    /**
     * Nine positional floats for the DisenioParametrosBicho constructor; which proportion each
     * sets is defined there. A new object is returned each call.
     */
    public static DisenioParametrosBicho getDisenioParametros() {
        return new DisenioParametrosBicho(1f, 1f, 0.5f, 0.15f, 0.45f, 0.2f, 0.45f, 0.1f, 2.5f);
    }

    /**
     * Every accessory hangs on node 1, the body. Eyes and brows take 19 for the left and 20 for
     * the right.
     */
    private static void createAccesorios(MenuDraw menuDraw, Esqueleto esqueleto) {
        // get(1) needs the built skeleton to have at least two nodes; otherwise it throws before
        // any accessory is made.
        Nodo cuerpo = esqueleto.getNodos().get(1);
        // The torso accessory comes first, under 60, the code the humanoid designs use for their
        // face.
        Accesorio accCuerpo = CreateAccesorioCara.createAccesorioSnowManTorso(menuDraw, cuerpo);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cuerpo, 60, accCuerpo, null);
        // The mouth comes from the ghost variant of the mouth factory, not the one the humanoid
        // designs use.
        Accesorio accBoca = CreateAccesoriosBoca.createActionAccesorioBocaFantasma(menuDraw.context, menuDraw, cuerpo);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cuerpo, 17, accBoca, null);
        // Black eyes take 19 and 20 in their factories and are registered one at a time under 18.
        Accesorio accOjoIzq = CreateAccesorioOjos.createActionAccesorioOjoNegroIzquierdo(19, menuDraw.context, menuDraw, cuerpo);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cuerpo, 18, accOjoIzq, null);
        Accesorio accOjoDer = CreateAccesorioOjos.createActionAccesorioOjoDerechoNegro(20, menuDraw.context, menuDraw, cuerpo);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cuerpo, 18, accOjoDer, null);
        // The black brows are created first and then registered together under 90, with left
        // before right.
        Accesorio accCejaIzq = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreIzquierdo(19, menuDraw.context, menuDraw, cuerpo);
        Accesorio accCejaDer = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreDerecho(20, menuDraw.context, menuDraw, cuerpo);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cuerpo, 90, accCejaIzq, accCejaDer);
        // The carrot nose and the hat below both register under 0; the hat goes last.
        Accesorio accNariz = CreateAccesorioNariz.createAccesorioNarizZanahoria(menuDraw, cuerpo);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cuerpo, 0, accNariz, null);
        Accesorio accSombrero = CreateAccesorioSombrero.createNodoSnowMan(menuDraw, cuerpo);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cuerpo, 0, accSombrero, null);
    }

    /** The body drawable's width and height, read without decoding its pixels. */
    private static Tamanio getBitmapOptions(Context context, int res) {
        // With inJustDecodeBounds set, decodeResource allocates no pixels and only fills outWidth
        // and outHeight, so its return value is ignored. If the resource cannot be decoded, both
        // fields are -1, and the Tamanio carries those values.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), res, options);
        return new Tamanio(options.outWidth, options.outHeight);
    }
}
