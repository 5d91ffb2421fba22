package com.garderen.myCartoonMaker.MenuService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.myCartoonMaker.AudioService.RecordService;
import com.garderen.myCartoonMaker.model.Coordenada;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.service.FrameService;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.List;

/**
 * Builds the menus and lays out the carousels. Every size follows the screen: TAMANIO_ITEM is a
 * fifth of its shorter side, a button is 0.4 of that high and twice as wide.
 */
public class MenuService {

    /** Items of one carousel page: two rows of four. */
    public static final int ITEMS_PAGINA = 8;
    /** Draw steps a carousel takes to open or close. */
    public static final int PASOS_ANIMACION = 5;

    /**
     * A MenuDraw for a screen of width x height on frame tipo_frame. The start menu is menuInit
     * when the activity kept one, else it is built on fondoInit.
     */
    public static MenuDraw createBitmaps(Context context, int width, int height, long tipo_frame,
                                         Bitmap fondoInit, MenuDraw.MenuInit menuInit) {
        MenuDraw menu = new MenuDraw();
        menu.context = context;
        menu.screen_size_x = width;
        menu.screen_size_y = height;
        menu.TAMANIO_ITEM = Math.min(width, height) / 5;
        menu.frame_actual = tipo_frame;
        menu.frameService = new FrameService();
        menu.recordService = new RecordService();
        menu.modal = new ItemMenu(null, new Coordenada(0, 0));
        menu.modal.isEnabled = false;
        if (menuInit != null) {
            menu.init = menuInit;
        } else {
            MenuDraw.MenuInit init = new MenuDraw.MenuInit();
            init.fondo = fondoInit;
            int w = menu.TAMANIO_ITEM * 2;
            int h = menu.TAMANIO_ITEM;
            float x = (width - w) / 2f;
            float y = (height - 3 * h - 2 * h / 4f) / 2f;
            init.btn_historia = createButton(menu, R.drawable.btn_historia, x, y, w, h);
            init.btn_informe = createButton(menu, R.drawable.btn_politica, x, y + h * 1.25f, w, h);
            init.btn_video = createButton(menu, R.drawable.btn_videos, x, y + h * 2.5f, w, h);
            menu.init = init;
        }
        return menu;
    }

    /** The editor's buttons, built once: sub-menus and mode on top, frames and play below, record and video at the right. */
    public static void createBitmapsAnimacion(MenuDraw menu) {
        if (menu.item_der != null) {
            return;
        }
        int h = (int) (menu.TAMANIO_ITEM * 0.4f);
        int w = h * 2;
        float m = h / 4f;
        float abajo = menu.screen_size_y - h - m;
        float derecha = menu.screen_size_x - w - m;
        menu.item_izq = createButton(menu, R.drawable.btn_fondos, m, m, w, h);
        menu.btn_modo = createButton(menu, R.drawable.btn_modo_dibujo, 2 * m + w, m, w, h);
        menu.item_der = createButton(menu, R.drawable.btn_personajes, derecha, m, w, h);
        menu.btn_prev = createButton(menu, R.drawable.btn_anterior, m, abajo, w, h);
        menu.btn_play = createButton(menu, R.drawable.btn_play, 2 * m + w, abajo, w, h);
        menu.btn_next = createButton(menu, R.drawable.btn_siguiente, 3 * m + 2 * w, abajo, w, h);
        menu.btn_menu_video = createButton(menu, R.drawable.btn_video, derecha, abajo, w, h);
        menu.btn_record_delete = createButton(menu, R.drawable.btn_borrar_audio, derecha - m - w, abajo, w, h);
        menu.btn_record = createButton(menu, R.drawable.btn_grabar, derecha - 2 * (m + w), abajo, w, h);
        float medio = (menu.screen_size_y - h) / 2f;
        menu.btn_pag_prev = createButton(menu, R.drawable.btn_pag_anterior, m, medio, h, h);
        menu.btn_pag_next = createButton(menu, R.drawable.btn_pag_siguiente, menu.screen_size_x - h - m, medio, h, h);
    }

    /** The mode's words on the sub-menu buttons: scenes / characters when drawing, new / open in story mode. */
    public static void updateSubMenu(MenuDraw menu) {
        boolean historia = menu.tipo_sub_menu == 3L;
        menu.item_izq.bitmap = loadBitmap(menu, historia ? R.drawable.btn_nueva : R.drawable.btn_fondos, menu.item_izq.bitmap);
        menu.item_der.bitmap = loadBitmap(menu, historia ? R.drawable.btn_abrir : R.drawable.btn_personajes, menu.item_der.bitmap);
        menu.btn_modo.bitmap = loadBitmap(menu, historia ? R.drawable.btn_modo_historia : R.drawable.btn_modo_dibujo, menu.btn_modo.bitmap);
    }

