package com.garderen.mycartoonmakerfantasy.AccesorioService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.R;

/**
 * Mouths, in the lower centre of the face. Each one carries an open-mouth bitmap of the same size
 * in bitmap_abierta for the video's face animation.
 */
public class CreateAccesoriosBoca {

    public static Accesorio createActionAccesorioBoca(Context context, MenuDraw menuDraw, Nodo nodo) {
        return createBoca(context, nodo, R.drawable.boca, R.drawable.boca_abierta, 0.36f, 0.12f, 0.32f, 0.68f);
    }

    /** Ghost-type mouth, under the eyes on the body node. */
    public static Accesorio createActionAccesorioBocaFantasma(Context context, MenuDraw menuDraw, Nodo nodo) {
        return createBoca(context, nodo, R.drawable.boca_fantasma, R.drawable.boca_fantasma_abierta, 0.3f, 0.1f, 0.35f, 0.5f);
    }

    /** Size and offset are fractions of the node's width and height. */
    private static Accesorio createBoca(Context context, Nodo nodo, int res, int resAbierta, float ancho, float alto, float x, float y) {
        Accesorio accesorio = CreateAccesorioCara.createAccesorio(0, context, nodo, res, ancho, alto, x, y);
        accesorio.bitmap_abierta = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), resAbierta),
                accesorio.bitmap.getWidth(), accesorio.bitmap.getHeight(), true);
        return accesorio;
    }
}
