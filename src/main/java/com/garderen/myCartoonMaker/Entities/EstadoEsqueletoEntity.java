package com.garderen.myCartoonMaker.Entities;

/** A saved state: which esqueleto (id_accesorio, background or not) stands where on which frame. */
public class EstadoEsqueletoEntity {

    public int frame;
    public float x;
    public float y;
    public float escala;
    public boolean enabled;
    public int orden;
    private final int id_accesorio;
    private final boolean is_background;

    public EstadoEsqueletoEntity(int id_accesorio, boolean is_background) {
        this.id_accesorio = id_accesorio;
        this.is_background = is_background;
    }

    public int getId_accesorio() { return id_accesorio; }

    public boolean isIs_background() { return is_background; }
}
