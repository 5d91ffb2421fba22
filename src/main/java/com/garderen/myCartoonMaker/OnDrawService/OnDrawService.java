/*
 * Draws the editor, and the start screen's buttons, on an Android Canvas, and moves the editor's
 * state on by one step per draw. drawFrameAnimation is the entry point. It paints the current
 * frame's states through drawEstados, the buttons through drawItem, the frame counter, the
 * carousel and the modal veil. Then it calls animarLista and advances recording or local playback
 * by one frame. drawItem changes a shaking item's shake counter and animarLista changes each
 * carousel item's paso and the menu's flags, so every animation's length is counted in draws. The
 * three Paint objects are static and shared, and each colour is set just before the Paint is used.
 */
package com.garderen.myCartoonMaker.OnDrawService;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.Animation;
import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;

import java.util.ArrayList;
import java.util.List;

/**
 * Paints the editor: the current frame, the buttons, the frame number, the carousel and the
 * modal. Each call is one step of the editor's time: it moves the carousel animations on, the
 * shakes, and the frames while playing or recording.
 */
public class OnDrawService {

    /**
     * A shake lasts this many draws, alternating a tenth of the bitmap's width to the right on
     * even counts and to the left on odd counts.
     */
    private static final int PASOS_SHAKE = 10;
    /**
     * texto is for text, marca for outlines and velo for the modal's translucent black veil (alpha
     * 160 of 255).
     */
    private static final Paint texto = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Paint marca = new Paint();
    private static final Paint velo = new Paint();

    static {
        // marca only strokes, so the record button and a selected state get a 3 px outline, not a
        // fill.
        marca.setStyle(Paint.Style.STROKE);
        marca.setStrokeWidth(3);
        velo.setColor(Color.argb(160, 0, 0, 0));
    }

    /**
     * Paints in order: frame, buttons, counter, carousel, then the modal veil over all of them.
     * a.nro_frame must index an existing entry of a.estados.
     */
    public static void drawFrameAnimation(Canvas canvas, MenuDraw menu) {
        Animation a = menu.animation;
        drawEstados(canvas, a.estados.get(a.nro_frame), true);

        // The order of this array is the draw order; drawItem skips a null or disabled entry.
        for (ItemMenu b : new ItemMenu[]{menu.item_izq, menu.btn_modo, menu.item_der, menu.btn_prev, menu.btn_play,
                menu.btn_next, menu.btn_record, menu.btn_record_delete, menu.btn_menu_video}) {
            drawItem(canvas, b);
        }
        if (menu.recordService.is_recording) {
            marca.setColor(Color.RED);
            canvas.drawRect(menu.btn_record.pos.getX(), menu.btn_record.pos.getY(),
                    menu.btn_record.pos.getX() + menu.btn_record.bitmap.getWidth(),
                    menu.btn_record.pos.getY() + menu.btn_record.bitmap.getHeight(), marca);
        }
        texto.setColor(Color.BLACK);
        texto.setTextAlign(Paint.Align.CENTER);
        texto.setTextSize(menu.TAMANIO_ITEM / 4f);
        // The frame number is shown one-based: nro_frame 0 of 12 frames reads "1 / 12". The text
        // is a quarter of TAMANIO_ITEM high, centred across the screen, with its baseline a third
        // of TAMANIO_ITEM down.
        canvas.drawText((a.nro_frame + 1) + " / " + a.nro_frames_total, menu.screen_size_x / 2f,
                menu.TAMANIO_ITEM / 3f, texto);

        if (menu.lista_visible) {
            drawCarrusel(canvas, menu);
        }
        // The modal text reuses texto's centre alignment and size set above, only recoloured
        // white.
        if (menu.modal.isEnabled) {
            canvas.drawRect(0, 0, menu.screen_size_x, menu.screen_size_y, velo);
            texto.setColor(Color.WHITE);
            canvas.drawText(menu.modal.text, menu.screen_size_x / 2f, menu.screen_size_y / 2f, texto);
        }

        // State moves on only after drawing, so the frame just painted matches the counter that
        // was shown.
        animarLista(menu);
        // While recording, RecordService picks the next frame. Otherwise local playback steps one
        // frame per draw and clears its flag at the last frame without wrapping: with 3 frames,
        // nro_frame goes 0, 1, 2, and the next draw clears the flag.
        if (menu.recordService.is_recording) {
            menu.recordService.nextFrame(menu);
        } else if (menu.is_block_for_video_local) {
            if (a.nro_frame < a.nro_frames_total - 1) {
                a.nro_frame++;
            } else {
                menu.is_block_for_video_local = false;
            }
        }
    }

