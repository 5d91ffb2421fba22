package com.garderen.myCartoonMaker.Interfaces;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.garderen.myCartoonMaker.AudioService.RecordService;
import com.garderen.myCartoonMaker.Entities.EstadoEsqueletoEntity;
import com.garderen.myCartoonMaker.Entities.StoryEntity;
import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.Accesorio;
import com.garderen.myCartoonMaker.model.Animation;
import com.garderen.myCartoonMaker.model.Coordenada;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.ItemModel;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.myCartoonMaker.service.AnimationService;
import com.garderen.myCartoonMaker.service.EstadoEsqueletoService;
import com.garderen.mycartoonmakerfantasy.R;

import java.util.ArrayList;
import java.util.List;

/** What the editor does to the story: carousel items, states on frames, frames, stories. */
public class InterfaceAnimation {

    public static void createItemsCartoons(MenuDraw menuDraw, List<ItemModel> items) {
        menuDraw.dibujos = createItems(menuDraw, items);
        menuDraw.carrusel_dib = paginar(menuDraw.dibujos);
    }

    public static void createItemsBacks(MenuDraw menuDraw, List<ItemModel> items) {
        menuDraw.backgrounds = createItems(menuDraw, items);
        menuDraw.carrusel_backs = paginar(menuDraw.backgrounds);
    }

