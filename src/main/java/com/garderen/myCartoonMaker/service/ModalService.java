package com.garderen.myCartoonMaker.service;

import com.garderen.myCartoonMaker.model.ItemMenu;

/** A message drawn over the editor while something runs; it blocks a second start. */
public class ModalService {

    public static boolean isBlockModal(ItemMenu modal) {
        return modal.isEnabled;
    }

    public static void activarModal(ItemMenu modal, String text) {
        modal.text = text;
        modal.isEnabled = true;
    }

    public static void desactivarModal(ItemMenu modal) {
        modal.isEnabled = false;
    }
}
