package com.garderen.myCartoonMaker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A character or a background piece: its nodes, its size and the corner where it is first put.
 * id_accesorio is the id it is built and kept under.
 */
public class Esqueleto {

    public int id;
    public int id_accesorio;
    public String nombre_tipo_esqueleto;
    public boolean isModificado;
    public boolean isDisenio;
    public boolean is_face_animate;
    public boolean is_accesorio_fondo;
    public boolean is_selectable = true;
    public boolean is_be_transparente = true;
    public boolean is_reorderable = true;
    public Coordenada pos = new Coordenada(0, 0);
    public int width;
    public int height;
    private final List<Nodo> nodos = new ArrayList<>();

    public List<Nodo> getNodos() { return nodos; }
}
