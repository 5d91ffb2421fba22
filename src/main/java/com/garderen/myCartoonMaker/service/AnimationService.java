/*
 * Stores stories in SQLite through StoryDbHelper, across three tables: historia (frame count),
 * estado (one row per state per frame) and grabacion (one row per recording, with its file path).
 * saveStory writes the edited Animation, and getStory reads one back as a StoryEntity. deleteStory
 * removes a story with its recording files, and getHistoriasGuardadas lists all stories and builds
 * the stories carousel. Each method opens and closes its own database. Animation.id_story holds
 * the stored id, with -1 meaning the story has not been stored.
 */
package com.garderen.myCartoonMaker.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garderen.myCartoonMaker.Entities.EstadoEsqueletoEntity;
import com.garderen.myCartoonMaker.Entities.StoryEntity;
import com.garderen.myCartoonMaker.Interfaces.InterfaceAnimation;
import com.garderen.myCartoonMaker.model.Animation;
import com.garderen.myCartoonMaker.model.Coordenada;
import com.garderen.myCartoonMaker.model.EstadoEsqueleto;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.RecordData;
import com.garderen.mycartoonmakerfantasy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Keeps stories in SQLite and lists them in the stories carousel. */
public class AnimationService {

    /**
     * Keeps the story being edited when any frame holds a state; a story opened from storage is
     * written over. Its recordings are no longer temporary afterwards.
     */
    public static void saveStory(MenuDraw menuDraw) {
        // A story whose every frame is empty is not written, and id_story stays as it was.
        Animation a = menuDraw.animation;
        boolean contenido = false;
        for (List<EstadoEsqueleto> frame : a.estados) {
            contenido |= !frame.isEmpty();
        }
        if (!contenido) {
            return;
        }
        SQLiteDatabase db = new StoryDbHelper(menuDraw.context).getWritableDatabase();
        // The update, deletes and inserts commit together; if any call throws, endTransaction
        // without setTransactionSuccessful rolls them all back.
        db.beginTransaction();
        try {
            ContentValues historia = new ContentValues();
            historia.put("nro_frames", a.nro_frames_total);
            // A stored story is rewritten by deleting its old estado and grabacion rows and
            // inserting the current ones.
            if (a.id_story >= 0) {
                String[] id = {String.valueOf(a.id_story)};
                db.update("historia", historia, "id = ?", id);
                db.delete("estado", "historia_id = ?", id);
                db.delete("grabacion", "historia_id = ?", id);
            } else {
                // The new row's id becomes id_story, so the next save updates that row instead of
                // adding another.
                a.id_story = db.insert("historia", null, historia);
            }
            // Rows go in frame by frame, in list order; getStory reads them back by rowid, which
            // keeps the order in which drawEstados paints characters.
            for (int f = 0; f < a.estados.size(); f++) {
                for (EstadoEsqueleto e : a.estados.get(f)) {
                    ContentValues v = new ContentValues();
                    v.put("historia_id", a.id_story);
                    v.put("frame", f);
                    v.put("id_accesorio", e.esqueleto.id_accesorio);
                    v.put("is_background", menuDraw.fondos.contains(e.esqueleto) ? 1 : 0);
                    v.put("x", e.pos.getX());
                    v.put("y", e.pos.getY());
                    v.put("escala", e.escala);
                    // Disabled states are stored too; isSelected is not.
                    v.put("enabled", e.isEnabled ? 1 : 0);
                    v.put("orden", e.orden);
                    db.insert("estado", null, v);
                }
            }
            for (RecordData rd : a.records) {
                ContentValues v = new ContentValues();
                v.put("historia_id", a.id_story);
                v.put("frame_inicio", rd.frame_inicio);
                v.put("frame_fin", rd.frame_fin);
                v.put("archivo", rd.file.getPath());
                db.insert("grabacion", null, v);
                // is_temp is cleared as each row is inserted, before the commit.
                rd.is_temp = false;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /** The stored story with that id, with its states and recordings, or null. */
    public static StoryEntity getStory(MenuDraw menuDraw, long id) {
        SQLiteDatabase db = new StoryDbHelper(menuDraw.context).getReadableDatabase();
        String[] args = {String.valueOf(id)};
        try (Cursor c = db.rawQuery("SELECT nro_frames FROM historia WHERE id = ?", args)) {
            // The database is closed before returning; try-with-resources then closes the cursor.
            if (!c.moveToFirst()) {
                db.close();
                return null;
            }
            StoryEntity story = new StoryEntity();
            story.id = id;
            story.nro_frames = c.getInt(0);
            try (Cursor e = db.rawQuery("SELECT id_accesorio, is_background, frame, x, y, escala, enabled, orden"
                    + " FROM estado WHERE historia_id = ? ORDER BY rowid", args)) {
                while (e.moveToNext()) {
                    EstadoEsqueletoEntity entity = new EstadoEsqueletoEntity(e.getInt(0), e.getInt(1) == 1);
                    entity.frame = e.getInt(2);
                    entity.x = e.getFloat(3);
                    entity.y = e.getFloat(4);
                    entity.escala = e.getFloat(5);
                    entity.enabled = e.getInt(6) == 1;
                    entity.orden = e.getInt(7);
                    story.getEstadoEsqueletoEntities().add(entity);
                }
            }
            try (Cursor g = db.rawQuery("SELECT frame_inicio, frame_fin, archivo FROM grabacion WHERE historia_id = ?", args)) {
                while (g.moveToNext()) {
                    // Recordings come back as not temporary, as saveStory left them.
                    RecordData rd = new RecordData(g.getInt(0), g.getInt(1), new File(g.getString(2)));
                    rd.is_temp = false;
                    story.records.add(rd);
                }
            }
            db.close();
            return story;
        }
    }

    /** Removes the story, its states and its recordings' files from storage. */
    public static void deleteStory(MenuDraw menuDraw, long id) {
        SQLiteDatabase db = new StoryDbHelper(menuDraw.context).getWritableDatabase();
        String[] args = {String.valueOf(id)};
        // File paths are read before the rows go, because the rows are the only record of them.
        try (Cursor g = db.rawQuery("SELECT archivo FROM grabacion WHERE historia_id = ?", args)) {
            while (g.moveToNext()) {
                new File(g.getString(0)).delete();
            }
        }
        db.delete("estado", "historia_id = ?", args);
        db.delete("grabacion", "historia_id = ?", args);
        db.delete("historia", "id = ?", args);
        db.close();
        // If the story being edited was deleted, its id is forgotten, so the next saveStory
        // inserts it as new.
        if (menuDraw.animation.id_story == id) {
            menuDraw.animation.id_story = -1;
        }
    }

    /**
     * The stored stories as historias, each with its id and frame count (getStory reads one in
     * full), and as the stories carousel's pages: an item a story with its number and a delete
     * mark (tipo_icon 3). No story leaves carrusel_historias null.
     */
    public static void getHistoriasGuardadas(MenuDraw menuDraw) {
        // historias is rebuilt from scratch on every call.
        menuDraw.historias = new ArrayList<>();
        SQLiteDatabase db = new StoryDbHelper(menuDraw.context).getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT id, nro_frames FROM historia ORDER BY id", null)) {
            while (c.moveToNext()) {
                StoryEntity story = new StoryEntity();
                story.id = c.getLong(0);
                story.nro_frames = c.getInt(1);
                menuDraw.historias.add(story);
            }
        }
        db.close();
        List<ItemMenu> items = new ArrayList<>();
        // The delete icon and the scaled item background are built once and shared by every item.
        Bitmap borrar = InterfaceAnimation.iconBitmap(menuDraw, R.drawable.delete_icon);
        int t = menuDraw.TAMANIO_ITEM;
        Bitmap fondo = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(menuDraw.context.getResources(),
                R.drawable.historia_item), t, t, false);
        for (StoryEntity story : menuDraw.historias) {
            ItemMenu item = new ItemMenu(historiaBitmap(menuDraw, fondo, story.id), new Coordenada(0, 0));
            item.id_text = String.valueOf(story.id);
            item.icon = new ItemMenu(borrar, new Coordenada(0, 0));
            item.icon.tipo_icon = 3;
            items.add(item);
        }
        // An empty list gives null rather than an empty set of pages.
        menuDraw.carrusel_historias = items.isEmpty() ? null : InterfaceAnimation.paginar(items);
    }

    /** The item's square fondo with the story's number written across it. */
    private static Bitmap historiaBitmap(MenuDraw menuDraw, Bitmap fondo, long id) {
        int t = fondo.getWidth();
        // A mutable copy is needed to draw on, and it leaves the shared fondo clean for the next
        // item.
        Bitmap b = fondo.copy(Bitmap.Config.ARGB_8888, true);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.BLACK);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(t / 5f);
        // The text is centred across, with its baseline at mid-height and a size of a fifth of the
        // side: a 150 px item gets 30 px text.
        new Canvas(b).drawText(menuDraw.context.getString(R.string.historia) + " " + id, t / 2f, t / 2f, p);
        return b;
    }
}
