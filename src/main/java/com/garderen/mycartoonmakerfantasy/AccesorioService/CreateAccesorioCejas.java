/*
 * Places eyebrow accessories on a node through CreateAccesorioCara.createAccesorio, each a thin
 * strip whose size and offset are fractions of the node.
 */
package com.garderen.mycartoonmakerfantasy.AccesorioService;

import android.content.Context;

import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.mycartoonmakerfantasy.R;

/**
 * Eyebrows, just above the eyes of CreateAccesorioOjos. The id passed in (19 left, 20 right)
 * becomes the accessory's id.
 */
public class CreateAccesorioCejas {

    public static Accesorio createActionAccesorioCejaNegroHombreIzquierdo(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        // The black pair mirrors about the node's middle, since left x + right x + width = 0.2 +
        // 0.56 + 0.24 = 1; its 0.22 to 0.28 band ends just above the 0.32 top of the human eyes.
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ceja_negra, 0.24f, 0.06f, 0.2f, 0.22f);
    }

    public static Accesorio createActionAccesorioCejaNegroHombreDerecho(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ceja_negra, 0.24f, 0.06f, 0.56f, 0.22f);
    }

    /** Ghost-type brows, above the eyes on the body node. */
    public static Accesorio createActionAccesorioCejaBlancaHombreIzquierdo(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ceja_blanca, 0.2f, 0.05f, 0.25f, 0.2f);
    }

    public static Accesorio createActionAccesorioCejaBlancaHombreDerecho(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ceja_blanca, 0.2f, 0.05f, 0.56f, 0.2f);
    }

    /** One brow across the cyclops' single eye. */
    public static Accesorio createActionAccesorioCejaCiclope(int id, Context context, MenuDraw menuDraw, Nodo nodo) {
        // 0.25 + 0.5 / 2 = 0.5 centres the brow, and its 0.18 to 0.25 band ends just above the
        // cyclops eye, which starts at 0.28.
        return CreateAccesorioCara.createAccesorio(id, context, nodo, R.drawable.ceja_ciclope, 0.5f, 0.07f, 0.25f, 0.18f);
    }
}
