package com.garderen.myCartoonMaker.model;

import java.util.ArrayList;
import java.util.List;

/** A story: one list of states a frame, the current frame, and the voice recordings. */
public class Animation {

    public List<List<EstadoEsqueleto>> estados = new ArrayList<>();
    public int nro_frame;
    public int nro_frames_total;
    public RecordData rd_selected;
    public List<RecordData> records = new ArrayList<>();
    public long id_story = -1;

    public Animation() {
        estados.add(new ArrayList<>());
        nro_frames_total = 1;
    }
}
