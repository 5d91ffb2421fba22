/*
 * Builds a front-facing golden-knight skeleton on an Esqueleto, using initCreateEsqueleto
 * inherited from HombreFrenteNewEsqueletoService. createEsqueleto runs the steps in a fixed order.
 * It tags the skeleton, fills draw.nodosDisenio with ten design nodes that carry limb bitmaps, and
 * sets this class's DisenioParametros on draw. It then runs initCreateEsqueleto, drops the design
 * list, and hangs face and helmet accessories on node 7 of the skeleton. The MenuDraw is the
 * shared state throughout, and draw.context is dereferenced, so it must be non-null.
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

public class CaballeroDoradoService extends HombreFrenteNewEsqueletoService {

    /**
     * Changes draw and esqueleto in place and returns nothing; x, y and bitsDibujos are only
     * passed on to initCreateEsqueleto.
     */
    public static void createEsqueleto(MenuDraw draw, int x, int y, List<Bitmap> bitsDibujos, Esqueleto esqueleto) {
        esqueleto.nombre_tipo_esqueleto = "TIPO_ESQUELETO_CABALLERO_DORADO_STRING";
        esqueleto.isDisenio = true;
        esqueleto.id_accesorio = Constants.TIPO_ESQUELETO_CAB_DORADO;
        // initCreateEsqueleto takes no design arguments of its own, so the node list and
        // parameters are placed on draw just before the call.
        createNodos(draw);
        draw.disenioParametros = CaballeroDoradoService.getDisenioParametros();
        initCreateEsqueleto(draw, x, y, bitsDibujos, esqueleto);
        // After the build, draw no longer refers to the ten design nodes or their bitmaps, while
        // draw.disenioParametros stays set.
        draw.nodosDisenio = null;
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;
        // Accessories read node 7 of the skeleton's own node list, so that list must hold at least
        // eight entries by now or get(7) throws.
        createAccesorios(draw, esqueleto);
    }

    /**
     * add(index, ...) on a list of exactly that size appends, so these ten calls must stay in
     * ascending order. Nine of the nodes then get a decoded bitmap, and index 7 gets none.
     */
    private static void createNodos(MenuDraw draw) {
        draw.nodosDisenio = new ArrayList<>();
        draw.nodosDisenio.add(0, new Nodo());
        draw.nodosDisenio.add(1, new Nodo());
        draw.nodosDisenio.add(2, new Nodo());
        draw.nodosDisenio.add(3, new Nodo());
        draw.nodosDisenio.add(4, new Nodo());
        draw.nodosDisenio.add(5, new Nodo());
        draw.nodosDisenio.add(6, new Nodo());
        draw.nodosDisenio.add(7, new Nodo());
        draw.nodosDisenio.add(8, new Nodo());
        draw.nodosDisenio.add(9, new Nodo());
        draw.nodosDisenio.get(6).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_torso));
        draw.nodosDisenio.get(8).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_brazo));
        draw.nodosDisenio.get(0).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_brazo_izq));
        draw.nodosDisenio.get(9).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_ante_brazo_izq));
        draw.nodosDisenio.get(1).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_ante_brazo_der));
        // Each decodeResource call decodes its own Bitmap, so nodes 4 and 2 get separate copies of
        // the same drawable, as do nodes 5 and 3.
        draw.nodosDisenio.get(4).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_pierna));
        draw.nodosDisenio.get(2).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_pierna));
        draw.nodosDisenio.get(5).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_pantorrilla_der));
        draw.nodosDisenio.get(3).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_dorado_pantorrilla_der));
    }

    /**
     * Builds a new instance with the twelve-argument constructor on every call.
     * CaballeroPlataService uses the same twelve values, and they also open
     * CaballeroEsqueletoService's sixteen.
     */
    public static DisenioParametros getDisenioParametros() {
        return new DisenioParametros(
                0.4f,
                0.8f,
                0.4f,
                0.6f,
                0.35f,
                2.5f,
                2.0f,
                0f,
                2.5f,
                2.5f,
                2.5f,
                1.5f
        );
    }

    /**
     * Creates eight accessories on skeleton node 7 and registers them through seven calls to
     * InterfaceAnimation.createNodosAccesorios, each given the skeleton, that node, an int and the
     * accessory.
     */
    private static void createAccesorios(MenuDraw draw, Esqueleto es) {
        Accesorio accCara = CreateAccesorioCara.createAccesorioCara(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 60, accCara, null);
        Accesorio accBoca = CreateAccesoriosBoca.createActionAccesorioBoca(draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 17, accBoca, null);
        // The eye creators receive 19 for the left side and 20 for the right, and the eyebrow
        // creators below get the same pair.
        Accesorio accOjoIzq = CreateAccesorioOjos.createActionAccesorioOjoIzquierdoAzulHombre(19, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 18, accOjoIzq, null);
        Accesorio accOjoDer = CreateAccesorioOjos.createActionAccesorioOjoDerechoAzulHombre(20, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 18, accOjoDer, null);
        // Both eyebrows are created before registering because they enter as one pair in a single
        // call, whereas every other registration passes null as the second accessory.
        Accesorio accCejaIzq = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreIzquierdo(19, draw.context, draw, es.getNodos().get(7));
        Accesorio accCejaDer = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreDerecho(20, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 90, accCejaIzq, accCejaDer);
        Accesorio accNariz = CreateAccesorioNariz.createAccesorioNariz1(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 0, accNariz, null);

        // The helmet is registered last, after all face parts, with the same 0 value the nose
        // uses.
        Accesorio accSombrero = CreateAccesorioSombrero.createNodoCaballeroDorado(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 0, accSombrero, null);
    }

}
