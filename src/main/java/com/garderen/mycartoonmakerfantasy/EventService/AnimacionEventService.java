/*
 * Turns raw touch events into editor actions in phases that share state through the MenuDraw
 * passed to every method. Down stores the touch point and marks one target. Up acts only if that
 * mark is still set and the finger lifts over the same target, so a tap needs a Down before its
 * Up, and lifting elsewhere cancels it. Move measures each drag step from touch_x and touch_y,
 * which Down and Move keep current. Two-finger events keep a baseline distance and scale in the
 * menu between calls and set the scale from their ratio.
 */
package com.garderen.mycartoonmakerfantasy.EventService;

import android.content.Context;
import android.view.MotionEvent;

import com.garderen.myCartoonMaker.Interfaces.InterfaceAnimation;
import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.service.EfectoService;
import com.garderen.myCartoonMaker.service.EstadoEsqueletoService;

import java.util.List;

/**
 * The editor's touch routing. Down marks what is hit: a button's touch flag, a carousel item
 * (its id in esqueleto_selected_id, or in esqueleto_deleted_id too when its delete mark is hit),
 * or the topmost selectable state. Up, still inside the marked thing, runs its handler. Move
 * drags the selected state; two fingers scale it.
 */
public class AnimacionEventService {

    /**
     * Always returns true, whatever is hit or missed.
     */
    public static boolean animationtouckEventDown(MenuDraw menu, MotionEvent event, Context context) {
        float x = event.getX();
        float y = event.getY();
        // Move computes its first drag step from this point, so it must be stored before any early
        // return.
        menu.touch_x = x;
        menu.touch_y = y;
        // Every flag is cleared first, so a mark left from an earlier gesture can never make Up
        // fire here.
        menu.touch_sub_menu_izq = menu.touch_sub_menu_der = menu.touch_modo = menu.touch_record = false;
        menu.touch_record_delete = menu.touch_video = menu.touch_play = menu.touch_prev = menu.touch_next = false;
        menu.touch_pag_prev = menu.touch_pag_next = menu.touch_item_carrucel = false;

        // While the carousel list is shown, only its page buttons and items are tested, and the
        // method returns at once, so editor buttons and states underneath ignore the touch.
        if (menu.lista_visible) {
            if (MenuService.detectedTouchItem(menu.btn_pag_prev, x, y)) {
                menu.touch_pag_prev = true;
            } else if (MenuService.detectedTouchItem(menu.btn_pag_next, x, y)) {
                menu.touch_pag_next = true;
            } else {
                // The loop does not stop at the first hit: if items overlap, the last match in
                // list order sets both ids.
                for (ItemMenu item : MenuService.getCarruselActivo(menu)) {
                    // The delete mark counts only when the item has an icon of tipo_icon 3; a hit
                    // on it selects the item even outside the item's own bounds.
                    boolean borrar = item.icon != null && item.icon.tipo_icon == 3 && MenuService.detectedTouchItem(item.icon, x, y);
                    if (borrar || MenuService.detectedTouchItem(item, x, y)) {
                        menu.esqueleto_selected_id = item.id_text;
                        // A hit on the item body resets the delete id to null, so a delete mark
                        // from an earlier touch is not kept.
                        menu.esqueleto_deleted_id = borrar ? item.id_text : null;
                        menu.touch_item_carrucel = true;
                    }
                }
                // A touch that misses both page buttons and every item starts closing the
                // carousel; the next Up then finds no mark set and does nothing.
                if (!menu.touch_item_carrucel) {
                    closeCarrusel(menu);
                }
            }
            return true;
        }

        // Each button is tested on its own, so overlapping buttons could mark several; Up runs
        // only the first of them in its else-if order.
        menu.touch_sub_menu_izq = MenuService.detectedTouchItem(menu.item_izq, x, y);
        menu.touch_sub_menu_der = MenuService.detectedTouchItem(menu.item_der, x, y);
        menu.touch_modo = MenuService.detectedTouchItem(menu.btn_modo, x, y);
        menu.touch_video = MenuService.detectedTouchItem(menu.btn_menu_video, x, y);
        menu.touch_record = MenuService.detectedTouchItem(menu.btn_record, x, y);
        menu.touch_record_delete = MenuService.detectedTouchItem(menu.btn_record_delete, x, y);
        menu.touch_play = MenuService.detectedTouchItem(menu.btn_play, x, y);
        menu.touch_prev = MenuService.detectedTouchItem(menu.btn_prev, x, y);
        menu.touch_next = MenuService.detectedTouchItem(menu.btn_next, x, y);
        // A button hit returns before state selection, so the current selection stays as it was.
        if (menu.touch_sub_menu_izq || menu.touch_sub_menu_der || menu.touch_modo || menu.touch_video || menu.touch_record
                || menu.touch_record_delete || menu.touch_play || menu.touch_prev || menu.touch_next) {
            return true;
        }

        // Both passes scan from the end of the frame list, the entry the class comment calls
        // topmost. The first pass skips states with is_accesorio_fondo, so any other selectable
        // state under the finger wins over such a piece even when that piece is later in the list.
        // The second pass takes those pieces only when nothing else matched.
        List<EstadoEsqueleto> frame = InterfaceAnimation.frameActual(menu);
        for (int i = frame.size() - 1; i >= 0; i--) {
            EstadoEsqueleto e = frame.get(i);
            if (e.isEnabled && e.esqueleto.is_selectable && !e.esqueleto.is_accesorio_fondo && e.contains(x, y)) {
                InterfaceAnimation.selectEstado(menu, e);
                return true;
            }
        }
        for (int i = frame.size() - 1; i >= 0; i--) {
            EstadoEsqueleto e = frame.get(i);
            if (e.isEnabled && e.esqueleto.is_selectable && e.contains(x, y)) {
                InterfaceAnimation.selectEstado(menu, e);
                return true;
            }
        }
        // Nothing selectable lies under the finger, so the selection is dropped; EditorTest checks
        // that estado_selected is then null.
        EstadoEsqueletoService.estadoEsqueletoSelectedDisabled(menu);
        return true;
    }

