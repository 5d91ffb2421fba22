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

/**
 * Maps numeric ids to the builder for each character or background piece. createEsqueleto and
 * createBacks are separate tables: some ids (302, 303, 120, 121, 409 to 412) appear in both, and
 * the rest resolve in only one of them.
 */
public class EsqueletoManager {

    /**
     * Integer.parseInt throws NumberFormatException if esqueleto_selected_id is null or not a
     * decimal integer. The same string id is then passed on to saveCountBlock.
     */
    public static void selectedEsqueleto(MenuDraw menuDraw) {
        InterfaceAnimation.selectedEsqueleto(menuDraw, createEsqueletoPutList(menuDraw, Integer.parseInt(menuDraw.esqueleto_selected_id)));
        // True on every frame except the last. For example, with nro_frames_total 10, frames 0 to
        // 8 call popAddDibujo and frame 9 does not.
        if(menuDraw.animation.nro_frame < menuDraw.animation.nro_frames_total-1){
            ((DrawActivity)menuDraw.context).popAddDibujo();
        }
        // Runs for every selection, whether or not popAddDibujo was called.
        BlockItemService.saveCountBlock(menuDraw.esqueleto_selected_id, menuDraw.context);
    }

    /**
     * Asks putEsqueletoTolista first, and builds and registers a new skeleton only when that
     * returns null. For an id createEsqueleto has no case for, the null it returns is handed to
     * addEsqueletoToLista and returned.
     */
    public static Esqueleto createEsqueletoPutList(MenuDraw menuDraw, int id_esqueleto){
        Esqueleto esqueleto = InterfaceAnimation.putEsqueletoTolista(menuDraw, id_esqueleto);
        if(esqueleto==null) {

            esqueleto = createEsqueleto(menuDraw, id_esqueleto);
            MenuService.addEsqueletoToLista(menuDraw, esqueleto);
        }
        return esqueleto;
    }

    /**
     * Same lookup-then-build flow as createEsqueletoPutList, but it uses createBacks and the
     * background list. Ids createBacks does not know produce null.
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
     * Sets isModificado to false before dispatching; the builders shown here set it back to true
     * when they finish. An id with no case returns null and drops the object allocated above.
     */
    public static Esqueleto createEsqueleto(MenuDraw menuDraw, int id_esqueleto){
        Esqueleto esqueleto = new Esqueleto();
        esqueleto.id = id_esqueleto;
        esqueleto.isModificado = false;

        // Cases 302, 303, 120 and 121 call builders that take no screen size, unlike the character
        // builders.
        switch (id_esqueleto){
            case 33:
                MagoService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 20:
                CaballeroService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 34:
                BrujaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 303:
                BackNieveService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 302:
                BackCieloService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 121:
                CreateAccesorioFondo.createArbolNieve(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 120:
                CreateAccesorioFondo.createArbolesNieve(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 400:
                CaballeroDoradoService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 401:
                CaballeroPlataService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 402:
                NinjaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 403:
                BrujaRosaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 404:
                CiclopeService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 405:
                IcemanService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 406:
                OrcoArqueroService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 407:
                OrcoCicloService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 408:
                CaballeroEsqueletoService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 409:
                SnowManService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 410:
                FantasmaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 411:
                FantasmaFlyService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 412:
                LoboService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            default:
                // Callers must handle a null result for any id not listed above.
                esqueleto = null;
                break;
        }
        return esqueleto;
    }

    /**
     * Background table. Like createEsqueleto, it returns null for ids without a case.
     */
    public static Esqueleto createBacks(MenuDraw menuDraw, int id_esqueleto){
        Esqueleto esqueleto = new Esqueleto();
        esqueleto.id = id_esqueleto;
        esqueleto.isModificado = false;

        switch (id_esqueleto){
            case 37:
                BackCastilloService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 35:
                BackCampoService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 36:
                BackDesiertoService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 303:
                BackNieveService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 302:
                BackCieloService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 300:
                BackCementerioService.createEsqueleto(menuDraw, menuDraw.bits, esqueleto);
                break;
            // These character builders are reachable from the background path too, with the same
            // screen size arguments as in createEsqueleto.
            case 409:
                SnowManService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 410:
                FantasmaService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 411:
                FantasmaFlyService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 412:
                LoboService.createEsqueleto(menuDraw, menuDraw.screen_size_x, menuDraw.screen_size_y, menuDraw.bits, esqueleto);
                break;
            case 100:
                CreateAccesorioFondo.createArbol(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 118:
                CreateAccesorioFondo.createArbolSeco(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 119:
                CreateAccesorioFondo.createArbustoOscuro(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 101:
                CreateAccesorioFondo.createCactus(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 102:
                CreateAccesorioFondo.createStone1(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 103:
                CreateAccesorioFondo.createStone2(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 104:
                CreateAccesorioFondo.createSkeleton(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 105:
                CreateAccesorioFondo.createIronDoor(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 106:
                CreateAccesorioFondo.createWoodDoor(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 107:
                CreateAccesorioFondo.createAntorcha(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 108:
                CreateAccesorioFondo.createlighting(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 109:
                CreateAccesorioFondo.createFondoPuertaIron(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 110:
                CreateAccesorioFondo.createFondoCasa1(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 111:
                CreateAccesorioFondo.createFondoCasa2(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 112:
                CreateAccesorioFondo.createFondoCasa3(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 113:
                CreateAccesorioFondo.createFondoPuertaMadera(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 114:
                CreateAccesorioFondo.createPuertaMadera(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 117:
                CreateAccesorioFondo.createLapida(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 120:
                CreateAccesorioFondo.createArbolesNieve(menuDraw, menuDraw.bits, esqueleto);
                break;
            case 121:
                CreateAccesorioFondo.createArbolNieve(menuDraw, menuDraw.bits, esqueleto);
                break;
            default:
                esqueleto = null;
                break;
        }

        return esqueleto;
    }

    /**
     * Rebuilds a saved story in the order its entities are stored. is_background picks the
     * background list or the character list for each one. An empty entity list adds nothing.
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
