package com.garderen.myCartoonMaker.Entities;

import com.garderen.myCartoonMaker.model.RecordData;

import java.util.ArrayList;
import java.util.List;

/** A saved story: its frame count, the states of its esqueletos and its recordings. */
public class StoryEntity {

    public long id;
    public int nro_frames;
    public List<RecordData> records = new ArrayList<>();
    private final List<EstadoEsqueletoEntity> estadoEsqueletoEntities = new ArrayList<>();

    public List<EstadoEsqueletoEntity> getEstadoEsqueletoEntities() {
        return estadoEsqueletoEntities;
    }
}
