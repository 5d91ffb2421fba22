/*
 * Handles touch events on the animation screen, working directly on the shared MenuDraw state
 * through static methods. A carousel tap is routed by menuDraw.tipoAnimacionCarrucel: 1 selects a
 * figure, 2 loads a background set into the current frame, and 3 loads a saved story. Any item
 * marked with an enabled icon of tipo_icon 2 opens the unlock popup instead. Other handlers start
 * audio recording, ask to remove the audio over the current frame, start video export, or open the
 * left and right submenus. The touch_record and touch_record_delete flags are cleared by their
 * handlers after they run, so one tap is handled only once.
 */
package com.garderen.mycartoonmakerfantasy.EventService;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.garderen.myCartoonMaker.AudioService.RecordService;
import com.garderen.myCartoonMaker.Entities.StoryEntity;
import com.garderen.myCartoonMaker.Interfaces.InterfaceAnimation;
import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.RecordData;
import com.garderen.myCartoonMaker.service.AnimationService;
import com.garderen.myCartoonMaker.service.BlockItemService;
import com.garderen.myCartoonMaker.service.EfectoService;
import com.garderen.myCartoonMaker.service.EstadoEsqueletoService;
import com.garderen.myCartoonMaker.service.ModalService;
import com.garderen.mycartoonmakerfantasy.CarrucelService.CarrucelService;
import com.garderen.mycartoonmakerfantasy.DrawActivity;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackCampoService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackCastilloService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackCementerioService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackCieloService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackDesiertoService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.BackNieveService;
import com.garderen.mycartoonmakerfantasy.EsqueletoService.EsqueletoManager;
import com.garderen.mycartoonmakerfantasy.Model.Constants;
import com.garderen.mycartoonmakerfantasy.Model.DataModelBacks;
import com.garderen.mycartoonmakerfantasy.PublicidadService.PublicidadManager;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

public class AnimationEventServiceAuxiliar {

    /**
     * Builds a background scene from the numeric value of esqueleto_selected_id, which must parse
     * as an int or parseInt throws NumberFormatException. The value must also equal one of the six
     * scene constants. Any other value leaves backs null, and the loop below then throws
     * NullPointerException. Each DataModelBacks returned becomes one background Esqueleto, and
     * each gets a state in the current frame.
     */
    public static void getBacks(MenuDraw menuDraw) {
        int id_back = 0;
        int idEsqueleto = Integer.parseInt(menuDraw.esqueleto_selected_id);
        List<DataModelBacks> backs = null;
        // The Campo and Castillo builders receive menuDraw, while the other four build their list
        // without it.
        switch (idEsqueleto) {
            case Constants.TIPO_BACK_CAMPO: {
                backs = BackCampoService.createEsqueletoData(menuDraw);
                break;
            }
            case Constants.TIPO_BACK_DESIERTO: {
                backs = BackDesiertoService.createEsqueletoData();
                break;
            }
            case Constants.TIPO_BACK_CEMENTERIO: {
                backs = BackCementerioService.createEsqueletoData();
                break;
            }
            case Constants.TIPO_BACK_CASTILLO: {
                backs = BackCastilloService.createEsqueletoData(menuDraw);
                break;
            }
            case Constants.TIPO_BACK_NIEVE: {
                backs = BackNieveService.createEsqueletoData();
                break;
            }
            case Constants.TIPO_BACK_CIELO: {
                backs = BackCieloService.createEsqueletoData();
                break;
            }
        }

        // The guard runs only when the current frame exists, so nro_frame must be a valid index
        // with a non-null list. For example, with 3 frames and nro_frame 3 the block is skipped
        // and nothing is disabled. Otherwise every state already in that frame is set to isEnabled
        // = false before the new background states are added, and the selected state is disabled
        // as well.
        if (menuDraw.animation.estados != null
                && !menuDraw.animation.estados.isEmpty()
                && menuDraw.animation.estados.size() > menuDraw.animation.nro_frame
                && menuDraw.animation.estados.get(menuDraw.animation.nro_frame) != null) {
            for (EstadoEsqueleto e : menuDraw.animation.estados.get(menuDraw.animation.nro_frame)) {
                e.isEnabled = false;
            }
            EstadoEsqueletoService.estadoEsqueletoSelectedDisabled(menuDraw);
        }

        // id_back numbers the background states in list order: the first item gets 0, the second
        // 1, and so on. Each item's own pos is passed with its number.
        for (DataModelBacks item : backs) {

            Esqueleto e = EsqueletoManager.addBackground(menuDraw, item.id);
            Log.i("MCM", "TAM " + e + " " + item.id);
            InterfaceAnimation.addEstadoBack(menuDraw, e, id_back, item.pos);
            id_back += 1;
        }
    }

