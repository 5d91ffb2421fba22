package com.garderen.myCartoonMaker.service;

import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.ItemMenu;

import java.util.List;

/** Carousel effects. */
public class EfectoService {

    /** Readies a page of items to leave the screen: each starts its exit from fully shown. */
    public static void preparedesaparecerLoteLista(List<ItemMenu> lista) {
        if (lista != null) {
            for (ItemMenu item : lista) {
                item.paso = MenuService.PASOS_ANIMACION;
            }
        }
    }
}
