/*
 * Paints the start screen in one pass: the fondo bitmap when one is loaded, then btn_historia,
 * btn_informe and btn_video through OnDrawService.drawItem.
 */
package com.garderen.myCartoonMaker.OnDrawService;

import android.content.Context;
import android.graphics.Canvas;

import com.garderen.myCartoonMaker.model.MenuDraw;

/** Paints the start screen: its background and its three buttons. */
public class InitOnDrawService {

    public static void drawFrameInit(Canvas canvas, MenuDraw menu, Context context) {
        // Without fondo, the buttons are drawn over whatever the canvas already holds.
        if (menu.init.fondo != null) {
            canvas.drawBitmap(menu.init.fondo, 0, 0, null);
        }
        OnDrawService.drawItem(canvas, menu.init.btn_historia);
        OnDrawService.drawItem(canvas, menu.init.btn_informe);
        OnDrawService.drawItem(canvas, menu.init.btn_video);
    }
}
