/*
 * Builds the decor pieces of a background scene by turning rectangles given as fractions of the
 * background into screen pixels. Each public create method picks a name, type id, drawable and
 * rectangle, then hands them to createAccesorio. That method tags the given Esqueleto as a
 * background design piece and sizes it from FondoService's background size. It then lets
 * BackgroundService build the node at the corner from createCoordenada, and swaps a decoded,
 * stretched drawable into node 0. The three coordinate methods reuse the same conversion to give
 * other door corners without building anything.
 */
package com.garderen.mycartoonmakerfantasy.AccesorioService.AccesorioBackService;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.AccesoriosService.FondoService.FondoService;
import com.garderen.myCartoonMaker.AccesoriosService.FondoService.Fondos.BackgroundService;
import com.garderen.myCartoonMaker.model.Coordenada;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.myCartoonMaker.model.Tamanio;
import com.garderen.mycartoonmakerfantasy.Model.Constants;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.List;

/**
 * Background pieces: each is a one-node skeleton drawing its own drawable. Sizes and corners are
 * fractions of the background, so esqueleto.pos is the piece's default place on it. Pieces keep
 * the Esqueleto defaults, so they stay selectable and movable.
 */
public class CreateAccesorioFondo {

    // Field: the wooden door frame and its door share corner and size, centred at the foot of
    // each house (houses 1, 2 and 3 stand on the line y = 0.83).
    private static final float PUERTA_MADERA_WIDTH = 0.05f;
    private static final float PUERTA_MADERA_HEIGHT = 0.16f;
    /**
     * 0.67 + 0.16 = 0.83, so the door's bottom edge meets the houses' base line; changing the
     * height needs Y moved by the same amount the other way.
     */
    private static final float PUERTA_MADERA_Y = 0.67f;
    /**
     * With width 0.05 each corner sits 0.025 left of its house's centre: house 1 spans 0.06 plus
     * 0.22, centre 0.17, giving 0.145; house 2's centre 0.50 gives 0.475; house 3's centre 0.83
     * gives 0.805.
     */
    private static final float PUERTA_MADERA_CASA_1_X = 0.145f;
    private static final float PUERTA_MADERA_CASA_2_X = 0.475f;
    private static final float PUERTA_MADERA_CASA_3_X = 0.805f;

    // Castle: two iron door frames on the line y = 0.85; the iron door fills the first and the
    // wooden door the second.
    private static final float PUERTA_HIERRO_WIDTH = 0.12f;
    private static final float PUERTA_HIERRO_HEIGHT = 0.30f;
    /**
     * 0.55 + 0.30 = 0.85 puts the bottom of both iron frames on the castle's line; across, the
     * frames span 0.20 to 0.32 and 0.68 to 0.80.
     */
    private static final float PUERTA_HIERRO_Y = 0.55f;
    private static final float PUERTA_HIERRO_1_X = 0.20f;
    private static final float PUERTA_HIERRO_2_X = 0.68f;


