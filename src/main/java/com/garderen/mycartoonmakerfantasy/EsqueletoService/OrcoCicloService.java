/*
 * Builds the second orc type's skeleton through the same fixed sequence as the other skeleton
 * services. It decodes nine orc2 and orco body drawables into a ten-node design list and sets this
 * type's parameters, both on menuDraw. It then runs the inherited initCreateEsqueleto and clears
 * the list. Finally it attaches orc face parts and black hair to node 7. All state travels through
 * menuDraw and esqueleto.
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

public class OrcoCicloService extends HombreFrenteNewEsqueletoService {

    /**
     * Labels esqueleto with this orc type's name and id, builds it from the design data, then adds
     * accessories; the flags are set before that last step.
     */
    public static void createEsqueleto(MenuDraw menuDraw, int posX, int posY, List<Bitmap> paleta_colores, Esqueleto esqueleto) {
        esqueleto.nombre_tipo_esqueleto = "TIPO_ESQUELETO_ORCO_CIC_STRING";
        esqueleto.isDisenio = true;
        esqueleto.id_accesorio = Constants.TIPO_ESQUELETO_ORCO_CIC;
        createNodos(menuDraw);
        menuDraw.disenioParametros = OrcoCicloService.getDisenioParametros();
        initCreateEsqueleto(menuDraw, posX, posY, paleta_colores, esqueleto);
        // After the build the design list is no longer referenced from menuDraw; each call to
        // createNodos makes a fresh one.
        menuDraw.nodosDisenio = null;
        esqueleto.isModificado = true;
        esqueleto.is_face_animate = true;
        // Relies on node 7 existing in esqueleto, so it cannot move ahead of initCreateEsqueleto.
        createAccesorios(menuDraw, esqueleto);
    }

    /**
     * Index 7 is the only one of the ten appended nodes that gets no bitmap.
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
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco2_tronco)  );
        menuDraw.nodosDisenio.get(8).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco2_brazo_izq) );
        menuDraw.nodosDisenio.get(0).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco2_brazo_der) );
        menuDraw.nodosDisenio.get(9).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco2_mano_izq) );
        menuDraw.nodosDisenio.get(1).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco2_mano_der) );

        // The legs reuse the archer orc's orco_pierna drawable, decoded once per node. The feet
        // use orco2_pie twice, also decoded separately.
        menuDraw.nodosDisenio.get(4).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_pierna));
        menuDraw.nodosDisenio.get(2).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco_pierna));
        menuDraw.nodosDisenio.get(5).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco2_pie) );
        menuDraw.nodosDisenio.get(3).setBitDibujo
                (BitmapFactory.decodeResource (menuDraw.context.getResources(), R.drawable.orco2_pie) );
    }

    /**
     * Gives a smaller first and third value (0.3) than the other two types, 1.5 for the sixth and
     * seventh, 3.5 for the tenth, 1.2 for the twelfth and 0.2 for the fourteenth. A new object is
     * made on each call.
     */
    public static DisenioParametros getDisenioParametros(){
        return new DisenioParametros(0.3f, 0.8f,0.3f,0.5f,0.35f,1.5f,1.5f,0,2.0f,3.5f,2.5f,1.2f,0,0.2f,0,0);
    }

    /**
     * Matches the archer orc's accessory list on node 7, except that the last item is black hair
     * instead of red.
     */
    private static void createAccesorios(MenuDraw menuDraw, Esqueleto esqueleto) {
        Accesorio accesorio = CreateAccesorioCara.createAccesorioCaraOrco(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 60, accesorio, null);

        accesorio = CreateAccesoriosBoca.createActionAccesorioBoca(menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 17, accesorio, null);

        Accesorio accesorio1 = CreateAccesorioOjos.createActionAccesorioOjoOrcoIzq(19, menuDraw.context,
                menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 18, accesorio1, null);

        Accesorio accesorio2 = CreateAccesorioOjos.createActionAccesorioOjoOrcoDer(20, menuDraw.context,
                menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 18, accesorio2, null);

        Accesorio cejaIzquierda = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreIzquierdo(19, menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        Accesorio cejaDerecha = CreateAccesorioCejas.createActionAccesorioCejaNegroHombreDerecho(20, menuDraw.context, menuDraw, esqueleto.getNodos().get(7));
        // The brows are the only call carrying two accessories; the rest pass null for the second.
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 90,  cejaIzquierda, cejaDerecha);

        Accesorio accesorio3 = CreateAccesorioNariz.createAccesorioNarizOrco(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 0, accesorio3, null);

        Accesorio accesorio4 = CreateAccesorioPelo.createPeloPunBlack(menuDraw, esqueleto.getNodos().get(7));
        InterfaceAnimation.createNodosAccesorios(menuDraw, esqueleto, esqueleto.getNodos().get(7), 0, accesorio4, null);
    }
}
