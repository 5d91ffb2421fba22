package com.garderen.myCartoonMaker.service;

import com.garderen.myCartoonMaker.model.MenuDraw;

/** The pressed look of the start buttons: is_increment draws them larger until the finger lifts. */
public class AnimationPlusService {

    public static void checkItemsIncrese(MenuDraw menuDraw) {
        menuDraw.init.btn_historia.is_increment = false;
        menuDraw.init.btn_informe.is_increment = false;
        menuDraw.init.btn_video.is_increment = false;
    }
}