    /**
     * Runs at most one action per Up, each only when its Down mark is set and the lift point is
     * still inside the same target, and always returns true.
     */
    public static boolean animationtouckEventUp(MenuDraw menu, MotionEvent event, Context context) {
        float x = event.getX();
        float y = event.getY();
        // The mark is cleared before the search, so a second Up without a new Down cannot repeat
        // the action.
        if (menu.touch_item_carrucel) {
            menu.touch_item_carrucel = false;
            for (ItemMenu item : MenuService.getCarruselActivo(menu)) {
                // The item must be the one chosen at Down, and the finger must lift over it or
                // over its icon.
                if (item.id_text.equals(menu.esqueleto_selected_id)
                        && (MenuService.detectedTouchItem(item, x, y) || MenuService.detectedTouchItem(item.icon, x, y))) {
                    // The type is read before the handler runs, so the decision to close uses the
                    // carousel type at the moment of the tap, whatever the handler sets. For type
                    // 3 the carousel is left open.
                    int tipo = menu.tipoAnimacionCarrucel;
                    AnimationEventServiceAuxiliar.touchItemCarrucel(menu);
                    if (tipo != 3) {
                        closeCarrusel(menu);
                    }
                    // Only one item is handled, even if several share the id.
                    break;
                }
            }
        } else if (menu.touch_pag_prev && MenuService.detectedTouchItem(menu.btn_pag_prev, x, y)) {
            changePage(menu, -1);
        } else if (menu.touch_pag_next && MenuService.detectedTouchItem(menu.btn_pag_next, x, y)) {
            changePage(menu, 1);
        } else if (menu.touch_sub_menu_izq && MenuService.detectedTouchItem(menu.item_izq, x, y)) {
            AnimationEventServiceAuxiliar.touchSubmenuIzquierdoEvent(menu);
        } else if (menu.touch_sub_menu_der && MenuService.detectedTouchItem(menu.item_der, x, y)) {
            AnimationEventServiceAuxiliar.touchSubmenuDerechoEvent(menu, context);
        } else if (menu.touch_modo && MenuService.detectedTouchItem(menu.btn_modo, x, y)) {
            // Toggles between 3 and 1; any other value becomes 3.
            menu.tipo_sub_menu = menu.tipo_sub_menu == 3L ? 1L : 3L;
            MenuService.updateSubMenu(menu);
        } else if (menu.touch_video && MenuService.detectedTouchItem(menu.btn_menu_video, x, y)) {
            AnimationEventServiceAuxiliar.createVideoEvent(menu, context);
        } else if (menu.touch_record && MenuService.detectedTouchItem(menu.btn_record, x, y)) {
            AnimationEventServiceAuxiliar.touchRecordEvent(menu);
        } else if (menu.touch_record_delete && MenuService.detectedTouchItem(menu.btn_record_delete, x, y)) {
            AnimationEventServiceAuxiliar.touchDeleteRecordEvent(menu, context);
        } else if (menu.touch_play && MenuService.detectedTouchItem(menu.btn_play, x, y)) {
            InterfaceAnimation.play(menu);
        } else if (menu.touch_prev && MenuService.detectedTouchItem(menu.btn_prev, x, y)) {
            InterfaceAnimation.previousFrame(menu);
        } else if (menu.touch_next && MenuService.detectedTouchItem(menu.btn_next, x, y)) {
            InterfaceAnimation.nextFrame(menu);
        }
        // These are cleared after the action runs; the next Down resets every mark in any case.
        menu.touch_modo = menu.touch_video = menu.touch_play = menu.touch_prev = menu.touch_next = false;
        menu.touch_pag_prev = menu.touch_pag_next = false;
        return true;
    }

