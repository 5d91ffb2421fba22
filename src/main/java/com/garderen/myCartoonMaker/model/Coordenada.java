/*
 * A mutable screen point: EstadoEsqueleto copies the one it is given, while ItemMenu keeps the
 * instance itself.
 */
package com.garderen.myCartoonMaker.model;

/** A point on the screen, in pixels. */
public class Coordenada {

    private float x;
    private float y;

    public Coordenada(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public void setX(float x) { this.x = x; }

    public void setY(float y) { this.y = y; }
}
