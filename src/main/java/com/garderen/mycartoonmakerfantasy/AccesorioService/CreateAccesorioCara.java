/*
 * Makes the accessories that sit on a skeleton node: a bitmap scaled from a drawable plus an
 * offset, both in fractions of the node's current width and height. The named methods all go
 * through createCara, which covers the whole node. createAccesorio, also used by the eye, brow,
 * nose, hair and hat classes, does the decoding, scaling and offset for any rectangle.
 */
package com.garderen.mycartoonmakerfantasy.AccesorioService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.R;

/**
 * Faces and creature bodies. Each one fills its whole node: the head (node 7) of a humanoid, or
 * the body (node 1) of a ghost-type creature.
 */
public class CreateAccesorioCara {

    public static Accesorio createAccesorioCara(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.cara_piel);
    }

    public static Accesorio createAccesorioCaraHueso(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.cara_hueso);
    }

    public static Accesorio createAccesorioCaraOrco(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.cara_orco);
    }

    public static Accesorio createAccesorioCaraCiclope(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.cara_ciclope);
    }

    public static Accesorio createAccesorioCaraIceman(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.cara_iceman);
    }

    public static Accesorio createAccesorioCaraLobo(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.cara_lobo);
    }

    public static Accesorio createAccesorioFantasmaTorso(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.fantasma_torso);
    }

    public static Accesorio createAccesorioFantasmaFlyTorso(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.fantasma_fly_cuerpo);
    }

    public static Accesorio createAccesorioSnowManTorso(MenuDraw menuDraw, Nodo nodo) {
        return createCara(menuDraw, nodo, R.drawable.snow_man_cuerpo);
    }

    private static Accesorio createCara(MenuDraw menuDraw, Nodo nodo, int res) {
        // Id 0 and a 1 × 1 size at offset 0, 0 make the bitmap exactly the node's size, placed on
        // its origin.
        return createAccesorio(0, menuDraw.context, nodo, res, 1, 1, 0, 0);
    }

    /**
     * An accessory of the drawable res, sized and placed on the node: width, height and offset
     * are fractions of the node's size.
     */
    public static Accesorio createAccesorio(int id, Context context, Nodo nodo, int res, float ancho, float alto, float x, float y) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);
        // The node's size is read at this call, and rounding with a one-pixel floor keeps both
        // sides at least 1; a 100 × 120 node with fractions 0.2, 0.2, 0.22, 0.32 gives a 20 × 24
        // bitmap offset by 22 and 38.4.
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(nodo.width * ancho)),
                Math.max(1, Math.round(nodo.height * alto)), true);
        return new Accesorio(id, bitmap, nodo.width * x, nodo.height * y);
    }
}
