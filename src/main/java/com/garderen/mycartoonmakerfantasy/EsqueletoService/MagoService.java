/*
 * Builds the wizard character on a caller-supplied Esqueleto via the inherited
 * initCreateEsqueleto. menuDraw is the shared channel into that build. createNodos loads ten nodes
 * with mago drawables into nodosDisenio, getDisenioParametros stores the proportions in
 * disenioParametros, and nodosDisenio is nulled once the build returns. createAccesorios then
 * takes head node 7 from the result and attaches the standard face, mouth, two eyes, white brows,
 * a nose and a hat. The hat is the one accessory IcemanService's head lacks; the face factory also
 * differs, and the remaining accessories use the same factories as in IcemanService.
 */
package com.garderen.mycartoonmakerfantasy.EsqueletoService;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.EsqueletoService.HombreFrenteNewEsqueletoService;
import com.garderen.myCartoonMaker.Interfaces.InterfaceAnimation;
import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.DisenioParametros;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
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
 * Wizard design: ten nodes with the mago bitmaps, and a face with white brows and a pointed
 * hat on node 7.
 */
public class MagoService extends HombreFrenteNewEsqueletoService {

    /**
     * nodosDisenio and disenioParametros go on menuDraw before initCreateEsqueleto; the
     * accessories come after it, since they hang on the built node 7.
     */
    public static void createEsqueleto(MenuDraw menuDraw, int screen_size_x, int screen_size_y, List<Bitmap> bits, Esqueleto esqueleto) {
        esqueleto.nombre_tipo_esqueleto = Constants.TIPO_ESQUELETO_MAGO_STRING;
        esqueleto.isDisenio = true;
        // Both type fields come from the MAGO constants, so name and id describe the same design.
        esqueleto.id_accesorio = Constants.TIPO_ESQUELETO_MAGO;
        createNodos(menuDraw);
        menuDraw.disenioParametros = MagoService.getDisenioParametros();
        initCreateEsqueleto(menuDraw, screen_size_x, screen_size_y, bits, esqueleto);
        // Nulling the list ends its use on menuDraw after the build; a new one is made in
        // createNodos on the next call.
        menuDraw.nodosDisenio = null;
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;
        createAccesorios(menuDraw, esqueleto);
    }

    /**
     * Ten nodes, added 0 to 9 in order. Node 7, the head, gets no bitmap.
     */
    private static void createNodos(MenuDraw menuDraw) {
        // New list per call, so nodes from an earlier build are never reused.
        menuDraw.nodosDisenio = new ArrayList<Nodo>();
        // Each index passed to add equals the size at that point, so the nodes append in order and
        // node i stays at position i. A gap in the indices would throw IndexOutOfBoundsException.
        menuDraw.nodosDisenio.add(0, new Nodo());
        menuDraw.nodosDisenio.add(1, new Nodo());
        menuDraw.nodosDisenio.add(2, new Nodo());
        menuDraw.nodosDisenio.add(3, new Nodo());
        menuDraw.nodosDisenio.add(4, new Nodo());
        menuDraw.nodosDisenio.add(5, new Nodo());
        menuDraw.nodosDisenio.add(6, new Nodo());
        menuDraw.nodosDisenio.add(7, new Nodo());
        menuDraw.nodosDisenio.add(8, new Nodo());
        menuDraw.nodosDisenio.add(9, new Nodo());
        // Bitmaps are set by index rather than in add order; node 7, the head, is left without
        // one.
        menuDraw.nodosDisenio.get(6).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_torso));
        menuDraw.nodosDisenio.get(8).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_brazo));
        menuDraw.nodosDisenio.get(0).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_brazo_izq));
        menuDraw.nodosDisenio.get(9).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_ante_brazo_izq));
        menuDraw.nodosDisenio.get(1).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_ante_brazo_der));
        // One drawable per leg segment serves both legs: mago_pierna on nodes 4 and 2, and
        // mago_pantorrilla_der on nodes 5 and 3.
        menuDraw.nodosDisenio.get(4).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_pierna));
        menuDraw.nodosDisenio.get(2).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_pierna));
        menuDraw.nodosDisenio.get(5).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_pantorrilla_der));
        menuDraw.nodosDisenio.get(3).setBitDibujo(BitmapFactory.decodeResource(menuDraw.context.getResources(), R.drawable.mago_pantorrilla_der));
    }

    /**
     * Unlike the other humanoid designs here, this passes twelve floats, so a different
     * DisenioParametros constructor runs and the four trailing values the others pass are not
     * given. Against the first twelve in IcemanService, positions 2, 3, 6 and 12 differ (0.9,
     * 0.35, 2.3 and 1.4 here, against 0.8, 0.4, 2.5 and 1.5). Each call returns a new object.
     */
    public static DisenioParametros getDisenioParametros() {
        return new DisenioParametros(0.4f, 0.9f, 0.35f, 0.6f, 0.35f, 2.3f, 2.0f, 0f, 2.5f, 2.5f, 2.5f, 1.4f);
    }

    /**
     * Every accessory hangs on node 7, the head. Eyes and brows take 19 for the left and 20 for
     * the right.
     */
    private static void createAccesorios(MenuDraw menuDraw, Esqueleto esqueleto) {
        // get(7) requires the built skeleton to have at least eight nodes; with fewer, no
        // accessory is attached because the call throws.
        Nodo cabeza = esqueleto.getNodos().get(7);
        // Uses the plain createAccesorioCara, while the other humanoid designs here call a
        // character-specific face factory.
        Accesorio accCara = CreateAccesorioCara.createAccesorioCara(menuDraw, cabeza);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cabeza, 60, accCara, null);
        Accesorio accBoca = CreateAccesoriosBoca.createActionAccesorioBoca(menuDraw.context, menuDraw, cabeza);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cabeza, 17, accBoca, null);
        // The same blue eye factories as IcemanService, with 19 and 20 passed to them. Each eye is
        // registered on its own under 18.
        Accesorio accOjoIzq = CreateAccesorioOjos.createActionAccesorioOjoIzquierdoAzulHombre(19, menuDraw.context, menuDraw, cabeza);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cabeza, 18, accOjoIzq, null);
        Accesorio accOjoDer = CreateAccesorioOjos.createActionAccesorioOjoDerechoAzulHombre(20, menuDraw.context, menuDraw, cabeza);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cabeza, 18, accOjoDer, null);
        // The white brows are built as a pair first, then registered in one call under 90 with
        // left before right.
        Accesorio accCejaIzq = CreateAccesorioCejas.createActionAccesorioCejaBlancaHombreIzquierdo(19, menuDraw.context, menuDraw, cabeza);
        Accesorio accCejaDer = CreateAccesorioCejas.createActionAccesorioCejaBlancaHombreDerecho(20, menuDraw.context, menuDraw, cabeza);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cabeza, 90, accCejaIzq, accCejaDer);
        Accesorio accNariz = CreateAccesorioNariz.createAccesorioNariz1(menuDraw, cabeza);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cabeza, 0, accNariz, null);
        // The hat is registered last, after the nose, under the same 0 the nose uses.
        Accesorio accSombrero = CreateAccesorioSombrero.createNodoMago(menuDraw, cabeza);
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, cabeza, 0, accSombrero, null);
    }
}
