package com.garderen.mycartoonmakerfantasy.AccesorioService;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.R;

/**
 * Hair and ears on the head node: a crest on top, or long hair framing the face.
 */
public class CreateAccesorioPelo {

    public static Accesorio createPeloPunRed(MenuDraw menuDraw, Nodo nodo) {
        return createPelo(menuDraw, nodo, R.drawable.pelo_pun_rojo, 0.3f, 0.5f, 0.35f, -0.4f);
    }

    public static Accesorio createPeloPunBlack(MenuDraw menuDraw, Nodo nodo) {
        return createPelo(menuDraw, nodo, R.drawable.pelo_pun_negro, 0.3f, 0.5f, 0.35f, -0.4f);
    }

    /** Long hair, wider and taller than the face, hanging below it. */
    public static Accesorio createPeloBruja(MenuDraw menuDraw, Nodo nodo) {
        return createPelo(menuDraw, nodo, R.drawable.pelo_bruja, 1.3f, 1.4f, -0.15f, -0.1f);
    }

    public static Accesorio createPeloBrujaRosa(MenuDraw menuDraw, Nodo nodo) {
        return createPelo(menuDraw, nodo, R.drawable.pelo_bruja_rosa, 1.3f, 1.4f, -0.15f, -0.1f);
    }

    /** The wolf's ears and head fur, over the top of its face. */
    public static Accesorio createPeloLobo(MenuDraw menuDraw, Nodo nodo) {
        return createPelo(menuDraw, nodo, R.drawable.pelo_lobo, 1.0f, 0.45f, 0f, -0.3f);
    }

    /** Size and offset are fractions of the node's width and height. */
    private static Accesorio createPelo(MenuDraw menuDraw, Nodo nodo, int res, float ancho, float alto, float x, float y) {
        Bitmap bitmap = BitmapFactory.decodeResource(menuDraw.context.getResources(), res);
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(nodo.width * ancho)),
                Math.max(1, Math.round(nodo.height * alto)), true);
        return new Accesorio(0, bitmap, nodo.width * x, nodo.height * y);
    }
}
