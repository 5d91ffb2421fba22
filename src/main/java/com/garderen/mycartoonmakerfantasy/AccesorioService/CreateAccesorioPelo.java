package com.garderen.mycartoonmakerfantasy.AccesorioService;


import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.R;

/**
 * Hair and ears on the head node: a crest on top, or long hair framing the face.
 */
public class CreateAccesorioPelo {

    public static Accesorio createPeloPunRed(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.pelo_pun_rojo, 0.3f, 0.5f, 0.35f, -0.4f);
    }

    public static Accesorio createPeloPunBlack(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.pelo_pun_negro, 0.3f, 0.5f, 0.35f, -0.4f);
    }

    /** Long hair, wider and taller than the face, hanging below it. */
    public static Accesorio createPeloBruja(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.pelo_bruja, 1.3f, 1.4f, -0.15f, -0.1f);
    }

    public static Accesorio createPeloBrujaRosa(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.pelo_bruja_rosa, 1.3f, 1.4f, -0.15f, -0.1f);
    }

    /** The wolf's ears and head fur, over the top of its face. */
    public static Accesorio createPeloLobo(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.pelo_lobo, 1.0f, 0.45f, 0f, -0.3f);
    }
}
