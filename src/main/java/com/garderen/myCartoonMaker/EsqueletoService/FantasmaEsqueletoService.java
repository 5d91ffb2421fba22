package com.garderen.myCartoonMaker.EsqueletoService;

import android.graphics.Bitmap;

import com.garderen.myCartoonMaker.model.DisenioParametrosBicho;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Tamanio;

import java.util.List;

/**
 * Builds a three-node creature from menuDraw.nodosDisenio and menuDraw.disenioParametrosBicho:
 * node 1 the body, sized from the body drawable's tamanio, nodes 0 and 2 the limbs on its left and
 * right. The creature is centred on a screen of x by y.
 */
public class FantasmaEsqueletoService {

    protected static void initCreateEqueleto(MenuDraw menuDraw, int x, int y, List<Bitmap> bits, Esqueleto esqueleto, Tamanio tamanio) {
        DisenioParametrosBicho p = menuDraw.disenioParametrosBicho;
        float altoBase = y / p.divisor_pantalla;
        float anchoBase = altoBase * tamanio.getWidth() / Math.max(1, tamanio.getHeigth());
        float anchoCuerpo = anchoBase * p.ancho_cuerpo;
        float altoCuerpo = altoBase * p.alto_cuerpo;
        float anchoExt = anchoCuerpo * p.ancho_extremidad;
        float altoExt = altoCuerpo * p.alto_extremidad;
        float margen = p.margen * altoCuerpo;
        float solape = p.solape_extremidad * anchoExt;

        float xCuerpo = margen + anchoExt - solape;
        HombreFrenteNewEsqueletoService.place(menuDraw.nodosDisenio.get(0), margen,
                margen + p.altura_extremidad_izq * altoCuerpo, anchoExt, altoExt);
        HombreFrenteNewEsqueletoService.place(menuDraw.nodosDisenio.get(1), xCuerpo, margen, anchoCuerpo, altoCuerpo);
        HombreFrenteNewEsqueletoService.place(menuDraw.nodosDisenio.get(2), xCuerpo + anchoCuerpo - solape,
                margen + p.altura_extremidad_der * altoCuerpo, anchoExt, altoExt);

        HombreFrenteNewEsqueletoService.finish(esqueleto, menuDraw.nodosDisenio, x, y);
    }
}
