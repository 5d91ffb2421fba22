package com.garderen.myCartoonMaker.model;

import android.graphics.Bitmap;

/** What a carousel item is made from: its id, its icon and tipo (1 free, 2 locked, 3 premium). */
public class ItemModel {

    public String id;
    public Bitmap bitmap;
    public int tipo;

    public ItemModel(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }
}
