/*
 * Handles touches on the start screen's three buttons. On touch down, the first button hit,
 * checked in the order historia, informe, video, is marked pressed and growing, and the method
 * returns true. On touch up, a button acts only if it was pressed on touch down and the finger is
 * still over it. Informe opens the policy dialog, historia switches to the animation menu, and
 * video opens the video activity. Every press flag is then cleared and false is returned.
 */
package com.garderen.mycartoonmakerfantasy.EventService;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.garderen.myCartoonMaker.Interfaces.InterfaceInit;
import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.service.AnimationPlusService;
import com.garderen.mycartoonmakerfantasy.DrawActivity;
import com.garderen.mycartoonmakerfantasy.R;

public class InitEventService {

    /**
     * Only one button is marked even when the touch point falls inside several, because the checks
     * stop at the first hit.
     */
    public static boolean touchEventDown(MenuDraw menuDraw, MotionEvent event) {
        if (MenuService.detectedTouchItem(menuDraw.init.btn_historia, event.getX(), event.getY())) {
            menuDraw.init.btn_historia.is_increment = true;
            menuDraw.init.btn_historia.is_touch = true;
            return true;
        } else if (MenuService.detectedTouchItem(menuDraw.init.btn_informe, event.getX(), event.getY())) {
            menuDraw.init.btn_informe.is_increment = true;
            menuDraw.init.btn_informe.is_touch = true;
            return true;
        } else if (MenuService.detectedTouchItem(menuDraw.init.btn_video, event.getX(), event.getY())) {
            menuDraw.init.btn_video.is_increment = true;
            menuDraw.init.btn_video.is_touch = true;
            return true;
        }
        return false;
    }

    public static boolean drawtouchEventUp(MenuDraw menuDraw, MotionEvent event, Context context) {
        AnimationPlusService.checkItemsIncrese(menuDraw);
        if (menuDraw.init.btn_informe.is_touch && MenuService.detectedTouchItem(menuDraw.init.btn_informe,
                event.getX(), event.getY())) {
            ((DrawActivity) context).alertDialogPolitica();
            menuDraw.init.btn_informe.is_touch = false;
        } else if (menuDraw.init.btn_historia.is_touch && MenuService.detectedTouchItem(menuDraw.init.btn_historia,
                event.getX(), event.getY())) {
            // destino 3 is set before goAnimacion runs, and its result replaces the activity
            // view's menu. The bottom banner view is then hidden.
            menuDraw.init.destino = 3L;
            ((DrawActivity) context).v.menu = InterfaceInit.goAnimacion(menuDraw, context);
            ((DrawActivity) context).findViewById(R.id.av_bottom_banner).setVisibility(View.GONE);
        } else if (menuDraw.init.btn_video.is_touch && MenuService.detectedTouchItem(menuDraw.init.btn_video,
                event.getX(), event.getY())) {
            ((DrawActivity) context).sendVideoActivity();
            menuDraw.init.btn_video.is_touch = false;
        }
        // The gesture ends here, so no press is left for a later one.
        menuDraw.init.btn_informe.is_touch = false;
        menuDraw.init.btn_historia.is_touch = false;
        menuDraw.init.btn_video.is_touch = false;
        return false;
    }
}
