package com.garderen.myCartoonMaker.model;

import java.io.File;

/** A voice recording over the frames frame_inicio to frame_fin. is_temp until its story is kept. */
public class RecordData {

    public int frame_inicio;
    public int frame_fin;
    public File file;
    public boolean is_temp = true;

    public RecordData(int frame_inicio, int frame_fin, File file) {
        this.frame_inicio = frame_inicio;
        this.frame_fin = frame_fin;
        this.file = file;
    }
}