    /**
     * If esqueleto_deleted_id is set, this only shows the delete confirmation and loads nothing.
     */
    public static void getStory(MenuDraw menuDraw) {

        if (menuDraw.esqueleto_deleted_id != null) {
            ((DrawActivity) menuDraw.context).popDeleteAsk(0);
        } else {
            // A null entity skips the loading, but the story list exit animation below still
            // starts.
            StoryEntity story_entity = InterfaceAnimation.createEsqueletosStory(menuDraw);
            if (story_entity != null) {
                //Remove All Memory Audios
                RecordService.removeAllTempAudios(menuDraw);
                //Create Esqueletos From Entity
                EsqueletoManager.createEsqueletosFromEntity(menuDraw, story_entity);
                //Create Estados located Esqueletos form Entity
                InterfaceAnimation.createEstadosEsqueletosStory(menuDraw,
                        menuDraw.esqueleto_selected_id, story_entity);
                RecordService.enable(menuDraw);
            }

            // These steps run whether or not a story was loaded: the active story carousel is
            // prepared to disappear and the list exit flags are raised.
            EfectoService.preparedesaparecerLoteLista(menuDraw.carrusel_activo_historia);
            menuDraw.isAminationExitLista = true;
            menuDraw.isAminationApareceNextPrevExit = true;
            menuDraw.isForOpen = false;
        }
    }

    /**
     * A blocked modal makes the tap a no-op. Otherwise recording is marked as started from here, a
     * Loading modal is shown, and the activity is asked for the audio permission.
     */
    public static void touchRecordEvent(MenuDraw menuDraw) {
        if (!ModalService.isBlockModal(menuDraw.modal)) {
            menuDraw.is_record_audio_from_back = true;
            ModalService.activarModal(menuDraw.modal, "Loading...");
            ((DrawActivity) menuDraw.context).permisoAudio();
        }
        // Cleared on both paths so the same tap is not handled again.
        menuDraw.touch_record = false;
    }

    /**
     * Only when the current frame lies inside a recorded audio is that RecordData kept in
     * rd_selected and the removal popup shown. The flag is reset either way.
     */
    public static void touchDeleteRecordEvent(MenuDraw menuDraw, Context context) {
        RecordData rd = RecordService.checkIsFrameBetweenAudio(menuDraw);
        if (rd != null) {
            menuDraw.animation.rd_selected = rd;
            ((DrawActivity) context).popRemoveAudio();
        }
        menuDraw.touch_record_delete = false;
    }

    /**
     * Scans every state of every frame, so estados must be non-null here. Export is refused only
     * when no state is enabled and no fondo_selected exists. For example, two frames with all
     * states disabled and no background give the toast and the shaking video button. Any enabled
     * state or any background leads to an mp4 request that waits on the write permission.
     */
    public static void createVideoEvent(MenuDraw menuDraw, Context context) {
        boolean is_historia = false;
        for (int i = 0; i < menuDraw.animation.estados.size(); i++) {
            for (EstadoEsqueleto e : menuDraw.animation.estados.get(i)) {
                if (e.isEnabled) {
                    is_historia = true;
                }
            }
        }
        if (!is_historia && menuDraw.fondo_selected == null) {
            Toast.makeText(menuDraw.context.getApplicationContext(),
                    R.string.historia_vacia, Toast.LENGTH_LONG).show();
            menuDraw.btn_menu_video.isShakeit = true;
        } else {
            //Crear un Video
            menuDraw.tipo_archivo = "mp4";
            ((DrawActivity) context).getPermisoWrite();
        }
    }

