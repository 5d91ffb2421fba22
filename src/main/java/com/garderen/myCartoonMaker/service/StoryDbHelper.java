package com.garderen.myCartoonMaker.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The saved stories: a row a story, a row a state of an esqueleto on a frame, a row a recording. */
public class StoryDbHelper extends SQLiteOpenHelper {

    public StoryDbHelper(Context context) {
        super(context, "stories.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE historia (id INTEGER PRIMARY KEY AUTOINCREMENT, nro_frames INTEGER)");
        db.execSQL("CREATE TABLE estado (historia_id INTEGER, frame INTEGER, id_accesorio INTEGER, is_background INTEGER,"
                + " x REAL, y REAL, escala REAL, enabled INTEGER, orden INTEGER)");
        db.execSQL("CREATE TABLE grabacion (historia_id INTEGER, frame_inicio INTEGER, frame_fin INTEGER, archivo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
