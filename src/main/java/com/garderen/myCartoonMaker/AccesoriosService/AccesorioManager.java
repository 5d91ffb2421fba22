package com.garderen.myCartoonMaker.AccesoriosService;

import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;

/** The video's face animation: mouths that open and close while a recording plays. */
public class AccesorioManager {

    /** Mouths of face-animated characters open on every other frame when talking, else closed. */
    public static void setCaraPorFrame(MenuDraw menuDraw, int frame, boolean hablando) {
        for (Esqueleto e : menuDraw.esqueletos) {
            for (Nodo n : e.getNodos()) {
                for (Accesorio a : n.accesorios) {
                    if (a.bitmap_abierta != null) {
                        a.bitmap = e.is_face_animate && hablando && frame % 2 == 0 ? a.bitmap_abierta : a.bitmap_original;
                    }
                }
            }
        }
    }

    /** Puts every mouth back as it was built. */
    public static void setCaraOriginalPorFrame(MenuDraw menuDraw) {
        setCaraPorFrame(menuDraw, 0, false);
    }
}
