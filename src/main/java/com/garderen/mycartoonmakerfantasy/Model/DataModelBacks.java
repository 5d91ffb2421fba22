/*
 * Pairs a background piece id with its position; getBacks adds the piece by id and places its
 * state at pos.
 */
package com.garderen.mycartoonmakerfantasy.Model;

import com.garderen.myCartoonMaker.model.Coordenada;

public class DataModelBacks {

    public int id;
    public Coordenada pos;

    public DataModelBacks(int id, Coordenada pos){
        this.id = id;
        this.pos = pos;
    }
}