    /** Drags the selected state by the finger's move since the last event. */
    public static boolean animationtouckEventMove(MenuDraw menu, MotionEvent event) {
        // A drag with the carousel shown or with no selection only moves the tracking point.
        // Example: Down at (100, 200), then Move to (130, 180), shifts pos by (+30, −20).
        if (menu.estado_selected != null && !menu.lista_visible) {
            menu.estado_selected.pos.setX(menu.estado_selected.pos.getX() + event.getX() - menu.touch_x);
            menu.estado_selected.pos.setY(menu.estado_selected.pos.getY() + event.getY() - menu.touch_y);
        }
        // Stored on every Move, so each step adds only the motion since the previous event, and
        // the state follows the finger without jumps.
        menu.touch_x = event.getX();
        menu.touch_y = event.getY();
        return true;
    }

    /** Scales the selected state by the change of distance between the first two fingers. */
    public static boolean drawMultiFingers(MenuDraw menu, MotionEvent event, Context context) {
        // Without a selection, two-finger events are ignored and no baseline is kept.
        if (menu.estado_selected == null) {
            return true;
        }
        // Uses pointer indices 0 and 1, so the event must carry at least two pointers.
        float distancia = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        int accion = event.getActionMasked();
        // A lifted finger resets the baseline to 0, so the next two-finger contact takes a fresh
        // one.
        if (accion == MotionEvent.ACTION_POINTER_UP) {
            menu.distancia_inicial = 0;
        } else if (menu.distancia_inicial <= 0 || accion == MotionEvent.ACTION_POINTER_DOWN) {
            menu.distancia_inicial = distancia;
            menu.escala_inicial = menu.estado_selected.escala;
        } else if (distancia > 0) {
            // Scale = escala_inicial × distance / baseline, floored at 0.1. Example: baseline 50
            // at scale 1, fingers now 100 apart, gives 1 × 100 / 50 = 2. The distancia > 0 test
            // skips events where both fingers share one point, which would otherwise drop the
            // scale straight to the floor.
            menu.estado_selected.escala = Math.max(0.1f, menu.escala_inicial * distancia / menu.distancia_inicial);
        }
        return true;
    }

    /** Starts the carousel's closing animation. */
    public static void closeCarrusel(MenuDraw menu) {
        // The active carousel's items are prepared for their exit effect before the list is
        // hidden. is_block_for_animation is set last.
        EfectoService.preparedesaparecerLoteLista(MenuService.getCarruselActivo(menu));
        MenuService.viewLista(menu, true, false, true);
        menu.is_block_for_animation = true;
    }

    /**
     * The page is changed before the reload, so the load reads the new page. Type 1 uses
     * carrusel_dib, type 2 carrusel_backs, and any other type carrusel_historias.
     */
    private static void changePage(MenuDraw menu, int paso) {
        menu.pagina += paso;
        List<List<ItemMenu>> paginas;
        if (menu.tipoAnimacionCarrucel == 1) {
            MenuService.loadCarruselActivo(menu);
            paginas = menu.carrusel_dib;
        } else if (menu.tipoAnimacionCarrucel == 2) {
            MenuService.loadCarruselBacksActivo(menu);
            paginas = menu.carrusel_backs;
        } else {
            MenuService.loadCarruselHistoriaActivo(menu);
            paginas = menu.carrusel_historias;
        }
        // Reads the active carousel after the reload, so the items passed in are the new page's.
        MenuService.createNuevaCotaPagina(menu, MenuService.getCarruselActivo(menu), paginas);
    }
}
