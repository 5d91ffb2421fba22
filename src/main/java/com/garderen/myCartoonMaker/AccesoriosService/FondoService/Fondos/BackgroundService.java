package com.garderen.myCartoonMaker.AccesoriosService.FondoService.Fondos;

import android.graphics.Bitmap;

import com.garderen.myCartoonMaker.model.Coordenada;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.Nodo;
import com.garderen.myCartoonMaker.model.Tamanio;

import java.util.List;

/** A background or background piece is an esqueleto of one node, of its whole size, at its corner. */
public class BackgroundService {

    public static void createEsqueleto(Esqueleto esqueleto, List<Bitmap> bits, Coordenada coordenada, Tamanio tamanio) {
        Nodo nodo = new Nodo();
        nodo.width = tamanio.getWidth();
        nodo.height = tamanio.getHeigth();
        esqueleto.getNodos().add(nodo);
        esqueleto.width = tamanio.getWidth();
        esqueleto.height = tamanio.getHeigth();
        esqueleto.pos = new Coordenada(coordenada.getX(), coordenada.getY());
    }
}
