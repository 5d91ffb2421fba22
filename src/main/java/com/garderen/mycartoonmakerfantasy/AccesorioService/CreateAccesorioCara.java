package com.garderen.mycartoonmakerfantasy.AccesorioService;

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
        Bitmap bitmap = BitmapFactory.decodeResource(menuDraw.context.getResources(), res);
        return new Accesorio(0, Bitmap.createScaledBitmap(bitmap, nodo.width, nodo.height, true), 0, 0);
    }
}
