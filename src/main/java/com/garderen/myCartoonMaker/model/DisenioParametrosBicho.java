package com.garderen.myCartoonMaker.model;

/**
 * Proportions of a three-node creature: a body (node 1) and two limbs (nodes 0 and 2).
 */
public class DisenioParametrosBicho {

    public float ancho_cuerpo;           // body width, x the drawable's width once scaled
    public float alto_cuerpo;            // body height, x the drawable's height once scaled
    public float ancho_extremidad;       // limb width, x body width
    public float alto_extremidad;        // limb height, x body height
    public float altura_extremidad_izq;  // top of the left limb, x body height
    public float solape_extremidad;      // limbs moved in (out when negative), x limb width
    public float altura_extremidad_der;  // top of the right limb, x body height
    public float margen;                 // space around the body, x body height
    public float divisor_pantalla;       // the body's height is the screen height / divisor_pantalla

    public DisenioParametrosBicho(float ancho_cuerpo, float alto_cuerpo, float ancho_extremidad, float alto_extremidad,
                                  float altura_extremidad_izq, float solape_extremidad, float altura_extremidad_der,
                                  float margen, float divisor_pantalla) {
        this.ancho_cuerpo = ancho_cuerpo;
        this.alto_cuerpo = alto_cuerpo;
        this.ancho_extremidad = ancho_extremidad;
        this.alto_extremidad = alto_extremidad;
        this.altura_extremidad_izq = altura_extremidad_izq;
        this.solape_extremidad = solape_extremidad;
        this.altura_extremidad_der = altura_extremidad_der;
        this.margen = margen;
        this.divisor_pantalla = divisor_pantalla;
    }
}