    /** An item a model: its icon on a square of TAMANIO_ITEM, and a lock icon shown when tipo is 2. */
    private static List<ItemMenu> createItems(MenuDraw menuDraw, List<ItemModel> models) {
        List<ItemMenu> items = new ArrayList<>();
        Bitmap lock = iconBitmap(menuDraw, R.drawable.lock_icon);
        int t = menuDraw.TAMANIO_ITEM;
        Bitmap fondo = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(menuDraw.context.getResources(),
                R.drawable.item_fondo), t, t, false);
        for (ItemModel model : models) {
            ItemMenu item = new ItemMenu(itemBitmap(fondo, model.bitmap), new Coordenada(0, 0));
            item.id_text = model.id;
            item.icon = new ItemMenu(lock, new Coordenada(0, 0));
            item.icon.tipo_icon = model.tipo;
            item.icon.isEnabled = model.tipo == 2;
            items.add(item);
        }
        return items;
    }

    /** The item's square fondo with the picture centred on it. */
    private static Bitmap itemBitmap(Bitmap fondo, Bitmap picture) {
        Bitmap b = fondo.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(b).drawBitmap(picture, (b.getWidth() - picture.getWidth()) / 2f, (b.getHeight() - picture.getHeight()) / 2f, null);
        return b;
    }

    /** An icon a third of TAMANIO_ITEM wide, for the corner of an item. */
    public static Bitmap iconBitmap(MenuDraw menuDraw, int res) {
        int t = Math.max(1, menuDraw.TAMANIO_ITEM / 3);
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(menuDraw.context.getResources(), res), t, t, false);
    }

    /** Splits the items into carousel pages. */
    public static List<List<ItemMenu>> paginar(List<ItemMenu> items) {
        List<List<ItemMenu>> paginas = new ArrayList<>();
        for (int i = 0; i < items.size(); i += MenuService.ITEMS_PAGINA) {
            paginas.add(new ArrayList<>(items.subList(i, Math.min(items.size(), i + MenuService.ITEMS_PAGINA))));
        }
        return paginas;
    }

    public static List<EstadoEsqueleto> frameActual(MenuDraw menuDraw) {
        return menuDraw.animation.estados.get(menuDraw.animation.nro_frame);
    }

    /** A new enabled state of the esqueleto, at its own place on the current frame, selected. */
    public static void selectedEsqueleto(MenuDraw menuDraw, Esqueleto esqueleto) {
        if (esqueleto == null) {
            return;
        }
        EstadoEsqueleto estado = new EstadoEsqueleto(esqueleto, esqueleto.pos);
        frameActual(menuDraw).add(estado);
        selectEstado(menuDraw, estado);
    }

    public static void selectEstado(MenuDraw menuDraw, EstadoEsqueleto estado) {
        EstadoEsqueletoService.estadoEsqueletoSelectedDisabled(menuDraw);
        estado.isSelected = true;
        menuDraw.estado_selected = estado;
    }

    /** The selected state, copied onto every frame after the current one. */
    public static void addEstadoFramesSiguientes(MenuDraw menuDraw) {
        Animation a = menuDraw.animation;
        if (menuDraw.estado_selected == null) {
            return;
        }
        for (int f = a.nro_frame + 1; f < a.nro_frames_total; f++) {
            EstadoEsqueleto copia = menuDraw.estado_selected.copy();
            copia.isSelected = false;
            a.estados.get(f).add(copia);
        }
    }

    /** The character already built under that id, else null. */
    public static Esqueleto putEsqueletoTolista(MenuDraw menuDraw, int id) {
        return buscar(menuDraw.esqueletos, id);
    }

    /** The background or piece already built under that id, else null. */
    public static Esqueleto putBackTolista(MenuDraw menuDraw, int id) {
        return buscar(menuDraw.fondos, id);
    }

    private static Esqueleto buscar(List<Esqueleto> lista, int id) {
        for (Esqueleto e : lista) {
            if (e.id_accesorio == id) {
                return e;
            }
        }
        return null;
    }

    /**
     * An enabled state of a scene's piece on the current frame, at pos or else the piece's own
     * place, drawn in the order orden. The scene itself (orden 0) becomes fondo_selected.
     */
    public static void addEstadoBack(MenuDraw menuDraw, Esqueleto esqueleto, int orden, Coordenada pos) {
        if (esqueleto == null) {
            return;
        }
        EstadoEsqueleto estado = new EstadoEsqueleto(esqueleto, pos != null ? pos : esqueleto.pos);
        estado.orden = orden;
        frameActual(menuDraw).add(estado);
        if (orden == 0) {
            menuDraw.fondo_selected = esqueleto;
        }
    }

    /** Hangs one or two accessories on the node, as layer capa; a node draws its accessories by layer. */
    public static void createNodosAccesorios(MenuDraw menuDraw, Esqueleto esqueleto, Nodo nodo, int capa,
                                             Accesorio accesorio, Accesorio accesorio2) {
        for (Accesorio a : new Accesorio[]{accesorio, accesorio2}) {
            if (a != null) {
                a.capa = capa;
                int i = 0;
                while (i < nodo.accesorios.size() && nodo.accesorios.get(i).capa >= capa) {
                    i++;
                }
                nodo.accesorios.add(i, a);
            }
        }
    }

    /** Next frame; past the last one, a new frame that copies the last one's states. */
    public static void nextFrame(MenuDraw menuDraw) {
        Animation a = menuDraw.animation;
        if (a.nro_frame == a.nro_frames_total - 1) {
            List<EstadoEsqueleto> nuevo = new ArrayList<>();
            for (EstadoEsqueleto e : a.estados.get(a.nro_frame)) {
                nuevo.add(e.copy());
            }
            a.estados.add(nuevo);
            a.nro_frames_total++;
        }
        a.nro_frame++;
        EstadoEsqueletoService.estadoEsqueletoSelectedDisabled(menuDraw);
    }

    public static void previousFrame(MenuDraw menuDraw) {
        if (menuDraw.animation.nro_frame > 0) {
            menuDraw.animation.nro_frame--;
            EstadoEsqueletoService.estadoEsqueletoSelectedDisabled(menuDraw);
        }
    }

    /** Plays from the current frame, or from the first when on the last. */
    public static void play(MenuDraw menuDraw) {
        if (menuDraw.animation.nro_frame >= menuDraw.animation.nro_frames_total - 1) {
            menuDraw.animation.nro_frame = 0;
        }
        EstadoEsqueletoService.estadoEsqueletoSelectedDisabled(menuDraw);
        menuDraw.is_block_for_video_local = true;
    }

    /** Keeps the current story when it has content, then starts an empty one. */
    public static void createNewStory(MenuDraw menuDraw) {
        AnimationService.saveStory(menuDraw);
        RecordService.removeAllTempAudios(menuDraw);
        menuDraw.animation = new Animation();
        menuDraw.esqueletos.clear();
        menuDraw.fondos.clear();
        menuDraw.fondo_selected = null;
        menuDraw.estado_selected = null;
        menuDraw.actualizar_lista_items = true;
        menuDraw.touch_sub_menu_izq = false;
    }

    /** The saved story chosen in the carousel (its id in esqueleto_selected_id), or null. */
    public static StoryEntity createEsqueletosStory(MenuDraw menuDraw) {
        return AnimationService.getStory(menuDraw, Long.parseLong(menuDraw.esqueleto_selected_id));
    }

    /** The story's states on its frames, on the esqueletos just built, and its recordings. */
    public static void createEstadosEsqueletosStory(MenuDraw menuDraw, String id, StoryEntity story) {
        Animation a = new Animation();
        a.id_story = story.id;
        for (int f = 1; f < story.nro_frames; f++) {
            a.estados.add(new ArrayList<>());
        }
        a.nro_frames_total = Math.max(1, story.nro_frames);
        menuDraw.fondo_selected = null;
        for (EstadoEsqueletoEntity entity : story.getEstadoEsqueletoEntities()) {
            Esqueleto e = entity.isIs_background() ? putBackTolista(menuDraw, entity.getId_accesorio())
                    : putEsqueletoTolista(menuDraw, entity.getId_accesorio());
            if (e != null) {
                EstadoEsqueleto estado = new EstadoEsqueleto(e, new Coordenada(entity.x, entity.y));
                estado.escala = entity.escala;
                estado.isEnabled = entity.enabled;
                estado.orden = entity.orden;
                a.estados.get(entity.frame).add(estado);
                if (entity.isIs_background() && entity.orden == 0 && entity.enabled) {
                    menuDraw.fondo_selected = e;
                }
            }
        }
        a.records.addAll(story.records);
        menuDraw.animation = a;
        menuDraw.estado_selected = null;
    }
}
