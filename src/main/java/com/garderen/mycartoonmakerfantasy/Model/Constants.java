/*
 * Holds the numeric ids and string keys for background scenes, background pieces and characters.
 * The six scene ints are used as case labels in getBacks, so they must stay distinct compile-time
 * constants. No int value in this class repeats another.
 */
package com.garderen.mycartoonmakerfantasy.Model;

public class Constants {

    //BACKS
    public static final int TIPO_BACK_CAMPO = 35;
    /**
     * Scene ids 35, 36, 37, 300, 302 and 303 are matched against the integer parsed from
     * esqueleto_selected_id to pick which background set to build.
     */
    public static final int TIPO_BACK_DESIERTO = 36;
    public static final int TIPO_BACK_CASTILLO = 37;
    public static final int TIPO_BACK_NIEVE = 303;
    public static final int TIPO_BACK_CIELO = 302;
    public static final int TIPO_BACK_CEMENTERIO = 300;


    /**
     * Only the string values matter to any lookup, not the constant names. Most values equal their
     * own constant name, but some do not, as noted below.
     */
    public static final String TIPO_BACK_STONE_1_STRING = "TIPO_BACK_STONE_1_STRING";
    public static final String TIPO_BACK_STONE_2_STRING = "TIPO_BACK_STONE_2_STRING";
    public static final String TIPO_BACK_CAMPO_STRING = "TIPO_BACK_CAMPO_STRING";
    public static final String TIPO_BACK_DESIERTO_STRING = "TIPO_BACK_DESIERTO_STRING";
    public static final String TIPO_BACK_SKELETON_STRING = "TIPO_BACK_SKELETON_STRING";
    public static final String TIPO_BACK_LIGTHING_STRING = "TIPO_BACK_LIGTHING_STRING";
    public static final String TIPO_BACK_CASTILLO_STRING = "TIPO_BACK_CASTILLO_STRING";
    public static final String TIPO_BACK_WOOD_DOOR_STRING = "TIPO_BACK_WOOD_DOOR_STRING";
    public static final String TIPO_BACK_TOURCH_STRING = "TIPO_BACK_TOURCH_STRING";
    public static final String TIPO_BACK_IRON_DOOR_STRING = "TIPO_BACK_IRON_DOOR_STRING";
    public static final String TIPO_BACK_CEMENTERIO_STRING = "TIPO_BACK_CEMENTERIO_STRING";
    public static final String TIPO_BACK_CIELO_STRING = "TIPO_BACK_CIELO_STRING";
    public static final String TIPO_BACK_LAPIDA_STRING = "TIPO_BACK_LAPIDA_STRING";
    public static final String TIPO_BACK_ABUSTO_OSCURO_STRING = "TIPO_BACK_ABUSTO_OSCURO_STRING";
    public static final String TIPO_BACK_NIEVE_STRING = "TIPO_BACK_NIEVE_STRING";
    public static final String TIPO_BACK_PUERTA_MADERA_FONDO_STRING = "TIPO_BACK_PUERTA_MADERA_FONDO_STRING";
    public static final String TIPO_BACK_PUERTA_HIERRO_FONDO_STRING = "TIPO_BACK_PUERTA_HIERRO_FONDO_STRING";
    /**
     * The value lacks the _STRING suffix that the name carries.
     */
    public static final String TIPO_BACK_PUERTA_MADERA_STRING = "TIPO_BACK_PUERTA_MADERA";
    public static final String TIPO_BACK_ARBOL_STRING = "TIPO_BACK_ARBOL_STRING";
    public static final String TIPO_BACK_CACTUS_STRING = "TIPO_BACK_CACTUS_STRING";
    /**
     * These three values contain PUERTA_CASA, which their names do not.
     */
    public static final String TIPO_BACK_CASA_1_STRING = "TIPO_BACK_PUERTA_CASA_1_STRING";
    public static final String TIPO_BACK_CASA_2_STRING = "TIPO_BACK_PUERTA_CASA_2_STRING";
    public static final String TIPO_BACK_CASA_3_STRING = "TIPO_BACK_PUERTA_CASA_3_STRING";
    public static final String TIPO_BACK_CALLE_STRING = "TIPO_BACK_CALLE_STRING";
    public static final String TIPO_BACK_FAROL_CALLE_STRING = "TIPO_BACK_FAROL_CALLE_STRING";
    public static final String TIPO_BACK_PLANTA_CALLE_STRING = "TIPO_BACK_PLANTA_CALLE_STRING";
    public static final String TIPO_BACK_ARBOL_SECO_STRING = "TIPO_BACK_ARBOL_SECO_STRING";
    public static final String TIPO_BACK_ARBOL_NIEVE_STRING = "TIPO_BACK_ARBOL_NIEVE_STRING";
    public static final String TIPO_BACK_ARBOLES_NIEVE_STRING = "TIPO_BACK_ARBOLES_NIEVE_STRING";
    public static final String TIPO_BACK_BARCO_STRING = "TIPO_BACK_BARCO_STRING";

