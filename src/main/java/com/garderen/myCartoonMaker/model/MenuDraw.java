/*
 * State shared by the whole app, passed to every service and draw method: screen and item sizes,
 * the start screen, the editor's buttons and touch flags, carousel pages with their animation
 * flags, the story being edited and export settings. Draw methods read it and advance its
 * animation fields.
 */
package com.garderen.myCartoonMaker.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.garderen.myCartoonMaker.AudioService.RecordService;
import com.garderen.myCartoonMaker.Entities.StoryEntity;
import com.garderen.myCartoonMaker.service.FrameService;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the screens draw and the touches change: the start menu (init), the editor's
 * buttons, the carousels, the built esqueletos and the story being edited.
 */
public class MenuDraw {

    /** The start screen: its background and three buttons; destino is the frame its story button opens. */
    public static class MenuInit {
        public Bitmap fondo;
        public ItemMenu btn_historia;
        public ItemMenu btn_informe;
        public ItemMenu btn_video;
        public long destino;
    }

    public Context context;
    public int screen_size_x;
    public int screen_size_y;
    /**
     * Side of a carousel item's square bitmap in pixels; it also sets the frame counter's text
     * size (a quarter) and baseline (a third).
     */
    public int TAMANIO_ITEM;
    public long frame_actual;
    public MenuInit init;
    public List<Bitmap> bits = new ArrayList<>();

    /**
     * Starts with one empty frame.
     */
    public Animation animation = new Animation();
    public List<Esqueleto> esqueletos = new ArrayList<>();
    /**
     * saveStory marks a state is_background when its esqueleto is in this list, compared by
     * identity.
     */
    public List<Esqueleto> fondos = new ArrayList<>();
    public Esqueleto fondo_selected;
    public EstadoEsqueleto estado_selected;

    // design of the esqueleto being built
    public List<Nodo> nodosDisenio;
    public DisenioParametros disenioParametros;
    public DisenioParametrosBicho disenioParametrosBicho;

    public FrameService frameService;
    /**
     * While is_recording, each editor draw hands the frame step to it.
     */
    public RecordService recordService;
    /**
     * When enabled, its text is shown over a dark veil covering the whole editor.
     */
    public ItemMenu modal;

    // editor buttons
    public ItemMenu item_izq;
    public ItemMenu item_der;
    public ItemMenu btn_modo;
    public ItemMenu btn_menu_video;
    public ItemMenu btn_record;
    public ItemMenu btn_record_delete;
    public ItemMenu btn_play;
    public ItemMenu btn_prev;
    public ItemMenu btn_next;
    public ItemMenu btn_pag_prev;
    public ItemMenu btn_pag_next;
    public long tipo_sub_menu = 1L;

    // touch flags: set on down, acted on by up
    public boolean touch_sub_menu_izq;
    public boolean touch_sub_menu_der;
    public boolean touch_modo;
    public boolean touch_record;
    public boolean touch_record_delete;
    public boolean touch_video;
    public boolean touch_play;
    public boolean touch_prev;
    public boolean touch_next;
    public boolean touch_pag_prev;
    public boolean touch_pag_next;
    public boolean touch_item_carrucel;
    public float touch_x;
    public float touch_y;
    public float distancia_inicial;
    public float escala_inicial;

    // carousels: items, their pages, the page shown
    public List<ItemModel> itemsCartoons;
    public List<ItemModel> itemsBacks;
    public List<ItemMenu> dibujos = new ArrayList<>();
    public List<ItemMenu> backgrounds = new ArrayList<>();
    public List<List<ItemMenu>> carrusel_dib;
    public List<List<ItemMenu>> carrusel_backs;
    /**
     * Null when no story is stored.
     */
    public List<List<ItemMenu>> carrusel_historias;
    public List<ItemMenu> carrusel_activo;
    public List<ItemMenu> carrusel_activo_backs;
    public List<ItemMenu> carrusel_activo_historia;
    public List<StoryEntity> historias = new ArrayList<>();
    public int pagina;
    public int tipoAnimacionCarrucel;
    /**
     * The carousel is drawn only while true; the closing animation clears it when it ends.
     */
    public boolean lista_visible;
    public boolean animacion_desde_izquierda;
    public String esqueleto_selected_id;
    public String esqueleto_deleted_id;
    public boolean actualizar_lista_items;

    // animation state
    public boolean is_block_for_animation;
    /**
     * Local playback: each editor draw advances one frame until the last, then clears this.
     */
    public boolean is_block_for_video_local;
    public boolean is_record_audio_from_back;
    public boolean isForOpen;
    public boolean isAminationExitLista;
    /**
     * While true, the page arrows are not drawn.
     */
    public boolean isAminationApareceNextPrevExit;
    public boolean exit_for_submenu;

    // video
    public String tipo_archivo;
    /**
     * File name under the public Movies directory for the exported video.
     */
    public String nombre_file;
    /**
     * VideoService sets -1 when the requested width is not a positive even number.
     */
    public int video_width_frame;
}
