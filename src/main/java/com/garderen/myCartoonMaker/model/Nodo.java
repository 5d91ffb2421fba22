package com.garderen.myCartoonMaker.model;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * One part of an esqueleto: its bitmap at an offset from the esqueleto's corner, and the
 * accessories hung on it, drawn from the deepest layer (highest capa) up.
 */
public class Nodo {

    public float x;
    public float y;
    public int width;
    public int height;
    public boolean is_update;
    public boolean is_update_img;
    public List<Accesorio> accesorios = new ArrayList<>();
    private Bitmap bitDibujo;

    public Bitmap getBitDibujo() { return bitDibujo; }

    public void setBitDibujo(Bitmap bitDibujo) { this.bitDibujo = bitDibujo; }
}
