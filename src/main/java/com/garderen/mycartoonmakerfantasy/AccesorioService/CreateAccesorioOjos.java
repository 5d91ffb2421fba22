/*
 * Places eye accessories on a node through CreateAccesorioCara.createAccesorio. Each style comes
 * as a pair with the same drawable and size, differing only in x, apart from the single centred
 * cyclops eye.
 */
package com.garderen.mycartoonmakerfantasy.AccesorioService;

import android.content.Context;

import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.R;

/**
 * Eyes, in the upper half of the node: left ones on the node's left, right ones on its right.
 * The id passed in (19 left, 20 right) becomes the accessory's id.
 */
public class CreateAccesorioOjos {

    public static Accesorio createActionAccesorioOjoIzquierdoAzulHombre(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        // A pair mirrors about the node's middle when left x + right x + width = 1, here 0.22 +
        // 0.58 + 0.2; every pair in this class keeps that sum, so change both x values together
        // when resizing. On a 100 × 100 node this eye is 20 × 20 at offset (22, 32).
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_azul, 0.2f, 0.2f, 0.22f, 0.32f);
    }

    public static Accesorio createActionAccesorioOjoDerechoAzulHombre(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_azul, 0.2f, 0.2f, 0.58f, 0.32f);
    }

    public static Accesorio createActionAccesorioOjoIzquierdoMarronHombre(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_marron, 0.2f, 0.2f, 0.22f, 0.32f);
    }

    public static Accesorio createActionAccesorioOjoDerechoMarronHombre(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_marron, 0.2f, 0.2f, 0.58f, 0.32f);
    }

    public static Accesorio createActionAccesorioOjoHuesoIzq(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        // Each bone eye grows 0.02 both ways around the same centres as the blue ones, 0.32 and
        // 0.68.
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_hueso, 0.24f, 0.22f, 0.2f, 0.3f);
    }

    public static Accesorio createActionAccesorioOjoHuesoDer(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_hueso, 0.24f, 0.22f, 0.56f, 0.3f);
    }

    public static Accesorio createActionAccesorioOjoOrcoIzq(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_orco, 0.18f, 0.16f, 0.24f, 0.34f);
    }

    public static Accesorio createActionAccesorioOjoOrcoDer(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_orco, 0.18f, 0.16f, 0.58f, 0.34f);
    }

    public static Accesorio createActionAccesorioOjoLoboIzq(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_lobo, 0.18f, 0.14f, 0.24f, 0.32f);
    }

    public static Accesorio createActionAccesorioOjoLoboDer(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_lobo, 0.18f, 0.14f, 0.58f, 0.32f);
    }

    /** The cyclops' single eye, centred. */
    public static Accesorio createActionAccesorioOjoCiclope(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        // 0.33 + 0.34 / 2 = 0.5 centres it across the node; down the node it spans 0.28 to 0.54.
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_ciclope, 0.34f, 0.26f, 0.33f, 0.28f);
    }

    /** Ghost-type eyes, on the upper part of the body node. */
    public static Accesorio createActionAccesorioOjoNegroIzquierdo(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        // Smaller than the human eyes and set 0.04 higher, spanning 0.28 to 0.40 of the body node.
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_negro, 0.15f, 0.12f, 0.27f, 0.28f);
    }

    public static Accesorio createActionAccesorioOjoDerechoNegro(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ojo_negro, 0.15f, 0.12f, 0.58f, 0.28f);
    }
}
