/*
 * Builds a front-facing silver-knight skeleton on an Esqueleto with initCreateEsqueleto inherited
 * from HombreFrenteNewEsqueletoService. createEsqueleto tags the skeleton and loads ten design
 * nodes with armour bitmaps into draw.nodosDisenio. It then sets the parameters on draw, runs the
 * build and drops the node list. Last, it adds face, eye, brow, nose and helmet accessories on
 * skeleton node 7, with no mouth. draw.context must be non-null because every bitmap is decoded
 * through it.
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
import com.garderen.mycartoonmakerfantasy.Model.Constants;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

public class CaballeroPlataService extends HombreFrenteNewEsqueletoService {

    /**
     * Returns nothing and acts only on draw and esqueleto; x, y and bitsDibujos are forwarded to
     * initCreateEsqueleto untouched.
     */
    public static void createEsqueleto(MenuDraw draw, int x, int y, List<Bitmap> bitsDibujos, Esqueleto esqueleto) {
        esqueleto.nombre_tipo_esqueleto = "TIPO_ESQUELETO_CABALLERO_PLATA_STRING";
        esqueleto.isDisenio = true;
        esqueleto.id_accesorio = Constants.TIPO_ESQUELETO_CAB_PLATA;
        createNodos(draw);
        // Node list and parameters are placed on draw first, since initCreateEsqueleto receives
        // them through no argument of its own.
        draw.disenioParametros = CaballeroPlataService.getDisenioParametros();
        initCreateEsqueleto(draw, x, y, bitsDibujos, esqueleto);
        // Clearing the list lets draw stop referring to the design nodes and bitmaps, while
        // disenioParametros is kept.
        draw.nodosDisenio = null;
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;
        // Accessories index node 7 of the skeleton's node list, so it must contain at least eight
        // nodes here or get(7) throws.
        createAccesorios(draw, esqueleto);
    }

    /**
     * Ten empty nodes are inserted by index in ascending order, which appends on a growing list;
     * any other order makes add throw. All nodes but index 7 then get a bitmap.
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
        draw.nodosDisenio.get(6).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_plata_torso));
        draw.nodosDisenio.get(8).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_plata_brazo));
        draw.nodosDisenio.get(0).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_plata_brazo_izq));
        draw.nodosDisenio.get(9).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_plata_ante_brazo_izq));
        draw.nodosDisenio.get(1).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_plata_ante_brazo_der));
        // Nodes 4 and 2 decode the same leg drawable separately, as do nodes 5 and 3 with the calf
        // drawable, giving each node its own Bitmap.
        draw.nodosDisenio.get(4).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.caballero_pierna));
        draw.nodosDisenio.get(2).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.caballero_pierna));
        draw.nodosDisenio.get(5).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_plata_pantorrilla_der));
        draw.nodosDisenio.get(3).setBitDibujo(BitmapFactory.decodeResource(draw.context.getResources(), R.drawable.cab_plata_pantorrilla_der));
    }

    /**
     * Returns a new twelve-argument DisenioParametros with the same values as
     * CaballeroDoradoService, which are also the first twelve in CaballeroEsqueletoService.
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
     * Builds seven accessories on skeleton node 7 and registers them in six createNodosAccesorios
     * calls. No mouth accessory is created.
     */
    private static void createAccesorios(MenuDraw draw, Esqueleto es) {
        Accesorio accCara = CreateAccesorioCara.createAccesorioCara(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 60, accCara, null);
        // Eyes are created with 19 for the left and 20 for the right, matching the values the
        // eyebrows receive.
        Accesorio accOjoIzq = CreateAccesorioOjos.createActionAccesorioOjoIzquierdoAzulHombre(19, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 18, accOjoIzq, null);
        Accesorio accOjoDer = CreateAccesorioOjos.createActionAccesorioOjoDerechoAzulHombre(20, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 18, accOjoDer, null);

        // The eyebrows are both built first because one call registers them as a pair; the other
        // calls pass null as the second accessory.
        Accesorio accCejaIzq = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreIzquierdo(19, draw.context, draw, es.getNodos().get(7));
        Accesorio accCejaDer = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreDerecho(20, draw.context, draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 90, accCejaIzq, accCejaDer);

        Accesorio accNariz = CreateAccesorioNariz.createAccesorioNariz1(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 0, accNariz, null);

        // The silver helmet is added last with 0, the same value as the nose.
        Accesorio accSombrero = CreateAccesorioSombrero.createNodoCaballeroPlateado(draw, es.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(draw, es, es.getNodos().get(7), 0, accSombrero, null);
    }

}
