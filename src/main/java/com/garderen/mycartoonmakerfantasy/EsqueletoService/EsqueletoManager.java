/*
 * Builds the skeleton objects the drawing screen animates and registers them in the character or
 * background lists held by MenuDraw. Both registration paths first ask InterfaceAnimation for an
 * existing entry with the id. They build a new one through one of the two id switches only when
 * that lookup returns null. Each switch case hands a fresh Esqueleto to a per-type builder that
 * fills it in place, and an id with no case yields null. Selecting from the menu goes through the
 * character path, then updates the frame dialog and the block count; restoring a saved story
 * replays its stored states through the same two paths.
 */
package com.garderen.mycartoonmakerfantasy.EsqueletoService;

import com.garderen.myCartoonMaker.Entities.EstadoEsqueletoEntity;
import com.garderen.myCartoonMaker.Entities.StoryEntity;
import com.garderen.myCartoonMaker.Interfaces.InterfaceAnimation;
import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.service.BlockItemService;
import com.garderen.mycartoonmakerfantasy.AccesorioService.AccesorioBackService.CreateAccesorioFondo;
import com.garderen.mycartoonmakerfantasy.DrawActivity;
import com.garderen.mycartoonmakerfantasy.Model.Constants;

/**
 * Holds no state of its own; every member is static and works only on the MenuDraw passed in.
 */
public class EsqueletoManager {

    /**
     * Reads the id the menu stored as text in esqueleto_selected_id. Integer.parseInt throws
     * NumberFormatException if that text is not a plain integer, before anything is looked up or
     * added. InterfaceAnimation.selectedEsqueleto receives the resolved skeleton, whether it was
     * found or newly built.
     */
    public static void selectedEsqueleto(MenuDraw menuDraw) {
        InterfaceAnimation.selectedEsqueleto(menuDraw, createEsqueletoPutList(menuDraw, Integer.parseInt(menuDraw.esqueleto_selected_id)));
        // The add-drawing dialog opens only while frames remain after the current one: with 10
        // frames in total, frame 8 passes 8 < 9 and shows it, while frame 9, the last, does not.
        // The cast requires menuDraw.context to be a DrawActivity.
        if(menuDraw.animation.nro_frame < menuDraw.animation.nro_frames_total-1){
            ((DrawActivity)menuDraw.context).popAddDibujo();
        }
        // The count is saved under the original string id, after the selection and whether or not
        // the dialog was shown.
        BlockItemService.saveCountBlock(menuDraw.esqueleto_selected_id, menuDraw.context);
    }

    /**
     * Calls putEsqueletoTolista first; a non-null result is returned as is, and nothing is built
     * or added to the list.
     */
    public static Esqueleto createEsqueletoPutList(MenuDraw menuDraw, int id_esqueleto){
        Esqueleto esqueleto = InterfaceAnimation.putEsqueletoTolista(menuDraw, id_esqueleto);
        if(esqueleto==null) {

            // For an id createEsqueleto has no case for, this is null, and that null is what is
            // passed to addEsqueletoToLista and returned to the caller.
            esqueleto = createEsqueleto(menuDraw, id_esqueleto);
            MenuService.addEsqueletoToLista(menuDraw, esqueleto);
        }
        return esqueleto;
    }

    /**
     * Background counterpart of createEsqueletoPutList, with the same lookup-then-build order but
     * using putBackTolista, createBacks and the background list.
     */
    public static Esqueleto addBackground(MenuDraw menuDraw, int id_esqueleto){
        Esqueleto esqueleto = InterfaceAnimation.putBackTolista(menuDraw, id_esqueleto);
        if(esqueleto==null) {

            esqueleto = createBacks(menuDraw, id_esqueleto);
            MenuService.addFondotoToLista(menuDraw, esqueleto);
        }
        return esqueleto;
    }

