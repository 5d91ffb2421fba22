package com.garderen.myCartoonMaker.model;

/** A width and a height, in pixels. */
public class Tamanio {

    private final int width;
    private final int heigth;

    public Tamanio(int width, int heigth) {
        this.width = width;
        this.heigth = heigth;
    }

    public int getWidth() { return width; }

    public int getHeigth() { return heigth; }
}
