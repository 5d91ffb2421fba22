/*
 * Builds the archer-orc skeleton on the shared MenuDraw and Esqueleto. It fills menuDraw with ten
 * design nodes carrying orc body bitmaps and with this type's design parameters, then calls the
 * inherited initCreateEsqueleto. It then clears the design list and attaches orc face parts and
 * red hair to node 7 of the result. No state is kept between calls; everything flows through the
 * two arguments.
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
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesorioPelo;
import com.garderen.mycartoonmakerfantasy.AccesorioService.CreateAccesoriosBoca;
import com.garderen.mycartoonmakerfantasy.Model.Constants;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Orco Esqueleto
 */

public class OrcoArqueroService extends HombreFrenteNewEsqueletoService {

    /**
     * Sets the type string, the design flag and the archer-orc id on esqueleto before building,
     * then flags it as modified and face-animated before the accessories are added.
     */
    public static void createEsqueleto
            (MenuDraw menuDraw, int posX, int posY, List<Bitmap> paleta_colores, Esqueleto esqueleto) {
        esqueleto.nombre_tipo_esqueleto = "TIPO_ESQUELETO_ORCO_ARQ_STRING";
        esqueleto.isDisenio = true;
        esqueleto.id_accesorio = Constants.TIPO_ESQUELETO_ORCO_ARQ;
        createNodos(menuDraw);
        menuDraw.disenioParametros = OrcoArqueroService.getDisenioParametros();
        // Needs the nodes and parameters already stored on menuDraw by the two previous lines.
        initCreateEsqueleto(menuDraw, posX, posY, paleta_colores, esqueleto);
        menuDraw.nodosDisenio = null;
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;
        // get(7) inside this call requires that initCreateEsqueleto left at least eight nodes in
        // esqueleto.
        createAccesorios(menuDraw, esqueleto);
    }

    /**
     * Builds the list by appending nodes 0 through 9. All but index 7 get a decoded orc drawable.
     * A drawable that fails to decode gives null from BitmapFactory, and that null is handed to
     * setBitDibujo as is.
     */
    private static void createNodos(MenuDraw menuDraw) {
        menuDraw.nodosDisenio = new ArrayList<Nodo>();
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

        menuDraw.nodosDisenio.get(6).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_tronco)  );
        menuDraw.nodosDisenio.get(8).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_brazo_izq) );
        menuDraw.nodosDisenio.get(0).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_brazo_der) );
        menuDraw.nodosDisenio.get(9).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_mano_izq) );
        menuDraw.nodosDisenio.get(1).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_mano_der) );

        // orco_pierna is decoded separately for nodes 4 and 2, and orco_pie for nodes 5 and 3,
        // giving four distinct Bitmap objects.
        menuDraw.nodosDisenio.get(4).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_pierna));
        menuDraw.nodosDisenio.get(2).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_pierna));
        menuDraw.nodosDisenio.get(5).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_pie) );
        menuDraw.nodosDisenio.get(3).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_pie) );
    }

    /**
     * Returns a new object on each call, so changes to one build's parameters never reach the
     * next. It is the only one of these types with a negative entry: -0.1 in the thirteenth
     * position. It also has small nonzero values in the eighth, fifteenth and sixteenth positions.
     */
    public static DisenioParametros getDisenioParametros(){
        return new DisenioParametros(0.4f, 0.8f,0.4f,0.6f,0.35f,2.5f,2.0f,0.12f,2.0f,2.5f,2.5f,1.5f,-0.1f,0.8f,0.1f,0.05f);
    }

    /**
     * Reuses the same accessory creators as the ninja for mouth and brows, but uses orc-specific
     * face, eye and nose creators and red hair in place of a hood. All of them go on node 7.
     */
    private static void createAccesorios(MenuDraw menuDraw, Esqueleto esqueleto) {

        Accesorio accesorio = CreateAccesorioCara.createAccesorioCaraOrco(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 60, accesorio, null);

        accesorio = CreateAccesoriosBoca.createActionAccesorioBoca(menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 17, accesorio, null);

        Accesorio accesorio1 = CreateAccesorioOjos.createActionAccesorioOjoOrcoIzq(19, menuDraw.context,
                menuDraw, esqueleto.getNodos().get(7));
        // The left and right eyes pass the same 18 here, while their creators are given 19 and 20,
        // the same pair the brow creators get.
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 18, accesorio1, null);

        Accesorio accesorio2 = CreateAccesorioOjos.createActionAccesorioOjoOrcoDer(20, menuDraw.context,
                menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 18, accesorio2, null);

        Accesorio cejaIzquierda = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreIzquierdo(19, menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        Accesorio cejaDerecha = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreDerecho(20, menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        // Left and right brows are registered together in one call with 90; the other calls pass
        // null as the second accessory.
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 90,  cejaIzquierda, cejaDerecha);

        Accesorio accesorio3 = CreateAccesorioNariz.createAccesorioNarizOrco(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 0, accesorio3, null);

        Accesorio accesorio4 = CreateAccesorioPelo.createPeloPunRed(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 0, accesorio4, null);
    }
}