    /**
     * The id is written before the switch, so the object each builder fills already carries it.
     * Every result starts with isModificado false; builders may overwrite that, and the ghost
     * builders set it to true. Character builders also receive the screen width and height, while
     * scenery builders get only the MenuDraw and the bitmap list.
     */
    public static Esqueleto createEsqueleto(MenuDraw menuDraw, int id_esqueleto){
        Esqueleto esqueleto = new Esqueleto();
        esqueleto.id = id_esqueleto;
        esqueleto.isModificado = false;

        // Some ids also have a case in createBacks and reach the same builder there: the snow and
        // sky backdrops, the two snow-tree pieces, the snowman, both ghosts and the wolf. Those
        // types can therefore be loaded through either list.
        switch (id_esqueleto){
            case Constants.TIPO_ESQUELETO_MAGO:
                MagoService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_CABALLERO:
                CaballeroService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_BRUJA:
                BrujaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_NIEVE:
                BackNieveService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_CIELO:
                BackCieloService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_ARBOL_NIEVE:
                CreateAccesorioFondo.createArbolNieve(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_ARBOLES_NIEVE:
                CreateAccesorioFondo.createArbolesNieve(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_CAB_DORADO:
                CaballeroDoradoService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_CAB_PLATA:
                CaballeroPlataService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_NINJA:
                NinjaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_BRUJA_ROSA:
                BrujaRosaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_CICLOPE:
                CiclopeService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_ICEMAN:
                IcemanService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_ORCO_ARQ:
                OrcoArqueroService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_ORCO_CIC:
                OrcoCicloService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_CAB_ESQUELETO:
                CaballeroEsqueletoService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_SNOW_MAN:
                SnowManService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_FANTASMA:
                FantasmaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_FANTASMA_FLY:
                FantasmaFlyService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_LOBO:
                LoboService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            // An id without a case discards the half-set object and returns null.
            default:
                esqueleto = null;
                break;
        }
        return esqueleto;
    }

    /**
     * Mirrors createEsqueleto for the background list and starts each object the same way. It
     * covers the scenery backdrops and props, plus the character types it shares with
     * createEsqueleto.
     */
    public static Esqueleto createBacks(MenuDraw menuDraw, int id_esqueleto){
        Esqueleto esqueleto = new Esqueleto();
        esqueleto.id = id_esqueleto;
        esqueleto.isModificado = false;

        switch (id_esqueleto){
            case Constants.TIPO_BACK_CASTILLO:
                BackCastilloService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_CAMPO:
                BackCampoService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_DESIERTO:
                BackDesiertoService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_NIEVE:
                BackNieveService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_CIELO:
                BackCieloService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_CEMENTERIO:
                BackCementerioService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_SNOW_MAN:
                SnowManService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_FANTASMA:
                FantasmaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_FANTASMA_FLY:
                FantasmaFlyService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_ESQUELETO_LOBO:
                LoboService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_ARBOL:
                CreateAccesorioFondo.createArbol(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_PLANTA_ARBOL_SECO:
                CreateAccesorioFondo.createArbolSeco(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_PLANTA_ARBUSTO_OSCURO:
                CreateAccesorioFondo.createArbustoOscuro(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_CACTUS:
                CreateAccesorioFondo.createCactus(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_STONE_1:
                CreateAccesorioFondo.createStone1(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_STONE_2:
                CreateAccesorioFondo.createStone2(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_SKELETON:
                CreateAccesorioFondo.createSkeleton(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_IRON_DOOR:
                CreateAccesorioFondo.createIronDoor(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_WOOD_DOOR:
                CreateAccesorioFondo.createWoodDoor(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_TOURCH:
                CreateAccesorioFondo.createAntorcha(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_LIGTHING:
                CreateAccesorioFondo.createlighting(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_PUERTA_HIERRO_FONDO:
                CreateAccesorioFondo.createFondoPuertaIron(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_CASA_1:
                CreateAccesorioFondo.createFondoCasa1(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_CASA_2:
                CreateAccesorioFondo.createFondoCasa2(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_CASA_3:
                CreateAccesorioFondo.createFondoCasa3(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_PUERTA_MADERA_FONDO:
                CreateAccesorioFondo.createFondoPuertaMadera(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_PUERTA_MADERA:
                CreateAccesorioFondo.createPuertaMadera(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_LAPIDA:
                CreateAccesorioFondo.createLapida(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_ARBOLES_NIEVE:
                CreateAccesorioFondo.createArbolesNieve(menuDraw, menuDraw.bits, esqueleto);
                break;
            case Constants.TIPO_BACK_ARBOL_NIEVE:
                CreateAccesorioFondo.createArbolNieve(menuDraw, menuDraw.bits, esqueleto);
                break;
            // An unhandled id returns null, which addBackground then passes on.
            default:
                esqueleto = null;
                break;
        }

        return esqueleto;
    }

    /**
     * Rebuilds a saved story by routing each stored state, in list order, by its background flag:
     * true goes through addBackground and false through createEsqueletoPutList. Only
     * getId_accesorio is read from each state, so no other stored field is applied here. When a
     * lookup finds an existing entry for that id, nothing new is built.
     */
    public static void createEsqueletosFromEntity(MenuDraw menuDraw,  StoryEntity historia){
        for (EstadoEsqueletoEntity estadoEsqueletoEntity: historia.getEstadoEsqueletoEntities()
        ) {
            if(estadoEsqueletoEntity.isIs_background()){
                addBackground(menuDraw, estadoEsqueletoEntity.getId_accesorio());
            } else {
                createEsqueletoPutList(menuDraw, estadoEsqueletoEntity.getId_accesorio());
            }
        }
    }
}