    /**
     * Piece ids span 100 to 121, a range separate from the scene ids and the character ids.
     */
    public static final int TIPO_BACK_STONE_1 = 102;
    public static final int TIPO_BACK_STONE_2 = 103;
    public static final int TIPO_BACK_SKELETON = 104;
    public static final int TIPO_BACK_IRON_DOOR = 105;
    public static final int TIPO_BACK_WOOD_DOOR = 106;
    public static final int TIPO_BACK_TOURCH = 107;
    public static final int TIPO_BACK_LIGTHING = 108;
    public static final int TIPO_BACK_PUERTA_HIERRO_FONDO = 109;
    public static final int TIPO_BACK_CASA_1 = 110;
    public static final int TIPO_BACK_CASA_2 = 111;
    public static final int TIPO_BACK_CASA_3 = 112;
    public static final int TIPO_BACK_PUERTA_MADERA_FONDO = 113;
    public static final int TIPO_BACK_PUERTA_MADERA = 114;
    public static final int TIPO_BACK_LAMPARA_CALLE = 115;
    public static final int TIPO_BACK_PLANTA_CALLE = 116;
    public static final int TIPO_BACK_LAPIDA = 117;
    public static final int TIPO_BACK_PLANTA_ARBOL_SECO = 118;
    public static final int TIPO_BACK_PLANTA_ARBUSTO_OSCURO = 119;
    public static final int TIPO_BACK_ARBOLES_NIEVE = 120;
    public static final int TIPO_BACK_ARBOL_NIEVE = 121;
    public static final int TIPO_BACK_ARBOL = 100;
    public static final int TIPO_BACK_CACTUS = 101;


    // ESQUELETOS
    public static final int TIPO_ESQUELETO_MAGO = 33;
    /**
     * The original characters use 20, 33 and 34, while the later ones run consecutively from 400
     * to 412.
     */
    public static final int TIPO_ESQUELETO_BRUJA = 34;
    public static final int TIPO_ESQUELETO_CABALLERO = 20;

    public static final int TIPO_ESQUELETO_CAB_DORADO = 400;
    public static final int TIPO_ESQUELETO_CAB_PLATA = 401;
    public static final int TIPO_ESQUELETO_NINJA = 402;
    public static final int TIPO_ESQUELETO_BRUJA_ROSA = 403;
    public static final int TIPO_ESQUELETO_CICLOPE = 404;
    public static final int TIPO_ESQUELETO_ICEMAN = 405;
    public static final int TIPO_ESQUELETO_ORCO_ARQ = 406;
    public static final int TIPO_ESQUELETO_ORCO_CIC = 407;
    public static final int TIPO_ESQUELETO_CAB_ESQUELETO = 408;
    public static final int TIPO_ESQUELETO_SNOW_MAN = 409;
    public static final int TIPO_ESQUELETO_FANTASMA = 410;
    public static final int TIPO_ESQUELETO_FANTASMA_FLY = 411;
    public static final int TIPO_ESQUELETO_LOBO = 412;

    /**
     * These three values end without _STRING, unlike the character keys from 396 onward.
     */
    public static final String TIPO_ESQUELETO_MAGO_STRING = "TIPO_ESQUELETO_MAGO";
    public static final String TIPO_ESQUELETO_BRUJA_STRING = "TIPO_ESQUELETO_BRUJA";
    public static final String TIPO_ESQUELETO_CABALLERO_STRING = "TIPO_ESQUELETO_CABALLERO";

    public static final String TIPO_ESQUELETO_CABALLERO_DORADO_STRING = "TIPO_ESQUELETO_CABALLERO_DORADO_STRING";
    public static final String TIPO_ESQUELETO_CABALLERO_PLATA_STRING = "TIPO_ESQUELETO_CABALLERO_PLATA_STRING";
    public static final String TIPO_ESQUELETO_NINJA_STRING = "TIPO_ESQUELETO_NINJA_STRING";
    public static final String TIPO_ESQUELETO_BRUJA_ROSA_STRING = "TIPO_ESQUELETO_BRUJA_ROSA_STRING";
    public static final String TIPO_ESQUELETO_CICLOPE_STRING = "TIPO_ESQUELETO_CICLOPE_STRING";
    public static final String TIPO_ESQUELETO_ICEMAN_STRING = "TIPO_ESQUELETO_ICEMAN_STRING";
    public static final String TIPO_ESQUELETO_ORCO_ARQ_STRING = "TIPO_ESQUELETO_ORCO_ARQ_STRING";
    public static final String TIPO_ESQUELETO_ORCO_CIC_STRING = "TIPO_ESQUELETO_ORCO_CIC_STRING";
    public static final String TIPO_ESQUELETO_CAB_ESQUELETO_STRING = "TIPO_ESQUELETO_CAB_ESQUELETO_STRING";
    public static final String TIPO_ESQUELETO_FANTASMA_STRING = "TIPO_ESQUELETO_FANTASMA_STRING";
    public static final String TIPO_ESQUELETO_FANTASMA_FLY_STRING = "TIPO_ESQUELETO_FANTASMA_FLY_STRING";
    public static final String TIPO_ESQUELETO_LOBO_STRING = "TIPO_ESQUELETO_LOBO_STRING";
}
