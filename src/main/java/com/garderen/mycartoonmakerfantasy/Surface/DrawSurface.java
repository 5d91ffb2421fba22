/*
 * Draws the app's screens on a SurfaceView through a background DrawThread and routes touch input.
 * The constructor sizes the menu bitmaps from the display metrics and shares the init bitmap with
 * the hosting DrawActivity. surfaceCreated starts or replaces the thread, and surfaceDestroyed
 * stops and joins it. Both onDraw and onTouchEvent pick their handler from menu.frame_actual (3 or
 * 0), so menu state is shared between the UI thread and the drawing thread.
 */
package com.garderen.mycartoonmakerfantasy.Surface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.garderen.myCartoonMaker.MenuService.MenuService;
import com.garderen.myCartoonMaker.OnDrawService.InitOnDrawService;
import com.garderen.myCartoonMaker.OnDrawService.OnDrawService;
import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.mycartoonmakerfantasy.DrawActivity;
import com.garderen.mycartoonmakerfantasy.EventService.AnimacionEventService;
import com.garderen.mycartoonmakerfantasy.EventService.InitEventService;
import com.garderen.mycartoonmakerfantasy.InitService.InitService;

public class DrawSurface extends SurfaceView implements SurfaceHolder.Callback{

    public DrawThread thread;
    public MenuDraw menu;
    long tipo_frame;
    Context cxt;

    public ItemMenu makeVideo;

    public DrawSurface(Context context, AttributeSet attrs) {
        super(context, attrs);

        cxt = context;

        // The context must be a DrawActivity; any other context makes this cast throw
        // ClassCastException.
        DrawActivity activity = ((DrawActivity) cxt);
        tipo_frame = activity.tipo_frame;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;

        Bitmap menuInitBitmap = null;
        // The init background is built only when the activity has none yet; otherwise
        // menuInitBitmap stays null and the activity's existing menuInit is passed on.
        if(activity.menuInit == null){
            menuInitBitmap = InitService.createFondoInit(cxt,width,height);
        }

        menu = MenuService.createBitmaps(context,width,height,tipo_frame,menuInitBitmap,activity.menuInit);

        // Stores the menu's init value in the activity the first time, so a later DrawSurface in
        // the same activity skips createFondoInit.
        if(activity.menuInit == null){
            activity.menuInit = menu.init;
        }

        getHolder().addCallback(this);
        thread = new DrawThread(getHolder(), this);
    }


    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    public void surfaceCreated(SurfaceHolder holder) {

        // A Java thread can run only once: a NEW thread is started, a TERMINATED one is replaced
        // by a fresh DrawThread, and a thread still running is left alone.
        if(thread.getState() == Thread.State.NEW){
            thread.setRunning(true);
            thread.start();
        }
        else if(thread.getState() == Thread.State.TERMINATED){
            thread = new DrawThread(holder, this);
            thread.setRunning(true);
            thread.start();
        }

        thread.drawOk = true;
    }


    public void surfaceDestroyed(SurfaceHolder holder) {

        // Clearing drawOk first stops the loop from drawing on a surface that is going away.
        thread.drawOk = false;

        if(thread != null) {
            boolean retry = true;
            thread.setRunning(false);
            // join is retried after each InterruptedException, so this callback returns only once
            // the thread has finished.
            while (retry) {
                try {
                    thread.join();
                    retry = false;
                } catch (InterruptedException e) {}            }

        }

    }


    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {

        // Returning false while the menu is blocked refuses the gesture, so no further events of
        // it arrive.
        if(menu.is_block_for_animation)
            return false;

        if(menu.frame_actual == 3 && event.getPointerCount() > 1){
            return AnimacionEventService.drawMultiFingers(menu, event,cxt);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if(menu.frame_actual == 3) {

                    // A new touch in frame 3 puts the pause back to 20 ms, the thread's default.
                    if(thread.sleep_thread != 20)
                        thread.sleep_thread = 20;

                    return AnimacionEventService.animationtouckEventDown(menu, event,cxt);
                }
                else if(menu.frame_actual == 0){

                    return InitEventService.touchEventDown(menu,event);
                }

                break;

            case MotionEvent.ACTION_MOVE:


                if(menu.frame_actual == 3){
                    return AnimacionEventService.animationtouckEventMove(menu, event);
                }

                break;

            case MotionEvent.ACTION_UP:

                if(menu.frame_actual == 3) {
                    return AnimacionEventService.animationtouckEventUp(menu, event,cxt);
                }
                else if(menu.frame_actual == 0){
                    return InitEventService.drawtouchEventUp(menu,event,cxt);
                }


                break;
        }

        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Frame 3 clears to gray (218,218,218) before the animation frame; frame 0 draws the init
        // screen; other values draw nothing here.
        if(menu.frame_actual == 3) {
            canvas.drawRGB(218, 218, 218);
            OnDrawService.drawFrameAnimation(canvas, menu);
        }
        else if(menu.frame_actual == 0) {
            InitOnDrawService.drawFrameInit(canvas, menu, cxt);
        }


        if(makeVideo != null && makeVideo.isEnabled)
            canvas.drawBitmap(makeVideo.bitmap,makeVideo.pos.getX(), makeVideo.pos.getY(), null);
    }



}
