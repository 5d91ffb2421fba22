package com.garderen.myCartoonMaker.model;

/**
 * Proportions of a humanoid design. Sizes are in units of a quarter of the screen height (U) or
 * relative to another part, as each field says.
 */
public class DisenioParametros {

    public float ancho_tronco;        // torso width, U
    public float alto_tronco;         // torso height, U
    public float ancho_brazo;         // arm width, x torso width
    public float alto_brazo;          // upper arm height, x torso height
    public float ancho_pierna;        // leg width, x torso width
    public float alto_pierna;         // thigh height, x leg width
    public float alto_pantorrilla;    // calf height, x leg width
    public float bajada_cabeza;       // head moved down onto the torso, x head height
    public float alto_antebrazo;      // forearm height, x arm width
    public float alto_cabeza;         // head height to width: alto_cabeza / ancho_cabeza
    public float ancho_cabeza;
    public float escala_cabeza;       // head width, x torso width
    public float apertura_brazos;     // arms moved out, x torso width
    public float apertura_piernas;    // legs moved apart, x leg width
    public float bajada_brazos;       // arms moved down, x torso height
    public float bajada_piernas;      // legs moved down, x torso height

    public DisenioParametros(float ancho_tronco, float alto_tronco, float ancho_brazo, float alto_brazo,
                             float ancho_pierna, float alto_pierna, float alto_pantorrilla, float bajada_cabeza,
                             float alto_antebrazo, float alto_cabeza, float ancho_cabeza, float escala_cabeza) {
        this(ancho_tronco, alto_tronco, ancho_brazo, alto_brazo, ancho_pierna, alto_pierna, alto_pantorrilla,
                bajada_cabeza, alto_antebrazo, alto_cabeza, ancho_cabeza, escala_cabeza, 0, 0, 0, 0);
    }

    public DisenioParametros(float ancho_tronco, float alto_tronco, float ancho_brazo, float alto_brazo,
                             float ancho_pierna, float alto_pierna, float alto_pantorrilla, float bajada_cabeza,
                             float alto_antebrazo, float alto_cabeza, float ancho_cabeza, float escala_cabeza,
                             float apertura_brazos, float apertura_piernas, float bajada_brazos, float bajada_piernas) {
        this.ancho_tronco = ancho_tronco;
        this.alto_tronco = alto_tronco;
        this.ancho_brazo = ancho_brazo;
        this.alto_brazo = alto_brazo;
        this.ancho_pierna = ancho_pierna;
        this.alto_pierna = alto_pierna;
        this.alto_pantorrilla = alto_pantorrilla;
        this.bajada_cabeza = bajada_cabeza;
        this.alto_antebrazo = alto_antebrazo;
        this.alto_cabeza = alto_cabeza;
        this.ancho_cabeza = ancho_cabeza;
        this.escala_cabeza = escala_cabeza;
        this.apertura_brazos = apertura_brazos;
        this.apertura_piernas = apertura_piernas;
        this.bajada_brazos = bajada_brazos;
        this.bajada_piernas = bajada_piernas;
    }
}
