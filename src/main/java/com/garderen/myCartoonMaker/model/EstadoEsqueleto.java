package com.garderen.myCartoonMaker.model;

/**
 * An esqueleto on one frame: where it is, its scale, and whether it is shown. orden keeps a
 * background piece's place in its scene.
 */
public class EstadoEsqueleto {

    public Esqueleto esqueleto;
    public Coordenada pos;
    public float escala = 1f;
    public boolean isEnabled = true;
    public boolean isSelected;
    public int orden;

    public EstadoEsqueleto(Esqueleto esqueleto, Coordenada pos) {
        this.esqueleto = esqueleto;
        this.pos = new Coordenada(pos.getX(), pos.getY());
    }

    public EstadoEsqueleto copy() {
        EstadoEsqueleto e = new EstadoEsqueleto(esqueleto, pos);
        e.escala = escala;
        e.isEnabled = isEnabled;
        e.orden = orden;
        return e;
    }

    public boolean contains(float x, float y) {
        return x >= pos.getX() && y >= pos.getY()
                && x <= pos.getX() + esqueleto.width * escala && y <= pos.getY() + esqueleto.height * escala;
    }
}
