package com.garderen.myCartoonMaker.Interfaces;

import android.content.Context;

import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.MenuDraw;

/** Leaves the start screen. */
public class InterfaceInit {

    /** Switches to the frame in init.destino (the editor, 3), building its buttons the first time. */
    public static MenuDraw goAnimacion(MenuDraw menuDraw, Context context) {
        menuDraw.init.btn_historia.is_touch = false;
        menuDraw.frame_actual = menuDraw.init.destino;
        MenuService.createBitmapsAnimacion(menuDraw);
        MenuService.updateSubMenu(menuDraw);
        return menuDraw;
    }
}