    /** The enabled states of a frame: background pieces first in their order, then the characters. */
    public static void drawEstados(Canvas canvas, List<EstadoEsqueleto> frame, boolean marcarSeleccion) {
        // A copy is sorted so the frame's own list keeps its order. Background pieces come first,
        // by orden. Characters compare equal, and List.sort is stable, so they keep list order and
        // later ones paint over earlier ones.
        List<EstadoEsqueleto> orden = new ArrayList<>(frame);
        orden.sort((e1, e2) -> e1.esqueleto.is_accesorio_fondo != e2.esqueleto.is_accesorio_fondo
                ? (e1.esqueleto.is_accesorio_fondo ? -1 : 1)
                : e1.esqueleto.is_accesorio_fondo ? Integer.compare(e1.orden, e2.orden) : 0);
        for (EstadoEsqueleto e : orden) {
            // A disabled state is skipped entirely, including its selection outline.
            if (!e.isEnabled) {
                continue;
            }
            // save/restore limit translate and scale to this state, so node and accessory offsets
            // are in unscaled esqueleto units: an escala of 2 doubles both sizes and offsets from
            // pos.
            canvas.save();
            canvas.translate(e.pos.getX(), e.pos.getY());
            canvas.scale(e.escala, e.escala);
            for (Nodo n : e.esqueleto.getNodos()) {
                if (n.getBitDibujo() != null) {
                    canvas.drawBitmap(n.getBitDibujo(), n.x, n.y, null);
                }
                // Accessories go over the node's own bitmap, in list order, so later ones cover
                // earlier ones.
                for (Accesorio acc : n.accesorios) {
                    canvas.drawBitmap(acc.bitmap, n.x + acc.x, n.y + acc.y, null);
                }
            }
            canvas.restore();
            // The outline is drawn after restore, in screen units, so its size is width and height
            // times escala; VideoService passes false to keep it out of the video.
            if (marcarSeleccion && e.isSelected) {
                marca.setColor(Color.BLUE);
                canvas.drawRect(e.pos.getX(), e.pos.getY(), e.pos.getX() + e.esqueleto.width * e.escala,
                        e.pos.getY() + e.esqueleto.height * e.escala, marca);
            }
        }
    }

    /** A shown item: larger while pressed, shaken side to side for a few draws after isShakeit. */
    public static void drawItem(Canvas canvas, ItemMenu item) {
        if (item == null || !item.isEnabled || item.bitmap == null) {
            return;
        }
        float dx = 0;
        // With a 100 px bitmap, dx is +10, -10, +10… for shake 0 to 9; when the counter reaches 10
        // the shake ends and resets, so the next isShakeit starts from 0.
        if (item.isShakeit) {
            dx = (item.shake % 2 == 0 ? 1 : -1) * item.bitmap.getWidth() / 10f;
            if (++item.shake >= PASOS_SHAKE) {
                item.isShakeit = false;
                item.shake = 0;
            }
        }
        canvas.save();
        // A pressed item is scaled 10% about its centre, so it grows evenly on every side; restore
        // keeps the scale off the items that follow.
        if (item.is_increment) {
            canvas.scale(1.1f, 1.1f, item.pos.getX() + item.bitmap.getWidth() / 2f, item.pos.getY() + item.bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(item.bitmap, item.pos.getX() + dx, item.pos.getY(), null);
        canvas.restore();
    }

    /** The page shown, sliding in from or out to its side by each item's paso, with its page arrows. */
    private static void drawCarrusel(Canvas canvas, MenuDraw menu) {
        // null means no page is shown, and then the page arrows are not drawn either.
        List<ItemMenu> activo = MenuService.getCarruselActivo(menu);
        if (activo == null) {
            return;
        }
        for (ItemMenu item : activo) {
            // dx moves the page away by the part of its animation not yet done: paso 0 is a full
            // screen width off, PASOS_ANIMACION is in place. If PASOS_ANIMACION is 10 on a 1080 px
            // screen, paso 5 gives 540 px, negative when animacion_desde_izquierda.
            float dx = (1 - item.paso / (float) MenuService.PASOS_ANIMACION) * menu.screen_size_x
                    * (menu.animacion_desde_izquierda ? -1 : 1);
            canvas.save();
            canvas.translate(dx, 0);
            // The icon is drawn after its item so it sits on top, under the same translation.
            drawItem(canvas, item);
            drawItem(canvas, item.icon);
            canvas.restore();
        }
        if (!menu.isAminationApareceNextPrevExit) {
            drawItem(canvas, menu.btn_pag_prev);
            drawItem(canvas, menu.btn_pag_next);
        }
    }

    /** One step of the carousel's opening or closing; touches are let through again once none runs. */
    private static void animarLista(MenuDraw menu) {
        List<ItemMenu> activo = MenuService.getCarruselActivo(menu);
        if (activo == null) {
            // With no page shown, both animation flags are cleared, so the check below unblocks
            // touches.
            menu.isForOpen = false;
            menu.isAminationExitLista = false;
        } else if (menu.isForOpen) {
            boolean fin = true;
            for (ItemMenu item : activo) {
                item.paso = Math.min(MenuService.PASOS_ANIMACION, item.paso + 1);
                fin &= item.paso == MenuService.PASOS_ANIMACION;
            }
            menu.isForOpen = !fin;
        } else if (menu.isAminationExitLista) {
            boolean fin = true;
            for (ItemMenu item : activo) {
                item.paso = Math.max(0, item.paso - 1);
                fin &= item.paso == 0;
            }
            if (fin) {
                menu.isAminationExitLista = false;
                menu.isAminationApareceNextPrevExit = false;
                menu.lista_visible = false;
            }
        }
        // is_block_for_animation is only cleared here, never set, once no opening or closing runs.
        if (!menu.isForOpen && !menu.isAminationExitLista) {
            menu.is_block_for_animation = false;
        }
    }
}
