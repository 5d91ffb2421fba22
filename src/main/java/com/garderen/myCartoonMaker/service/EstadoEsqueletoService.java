package com.garderen.myCartoonMaker.service;

import com.garderen.myCartoonMaker.model.MenuDraw;

/** The selected state of the editor. */
public class EstadoEsqueletoService {

    /** Nothing is selected afterwards. */
    public static void estadoEsqueletoSelectedDisabled(MenuDraw menuDraw) {
        if (menuDraw.estado_selected != null) {
            menuDraw.estado_selected.isSelected = false;
        }
        menuDraw.estado_selected = null;
    }
}
