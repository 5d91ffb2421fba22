package com.garderen.myCartoonMaker.AccesoriosService.FondoService;

import com.garderen.myCartoonMaker.model.Coordenada;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Tamanio;

/** Size and place of a background scene: it covers the whole screen. */
public class FondoService {

    public static Tamanio getTamanioFondo(MenuDraw menuDraw) {
        return new Tamanio(menuDraw.screen_size_x, menuDraw.screen_size_y);
    }

    /** The corner that centres a background of that size on the screen. */
    public static Coordenada getCordenadaFondo(int screen_size_x, int screen_size_y, Tamanio tamanio) {
        return new Coordenada((screen_size_x - tamanio.getWidth()) / 2f, (screen_size_y - tamanio.getHeigth()) / 2f);
    }
}
