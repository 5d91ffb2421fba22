package com.garderen.mycartoonmakerfantasy.AccesorioService;


import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.R;

/**
 * Noses, in the centre of the face, between the eyes and the mouth.
 */
public class CreateAccesorioNariz {

    public static Accesorio createAccesorioNariz1(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.nariz_1, 0.14f, 0.16f, 0.43f, 0.48f);
    }

    public static Accesorio createAccesorioNarizOrco(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.nariz_orco, 0.22f, 0.16f, 0.39f, 0.5f);
    }

    public static Accesorio createAccesorioNarizLobo(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.nariz_lobo, 0.24f, 0.14f, 0.38f, 0.5f);
    }

    /** The snowman's carrot, pointing right from the middle of its upper body. */
    public static Accesorio createAccesorioNarizZanahoria(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.nariz_zanahoria, 0.3f, 0.06f, 0.48f, 0.38f);
    }
}
