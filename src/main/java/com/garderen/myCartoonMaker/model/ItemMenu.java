package com.garderen.myCartoonMaker.model;

import android.graphics.Bitmap;

/**
 * A button or carousel item: its bitmap at pos. A carousel item keeps its id in id_text and may
 * carry an icon (tipo_icon 2 a lock, 3 a delete mark). paso counts its carousel animation.
 */
public class ItemMenu {

    public Bitmap bitmap;
    public Coordenada pos;
    public boolean isEnabled = true;
    public boolean is_touch;
    public boolean is_increment;
    public boolean isShakeit;
    public int shake;
    public String id_text;
    public ItemMenu icon;
    public int tipo_icon;
    public int paso;
    public String text;

    public ItemMenu(Bitmap bitmap, Coordenada pos) {
        this.bitmap = bitmap;
        this.pos = pos;
    }
}
