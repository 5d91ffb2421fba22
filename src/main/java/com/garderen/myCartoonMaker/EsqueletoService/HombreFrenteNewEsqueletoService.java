package com.garderen.myCartoonMaker.EsqueletoService;

import android.graphics.Bitmap;

import com.garderen.myCartoonMaker.model.DisenioParametros;
import com.garderen.myCartoonMaker.model.Esqueleto;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.Nodo;

import java.util.List;

/**
 * Builds a humanoid seen from the front out of the ten design nodes in menuDraw.nodosDisenio and
 * the proportions in menuDraw.disenioParametros: 6 torso, 7 head, 0/1 upper arm and hand on the
 * screen's left, 8/9 on its right, 4/5 thigh and calf on the left, 2/3 on the right. The figure
 * is centred on a screen of x by y.
 */
public class HombreFrenteNewEsqueletoService {

    protected static void initCreateEsqueleto(MenuDraw draw, int x, int y, List<Bitmap> bits, Esqueleto esqueleto) {
        DisenioParametros p = draw.disenioParametros;
        List<Nodo> n = draw.nodosDisenio;
        float u = y / 4f;

        float anchoTronco = p.ancho_tronco * u;
        float altoTronco = p.alto_tronco * u;
        float anchoBrazo = p.ancho_brazo * anchoTronco;
        float altoBrazo = p.alto_brazo * altoTronco;
        float altoAntebrazo = p.alto_antebrazo * anchoBrazo;
        float anchoPierna = p.ancho_pierna * anchoTronco;
        float altoPierna = p.alto_pierna * anchoPierna;
        float altoPantorrilla = p.alto_pantorrilla * anchoPierna;
        float anchoCabeza = p.escala_cabeza * anchoTronco;
        float altoCabeza = anchoCabeza * p.alto_cabeza / p.ancho_cabeza;
        float aperturaBrazos = p.apertura_brazos * anchoTronco;

        float ancho = Math.max(anchoCabeza, anchoTronco + 2 * (anchoBrazo + Math.max(0, aperturaBrazos)));
        float centro = ancho / 2;
        float yTronco = altoCabeza * (1 - p.bajada_cabeza);
        float xTronco = centro - anchoTronco / 2;
        float yBrazos = yTronco + p.bajada_brazos * altoTronco;
        float xBrazoIzq = xTronco - anchoBrazo - aperturaBrazos;
        float xBrazoDer = xTronco + anchoTronco + aperturaBrazos;
        float yPiernas = yTronco + altoTronco * (0.9f + p.bajada_piernas);
        float hueco = p.apertura_piernas * anchoPierna;

        place(n.get(7), centro - anchoCabeza / 2, 0, anchoCabeza, altoCabeza);
        place(n.get(6), xTronco, yTronco, anchoTronco, altoTronco);
        place(n.get(0), xBrazoIzq, yBrazos, anchoBrazo, altoBrazo);
        place(n.get(1), xBrazoIzq, yBrazos + altoBrazo, anchoBrazo, altoAntebrazo);
        place(n.get(8), xBrazoDer, yBrazos, anchoBrazo, altoBrazo);
        place(n.get(9), xBrazoDer, yBrazos + altoBrazo, anchoBrazo, altoAntebrazo);
        place(n.get(4), centro - hueco / 2 - anchoPierna, yPiernas, anchoPierna, altoPierna);
        place(n.get(5), centro - hueco / 2 - anchoPierna, yPiernas + altoPierna, anchoPierna, altoPantorrilla);
        place(n.get(2), centro + hueco / 2, yPiernas, anchoPierna, altoPierna);
        place(n.get(3), centro + hueco / 2, yPiernas + altoPierna, anchoPierna, altoPantorrilla);

        finish(esqueleto, n, x, y);
    }

    /** Puts a node at (px, py) with the given size and scales its bitmap, if any, to it. */
    public static void place(Nodo nodo, float px, float py, float w, float h) {
        nodo.x = px;
        nodo.y = py;
        nodo.width = Math.max(1, Math.round(w));
        nodo.height = Math.max(1, Math.round(h));
        if (nodo.getBitDibujo() != null) {
            nodo.setBitDibujo(Bitmap.createScaledBitmap(nodo.getBitDibujo(), nodo.width, nodo.height, true));
        }
        nodo.is_update = true;
    }

    /** Hands the nodes to the esqueleto, sizes it to their bounds and centres it on the screen. */
    public static void finish(Esqueleto esqueleto, List<Nodo> nodos, int x, int y) {
        float minX = 0, maxX = 0, maxY = 0;
        for (Nodo nodo : nodos) {
            minX = Math.min(minX, nodo.x);
            maxX = Math.max(maxX, nodo.x + nodo.width);
            maxY = Math.max(maxY, nodo.y + nodo.height);
        }
        for (Nodo nodo : nodos) {
            nodo.x -= minX;
        }
        esqueleto.getNodos().addAll(nodos);
        esqueleto.width = Math.round(maxX - minX);
        esqueleto.height = Math.round(maxY);
        esqueleto.pos.setX((x - esqueleto.width) / 2f);
        esqueleto.pos.setY((y - esqueleto.height) / 2f);
    }
}
