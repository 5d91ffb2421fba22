/*
 * Builds a ninja skeleton in three stages inside the Esqueleto and MenuDraw passed in. First it
 * puts a ten-node design list with ninja body bitmaps and a set of design parameters on menuDraw.
 * Then the inherited initCreateEsqueleto runs with the position and palette. Last, face
 * accessories are hung on node 7 of the finished skeleton. The design list stays on menuDraw only
 * while initCreateEsqueleto runs. The order matters: createNodos and getDisenioParametros come
 * before initCreateEsqueleto, and createAccesorios comes after it.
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
 * Ninja Esqueleto
 */

public class NinjaService extends HombreFrenteNewEsqueletoService {

    /**
     * Marks the skeleton with the ninja type name and id, then builds it in place; nothing is
     * returned.
     */
    public static void createEsqueleto
            (MenuDraw menuDraw, int posX, int posY, List<Bitmap> paleta_colores, Esqueleto esqueleto) {
        esqueleto.nombre_tipo_esqueleto = "TIPO_ESQUELETO_NINJA_STRING";
        esqueleto.isDisenio = true;
        esqueleto.id_accesorio = Constants.TIPO_ESQUELETO_NINJA;
        // The node list and parameters reach initCreateEsqueleto only through fields of menuDraw,
        // so both must be set before that call.
        createNodos(menuDraw);
        menuDraw.disenioParametros = NinjaService.getDisenioParametros();
        initCreateEsqueleto(menuDraw, posX, posY, paleta_colores, esqueleto);
        // Clearing the list drops menuDraw's references to the decoded bitmaps; the next build
        // makes a new list in its own createNodos.
        menuDraw.nodosDisenio = null;
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;
        // Must come after initCreateEsqueleto, because it reads esqueleto.getNodos().get(7), which
        // throws unless the skeleton already holds at least eight nodes.
        createAccesorios(menuDraw, esqueleto);
    }

    /**
     * Ten empty nodes are created, and nine get a decoded drawable; index 7 is left without one.
     */
    private static void createNodos(MenuDraw menuDraw) {
        menuDraw.nodosDisenio = new ArrayList<Nodo>();
        // Each add(i, ...) inserts at the current size, so the calls simply append; an index past
        // the size would throw IndexOutOfBoundsException.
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
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.ninja_cuerpo)  );

        menuDraw.nodosDisenio.get(8).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.ninja_brazo) );

        menuDraw.nodosDisenio.get(0).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.ninja_brazo_izq) );
        menuDraw.nodosDisenio.get(9).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.ninja_ante_brazo_izq) );
        menuDraw.nodosDisenio.get(1).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.ninja_ante_brazo_der) );

        // Nodes 4 and 2 both use caballero_pierna, and 5 and 3 both use ninja_pantorrilla_der.
        // Each call decodes its own Bitmap, so no two nodes share one object.
        menuDraw.nodosDisenio.get(4).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.caballero_pierna));
        menuDraw.nodosDisenio.get(2).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.caballero_pierna));
        menuDraw.nodosDisenio.get(5).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.ninja_pantorrilla_der) );

        menuDraw.nodosDisenio.get(3).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.ninja_pantorrilla_der) );
    }

    /**
     * Builds a new instance on every call from sixteen fixed floats. Unlike the archer orc's set,
     * the eighth, thirteenth, fifteenth and sixteenth values are 0, the ninth is 2.5 instead of
     * 2.0, and the fourteenth is 0.6 instead of 0.8.
     */
    public static DisenioParametros getDisenioParametros(){
        return new DisenioParametros(0.4f, 0.8f,0.4f,0.6f,0.35f,2.5f,2.0f,0,2.5f,2.5f,2.5f,1.5f,0,0.6f,0,0);
    }

    /**
     * Adds eight accessories to node 7 in seven createNodosAccesorios calls: face, mouth, left
     * eye, right eye, both brows together, nose and hood.
     */
    private static void createAccesorios(MenuDraw menuDraw, Esqueleto esqueleto) {

        Accesorio accesorio = CreateAccesorioCara.createAccesorioCara(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 60, accesorio, null);

        accesorio = CreateAccesoriosBoca.createActionAccesorioBoca(menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 17, accesorio, null);

        Accesorio accesorio1 = CreateAccesorioOjos.createActionAccesorioOjoIzquierdoMarronHombre(19, menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        // Both eyes pass 18 to createNodosAccesorios, while their creators get 19 for the left
        // side and 20 for the right.
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 18, accesorio1, null);

        Accesorio accesorio2 = CreateAccesorioOjos.createActionAccesorioOjoDerechoMarronHombre(20, menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 18, accesorio2, null);

        Accesorio cejaIzquierda = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreIzquierdo(19, menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        Accesorio cejaDerecha = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreDerecho(20, menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        // The brows are the only pair added in a single call; every other call passes null as the
        // second accessory.
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 90,  cejaIzquierda, cejaDerecha);

        Accesorio accesorio3 = CreateAccesorioNariz.createAccesorioNariz1(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 0, accesorio3, null);

        Accesorio accesorio4 = CreateAccesorioSombrero.createNodoNinjaCapucha(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 0, accesorio4, null);
    }
}
