package com.garderen.myCartoonMaker.model;

import android.graphics.Bitmap;

/**
 * A picture hung on a node (face, eyes, mouth, hat...), at an offset inside the node. A mouth
 * also has bitmap_abierta: the video's face animation swaps bitmap between it and
 * bitmap_original.
 */
public class Accesorio {

    public int id;
    public Bitmap bitmap;
    public Bitmap bitmap_original;
    public Bitmap bitmap_abierta;
    public float x;
    public float y;
    public int capa;

    public Accesorio(int id, Bitmap bitmap, float x, float y) {
        this.id = id;
        this.bitmap = bitmap;
        this.bitmap_original = bitmap;
        this.x = x;
        this.y = y;
    }
}