    /**
     * The four numbers are corner x, corner y, width and height, all fractions of the background;
     * a 1000 × 600 background at (100, 50) gives the tree a 100 × 240 piece with its corner at
     * (390, 308).
     */
    public static void createArbol(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_ARBOL_STRING, Constants.TIPO_BACK_ARBOL, R.drawable.back_arbol, 0.29f, 0.43f, 0.10f, 0.40f);
    }

    public static void createArbolSeco(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_ARBOL_SECO_STRING, Constants.TIPO_BACK_PLANTA_ARBOL_SECO, R.drawable.back_arbol_seco, 0.10f, 0.30f, 0.20f, 0.55f);
    }

    public static void createArbustoOscuro(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_ABUSTO_OSCURO_STRING, Constants.TIPO_BACK_PLANTA_ARBUSTO_OSCURO, R.drawable.back_arbusto_oscuro, 0.72f, 0.70f, 0.16f, 0.15f);
    }

    public static void createCactus(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_CACTUS_STRING, Constants.TIPO_BACK_CACTUS, R.drawable.back_cactus, 0.15f, 0.45f, 0.08f, 0.38f);
    }

    public static void createStone1(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_STONE_1_STRING, Constants.TIPO_BACK_STONE_1, R.drawable.back_stone1, 0.55f, 0.74f, 0.10f, 0.10f);
    }

    public static void createStone2(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_STONE_2_STRING, Constants.TIPO_BACK_STONE_2, R.drawable.back_stone2, 0.80f, 0.76f, 0.07f, 0.08f);
    }

    public static void createSkeleton(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_SKELETON_STRING, Constants.TIPO_BACK_SKELETON, R.drawable.back_skeleton, 0.33f, 0.78f, 0.14f, 0.07f);
    }

    /**
     * Same rectangle as createFondoPuertaIron; changing one of the two without the other makes the
     * door stop matching its frame.
     */
    public static void createIronDoor(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_IRON_DOOR_STRING, Constants.TIPO_BACK_IRON_DOOR, R.drawable.back_iron_door, PUERTA_HIERRO_1_X, PUERTA_HIERRO_Y, PUERTA_HIERRO_WIDTH, PUERTA_HIERRO_HEIGHT);
    }

    /**
     * Built on the castle's second iron frame rather than on a wooden frame;
     * createCoordenadaPuertaHierroFondo returns this same corner.
     */
    public static void createWoodDoor(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_WOOD_DOOR_STRING, Constants.TIPO_BACK_WOOD_DOOR, R.drawable.back_wood_door, PUERTA_HIERRO_2_X, PUERTA_HIERRO_Y, PUERTA_HIERRO_WIDTH, PUERTA_HIERRO_HEIGHT);
    }

    public static void createAntorcha(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_TOURCH_STRING, Constants.TIPO_BACK_TOURCH, R.drawable.back_antorcha, 0.485f, 0.45f, 0.03f, 0.12f);
    }

    public static void createlighting(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_LIGTHING_STRING, Constants.TIPO_BACK_LIGTHING, R.drawable.back_lighting, 0.82f, 0.05f, 0.06f, 0.30f);
    }

    public static void createFondoPuertaIron(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_PUERTA_HIERRO_FONDO_STRING, Constants.TIPO_BACK_PUERTA_HIERRO_FONDO, R.drawable.back_fondo_puerta_iron, PUERTA_HIERRO_1_X, PUERTA_HIERRO_Y, PUERTA_HIERRO_WIDTH, PUERTA_HIERRO_HEIGHT);
    }

    public static void createFondoCasa1(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_CASA_1_STRING, Constants.TIPO_BACK_CASA_1, R.drawable.back_casa1, 0.06f, 0.45f, 0.22f, 0.38f);
    }

    public static void createFondoCasa2(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_CASA_2_STRING, Constants.TIPO_BACK_CASA_2, R.drawable.back_casa2, 0.40f, 0.49f, 0.20f, 0.34f);
    }

    public static void createFondoCasa3(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_CASA_3_STRING, Constants.TIPO_BACK_CASA_3, R.drawable.back_casa3, 0.72f, 0.43f, 0.22f, 0.40f);
    }

    /**
     * Frame and door both start on house 1; their corners on houses 2 and 3 are only available
     * from the two createCoordenadaPuertaMaderaFondo methods, which share this Y and size.
     */
    public static void createFondoPuertaMadera(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_PUERTA_MADERA_FONDO_STRING, Constants.TIPO_BACK_PUERTA_MADERA_FONDO, R.drawable.back_fondo_puerta_madera, PUERTA_MADERA_CASA_1_X, PUERTA_MADERA_Y, PUERTA_MADERA_WIDTH, PUERTA_MADERA_HEIGHT);
    }

    public static void createPuertaMadera(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_PUERTA_MADERA_STRING, Constants.TIPO_BACK_PUERTA_MADERA, R.drawable.back_puerta_madera, PUERTA_MADERA_CASA_1_X, PUERTA_MADERA_Y, PUERTA_MADERA_WIDTH, PUERTA_MADERA_HEIGHT);
    }

    public static void createLapida(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_LAPIDA_STRING, Constants.TIPO_BACK_LAPIDA, R.drawable.back_lapida, 0.45f, 0.68f, 0.07f, 0.16f);
    }

    public static void createArbolesNieve(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_ARBOLES_NIEVE_STRING, Constants.TIPO_BACK_ARBOLES_NIEVE, R.drawable.back_arboles_nieve, 0.05f, 0.35f, 0.35f, 0.50f);
    }

    public static void createArbolNieve(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto){
        createAccesorio(menuDraw, bits, esqueleto, Constants.TIPO_BACK_ARBOL_NIEVE_STRING, Constants.TIPO_BACK_ARBOL_NIEVE, R.drawable.back_arbol_nieve, 0.70f, 0.40f, 0.12f, 0.45f);
    }

    /** Corner of the wooden door frame and door on house 2 of the field. */
    public static Coordenada createCoordenadaPuertaMaderaFondo1(MenuDraw menuDraw){
        // Returns a screen point only; no piece is built and nothing is changed.
        return createCoordenada(menuDraw, PUERTA_MADERA_CASA_2_X, PUERTA_MADERA_Y);
    }

    /** Corner of the wooden door frame and door on house 3 of the field. */
    public static Coordenada createCoordenadaPuertaMaderaFondo2(MenuDraw menuDraw){
        return createCoordenada(menuDraw, PUERTA_MADERA_CASA_3_X, PUERTA_MADERA_Y);
    }

    /** Corner of the castle's second iron door frame, the one the wooden door fills. */
    public static Coordenada createCoordenadaPuertaHierroFondo(MenuDraw menuDraw){
        return createCoordenada(menuDraw, PUERTA_HIERRO_2_X, PUERTA_HIERRO_Y);
    }


    /**
     * x, y, width and height are fractions of the background. The bitmap is stretched to the
     * piece's size, at least one pixel each way.
     */
    private static void createAccesorio(MenuDraw menuDraw, List<Bitmap> bits, Esqueleto esqueleto, String nombre, int id_accesorio, int drawable, float x, float y, float width, float height){
        // The Esqueleto passed in is changed in place, and these type fields are set before
        // BackgroundService.createEsqueleto runs on it.
        esqueleto.nombre_tipo_esqueleto = nombre;
        esqueleto.isDisenio = true;
        esqueleto.id_accesorio = id_accesorio;
        esqueleto.is_accesorio_fondo = true;

        Tamanio tamanioFondo = FondoService.getTamanioFondo(menuDraw);
        // Fractions are truncated to whole pixels and held at one or more, since
        // Bitmap.createScaledBitmap rejects a zero size: a 0.03 width on a 20-pixel background
        // gives 0.6, which truncates to 0 and becomes 1.
        Tamanio tamanio = new Tamanio(Math.max(1, (int) (tamanioFondo.getWidth() * width)), Math.max(1, (int) (tamanioFondo.getHeigth() * height)));

        // The corner is the piece's top-left in screen pixels, and the size passed here is the
        // same one the bitmap is scaled to below, so node and image match.
        BackgroundService.createEsqueleto(esqueleto, bits, createCoordenada(menuDraw, x, y), tamanio);

        // Node 0 exists only after BackgroundService.createEsqueleto.
        Nodo nodo = esqueleto.getNodos().get(0);
        // The drawable is decoded again on every call, so each piece gets its own bitmap.
        Bitmap bit = BitmapFactory.decodeResource(menuDraw.context.getResources(), drawable);
        // Scaling without filtering samples pixels instead of blending them, so edges stay hard
        // when stretched.
        nodo.setBitDibujo(Bitmap.createScaledBitmap(bit, tamanio.getWidth(), tamanio.getHeigth(), false));
        // Both flags are set only after setBitDibujo, so they are never up while the node still
        // holds its earlier bitmap.
        nodo.is_update_img = true;
        nodo.is_update = true;
    }

    /**
     * Adds fraction × background size to the background's corner: with the background at (100, 50)
     * and 1000 × 600, (0.5, 0.5) gives (600, 350); fractions outside 0 to 1 give points off the
     * background, with no clamping.
     */
    private static Coordenada createCoordenada(MenuDraw menuDraw, float x, float y){
        Tamanio tamanioFondo = FondoService.getTamanioFondo(menuDraw);
        // The background corner depends on both screen size and background size, so it is worked
        // out again on each call.
        Coordenada cordenadaFondo = FondoService.getCordenadaFondo(menuDraw.screen_size_x, menuDraw.screen_size_y, tamanioFondo);
        return new Coordenada(cordenadaFondo.getX() + tamanioFondo.getWidth() * x, cordenadaFondo.getY() + tamanioFondo.getHeigth() * y);
    }
}