    public static ItemMenu createButton(MenuDraw menu, int res, float x, float y, int w, int h) {
        Bitmap b = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(menu.context.getResources(), res), w, h, true);
        return new ItemMenu(b, new Coordenada(x, y));
    }

    /** The drawable res at the size of like. */
    public static Bitmap loadBitmap(MenuDraw menu, int res, Bitmap like) {
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(menu.context.getResources(), res),
                like.getWidth(), like.getHeight(), true);
    }

    /** Hit test: the point lies on the item's bitmap at its position. A hidden item is never hit. */
    public static boolean detectedTouchItem(ItemMenu item, float x, float y) {
        return item != null && item.isEnabled && item.bitmap != null
                && x >= item.pos.getX() && x <= item.pos.getX() + item.bitmap.getWidth()
                && y >= item.pos.getY() && y <= item.pos.getY() + item.bitmap.getHeight();
    }

    /** Shows or hides a carousel: the three flags start its opening or closing animation. */
    public static void viewLista(MenuDraw menu, boolean isAminationExitLista, boolean isForOpen,
                                 boolean isAminationApareceNextPrevExit) {
        menu.isAminationExitLista = isAminationExitLista;
        menu.isForOpen = isForOpen;
        menu.isAminationApareceNextPrevExit = isAminationApareceNextPrevExit;
        if (isForOpen) {
            menu.lista_visible = true;
            menu.pagina = 0;
        }
    }

    public static void loadCarruselActivo(MenuDraw menu) {
        menu.tipoAnimacionCarrucel = 1;
        menu.carrusel_activo = pagina(menu, menu.carrusel_dib);
    }

    public static void loadCarruselBacksActivo(MenuDraw menu) {
        menu.tipoAnimacionCarrucel = 2;
        menu.carrusel_activo_backs = pagina(menu, menu.carrusel_backs);
    }

    public static void loadCarruselHistoriaActivo(MenuDraw menu) {
        menu.tipoAnimacionCarrucel = 3;
        menu.carrusel_activo_historia = pagina(menu, menu.carrusel_historias);
    }

    private static List<ItemMenu> pagina(MenuDraw menu, List<List<ItemMenu>> paginas) {
        menu.pagina = Math.max(0, Math.min(menu.pagina, paginas.size() - 1));
        List<ItemMenu> activo = paginas.get(menu.pagina);
        for (ItemMenu item : activo) {
            item.paso = menu.isForOpen ? 0 : PASOS_ANIMACION;
        }
        return activo;
    }

    /** The page shown, by carousel type. */
    public static List<ItemMenu> getCarruselActivo(MenuDraw menu) {
        switch (menu.tipoAnimacionCarrucel) {
            case 1: return menu.carrusel_activo;
            case 2: return menu.carrusel_activo_backs;
            case 3: return menu.carrusel_activo_historia;
            default: return null;
        }
    }

    /**
     * Lays the page's items out in a centred grid (their icons at their top-right corner) and
     * shows the page arrows where there is a page before or after.
     */
    public static void createNuevaCotaPagina(MenuDraw menu, List<ItemMenu> activo, List<List<ItemMenu>> paginas) {
        int t = menu.TAMANIO_ITEM;
        float m = t / 8f;
        float x0 = (menu.screen_size_x - 4 * t - 3 * m) / 2f;
        float y0 = (menu.screen_size_y - 2 * t - m) / 2f;
        for (int i = 0; i < activo.size(); i++) {
            ItemMenu item = activo.get(i);
            item.pos = new Coordenada(x0 + (i % 4) * (t + m), y0 + (i / 4) * (t + m));
            if (item.icon != null) {
                item.icon.pos = new Coordenada(item.pos.getX() + t - item.icon.bitmap.getWidth(), item.pos.getY());
            }
        }
        menu.btn_pag_prev.isEnabled = menu.pagina > 0;
        menu.btn_pag_next.isEnabled = menu.pagina < paginas.size() - 1;
    }

    /** The side the carousel slides in from and out to: the left for backgrounds, else the right. */
    public static void calculateAnimacionExit(MenuDraw menu, boolean desdeIzquierda) {
        menu.animacion_desde_izquierda = desdeIzquierda;
    }

    /** Keeps a built character, so that putEsqueletoTolista finds it next time. */
    public static void addEsqueletoToLista(MenuDraw menu, Esqueleto esqueleto) {
        if (esqueleto != null) {
            menu.esqueletos.add(esqueleto);
        }
    }

    /** Keeps a built background or piece, so that putBackTolista finds it next time. */
    public static void addFondotoToLista(MenuDraw menu, Esqueleto esqueleto) {
        if (esqueleto != null) {
            menu.fondos.add(esqueleto);
        }
    }
}
