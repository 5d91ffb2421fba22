/*
 * Places headwear accessories on a node through CreateAccesorioCara.createAccesorio, all centred
 * across it: every x equals (1 − width) / 2, so a helmet 1.1 wide starts at −0.05 and overhangs
 * each side by 0.05 of the node.
 */
package com.garderen.mycartoonmakerfantasy.AccesorioService;


import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.R;

/**
 * Hats, helmets and hoods, sitting on top of the node. Most reach above it (negative y).
 */
public class CreateAccesorioSombrero {

    public static Accesorio createNodoCaballeroDorado(MenuDraw menuDraw, Nodo nodo) {
        // Height 0.55 at y −0.3 spans −0.3 to 0.25, so the helmet rises 0.3 of the node above its
        // top and covers its upper quarter; on a 100-pixel node that is a 110 × 55 bitmap at (−5,
        // −30).
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.casco_dorado, 1.1f, 0.55f, -0.05f, -0.3f);
    }

    public static Accesorio createNodoCaballeroPlateado(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.casco_plateado, 1.1f, 0.55f, -0.05f, -0.3f);
    }

    public static Accesorio createNodoCaballero(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.casco_caballero, 1.1f, 0.55f, -0.05f, -0.3f);
    }

    public static Accesorio createNodoMedieval(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.casco_medieval, 1.1f, 0.6f, -0.05f, -0.35f);
    }

    /** A hood around the whole head. */
    public static Accesorio createNodoNinjaCapucha(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.capucha_ninja, 1.2f, 1.2f, -0.1f, -0.12f);
    }

    public static Accesorio createNodoMago(MenuDraw menuDraw, Nodo nodo) {
        // The tallest reach: 1.0 high at −0.85 leaves only 0.15 of the hat over the node.
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.sombrero_mago, 1.2f, 1.0f, -0.1f, -0.85f);
    }

    public static Accesorio createNodoBruja(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.sombrero_bruja, 1.5f, 0.8f, -0.25f, -0.65f);
    }

    public static Accesorio createNodoBrujaRosa(MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.sombrero_bruja_rosa, 1.5f, 0.8f, -0.25f, -0.65f);
    }

    /** A top hat on the snowman's body node. */
    public static Accesorio createNodoSnowMan(MenuDraw menuDraw, Nodo nodo) {
        // Half the node wide, centred, and spanning −0.25 to 0.05 down, so the hat sits almost
        // entirely above the body.
        return CreateAccesorioCara.createAccesorio(0, menuDraw.context, nodo, R.drawable.sombrero_snow_man, 0.5f, 0.3f, 0.25f, -0.25f);
    }
}