    /**
     * When tipo_sub_menu is 3 this opens the saved-stories carousel; any other value builds the
     * figures carousel.
     */
    public static void touchSubmenuDerechoEvent(MenuDraw menuDraw, final Context context) {
        if (menuDraw.tipo_sub_menu == 3L) {
            menuDraw.tipoAnimacionCarrucel = 3;

            // When actualizar_lista_items is set, the cached carousel and story list are dropped
            // so the null check below reloads them from storage.
            if (menuDraw.actualizar_lista_items) {
                menuDraw.carrusel_historias = null;
                menuDraw.historias = new ArrayList<>();
                menuDraw.actualizar_lista_items = false;
            }

            if (menuDraw.carrusel_historias == null) {
                AnimationService.getHistoriasGuardadas(menuDraw);
            }
            // The list is shown only when loading produced at least one story. An empty or
            // still-null carousel gives the empty-list toast and shakes the right item instead.
            if (menuDraw.carrusel_historias != null && menuDraw.carrusel_historias.size() > 0) {
                MenuService.viewLista(menuDraw, false, true, false);
                MenuService.loadCarruselHistoriaActivo(menuDraw);
                MenuService.createNuevaCotaPagina(menuDraw,
                        menuDraw.carrusel_activo_historia, menuDraw.carrusel_historias);
                MenuService.calculateAnimacionExit(menuDraw, false);
                menuDraw.exit_for_submenu = false;
                menuDraw.is_block_for_animation = true;
                menuDraw.touch_sub_menu_der = false;
            } else {
                Toast.makeText(context.getApplicationContext(),
                        R.string.lista_historia_vacia, Toast.LENGTH_LONG).show();
                menuDraw.item_der.isShakeit = true;
            }

        } else {
            CarrucelService.createCarrucelDibujos(menuDraw);
        }
    }

    /**
     * With tipo_sub_menu 3 the left submenu starts a new story; otherwise it opens the backgrounds
     * carousel.
     */
    public static void touchSubmenuIzquierdoEvent(MenuDraw menuDraw) {
        if (menuDraw.tipo_sub_menu == 3L) {
            InterfaceAnimation.createNewStory(menuDraw);
        } else {
            CarrucelService.createCarrucelBacks(menuDraw);
        }
    }

    /**
     * The tapped id is compared with each figure or background item. A match whose icon is enabled
     * with tipo_icon 2 opens the unlock dialog and cancels the selection. The loop does not stop
     * at the first match.
     */
    public static void touchItemCarrucel(MenuDraw menuDraw) {
        if (menuDraw.tipoAnimacionCarrucel == 1) {
            boolean isblock = false;
            for (ItemMenu dib : menuDraw.dibujos) {
                if (menuDraw.esqueleto_selected_id != null
                        && menuDraw.esqueleto_selected_id.equals(dib.id_text)
                        && dib.icon != null
                        && dib.icon.isEnabled
                        && dib.icon.tipo_icon == 2) {
                    PublicidadManager.popupDialogDesBlock(menuDraw);
                    isblock = true;
                }
            }
            if (!isblock) {
                EsqueletoManager.selectedEsqueleto(menuDraw);
            }
        } else if (menuDraw.tipoAnimacionCarrucel == 2) {
            boolean isblock = false;
            for (ItemMenu dib : menuDraw.backgrounds) {
                if (menuDraw.esqueleto_selected_id != null
                        && menuDraw.esqueleto_selected_id.equals(dib.id_text)
                        && dib.icon != null
                        && dib.icon.isEnabled
                        && dib.icon.tipo_icon == 2) {
                    PublicidadManager.popupDialogDesBlock(menuDraw);
                    isblock = true;
                }
            }
            if (!isblock) {
                // The background's use count is saved before the scene is loaded into the frame.
                BlockItemService.saveCountBlock(menuDraw.esqueleto_selected_id, menuDraw.context);
                getBacks(menuDraw);
            }
        } else if (menuDraw.tipoAnimacionCarrucel == 3) {
            getStory(menuDraw);
        }
        // Set for every carousel type, including values other than 1, 2 and 3.
        menuDraw.is_block_for_animation = true;
    }
}
