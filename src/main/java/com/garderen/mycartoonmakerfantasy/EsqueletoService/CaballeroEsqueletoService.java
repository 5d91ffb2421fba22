/*
 * Builds a front-facing skeleton-knight figure on an Esqueleto through initCreateEsqueleto
 * inherited from HombreFrenteNewEsqueletoService. createEsqueleto first tags the skeleton and
 * fills draw.nodosDisenio with ten nodes holding bone bitmaps. It then puts a sixteen-value
 * DisenioParametros on draw, runs initCreateEsqueleto, clears the design list and adds bone-face,
 * eye, brow, nose and helmet accessories on skeleton node 7. The MenuDraw carries that state
 * between steps, and draw.context must be non-null for decoding.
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

public class CaballeroEsqueletoService extends HombreFrenteNewEsqueletoService {

    /**
     * Works entirely through side effects on draw and esqueleto; the coordinates and bitmap list
     * go unchanged to initCreateEsqueleto.
     */
    public static void createEsqueleto(MenuDraw draw, int x, int y, List<Bitmap> bitsDibujos, Esqueleto esqueleto) {
        esqueleto.nombre_tipo_esqueleto = "TIPO_ESQUELETO_CAB_ESQUELETO_STRING";
        esqueleto.isDisenio = true;
        // The type id from Constants and the fixed key string are set, and the skeleton is flagged
        // as a design, before the build runs.
        esqueleto.id_accesorio = Constants.TIPO_ESQUELETO_CAB_ESQUELETO;

        // The design nodes and parameters must be on draw before initCreateEsqueleto runs, because
        // the call is handed no design data directly.
        createNodos(draw);

        draw.disenioParametros = CaballeroEsqueletoService.getDisenioParametros();
        initCreateEsqueleto(draw, x, y, bitsDibujos, esqueleto);

        // Only the node list is cleared here, so draw keeps this class's parameters after the
        // call.
        draw.nodosDisenio = null;
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;
        // Accessory creation indexes node 7 of es.getNodos(), which needs at least eight entries
        // at this point or get(7) throws.
        createAccesorios(draw, esqueleto);
    }

    /**
     * Creates ten empty nodes by index in ascending order, which on a growing list is the same as
     * appending; a different order would make add throw. Nine nodes then get a bitmap, and index 7
     * is left without one.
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

        draw.nodosDisenio.get(6).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_tronco));
        draw.nodosDisenio.get(8).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_brazo_izq));
        draw.nodosDisenio.get(0).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_brazo_der));
        draw.nodosDisenio.get(9).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_mano_izq));
        draw.nodosDisenio.get(1).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_mano_der));
        // Nodes 4 and 2 each decode the same leg drawable, and nodes 5 and 3 the same foot
        // drawable, so every node holds its own Bitmap.
        draw.nodosDisenio.get(4).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_pierna));
        draw.nodosDisenio.get(2).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_pierna));
        draw.nodosDisenio.get(5).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_pie));
        draw.nodosDisenio.get(3).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.esqueleto_pie));
    }

    /**
     * Unlike the twelve-argument call in the other knight services, this one uses sixteen values.
     * The first twelve match theirs, and 0f, 0.25f, 0f, 0f are added. A new object is returned
     * each time.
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
                1.5f,
                0f,
                0.25f,
                0f,
                0f
        );
    }

    /**
     * Makes eight accessories on skeleton node 7 and registers them in seven createNodosAccesorios
     * calls, using the bone variants for face and eyes and the medieval helmet.
     */
    private static void createAccesorios(MenuDraw draw, Esqueleto es) {
        Accesorio accCara = CreateAccesorioCara.createAccesorioCaraHueso(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 60, accCara, null);
        Accesorio accBoca = CreateAccesoriosBoca.createActionAccesorioBoca(draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 17, accBoca, null);
        // Left and right bone eyes are given 19 and 20, the same values later passed to the left
        // and right eyebrows.
        Accesorio accOjoIzq = CreateAccesorioOjos.createActionAccesorioOjoHuesoIzq(19, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 18, accOjoIzq, null);
        Accesorio accOjoDer = CreateAccesorioOjos.createActionAccesorioOjoHuesoDer(20, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 18, accOjoDer, null);
        // The two eyebrows share one registration call as a pair; each other call passes null in
        // that second slot.
        Accesorio accCejaIzq = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreIzquierdo(19, draw.context, draw, es.getNodos().get(7));
        Accesorio accCejaDer = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreDerecho(20, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 90, accCejaIzq, accCejaDer);
        Accesorio accNariz = CreateAccesorioNariz.createAccesorioNariz1(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 0, accNariz, null);

        // The helmet comes after every face part and is registered with 0, like the nose.
        Accesorio accSombrero = CreateAccesorioSombrero.createNodoMedieval(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 0, accSombrero, null);
    }

}
