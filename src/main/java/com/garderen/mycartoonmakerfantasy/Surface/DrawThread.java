/*
 * Runs the render loop for a DrawSurface: while run and drawOk are set, each pass sleeps, locks
 * the holder's canvas, calls the surface's onDraw under the holder lock and posts the result. The
 * pause comes from the record service while recording, from the frame service while
 * is_block_for_video_local is set, and otherwise from sleep_thread.
 */
package com.garderen.mycartoonmakerfantasy.Surface;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

public class DrawThread extends Thread {

    private SurfaceHolder surfaceHolder;
    private DrawSurface surface;
    /**
     * Volatile so setRunning(false) from the UI thread is seen by the loop, which exits after its
     * current pass.
     */
    private volatile boolean run = false;

    public long sleep_thread = 20;
    public boolean drawOk = false;

    /**
     * Set once drawOk is found false; nothing in this class clears it.
     */
    public boolean stopDraw = false;

    public DrawThread(SurfaceHolder surfaceHolder, DrawSurface surface) {

        this.surfaceHolder = surfaceHolder;
        this.surface = surface;
    }

    public void setRunning(boolean run) {
        this.run = run;
    }

    @SuppressLint("WrongCall")
    @Override
    public void run() {

        Canvas canvas;

        while (run) {

            if(drawOk) {
                canvas = null;
                try {


                    // Recording pace applies only until animation.nro_frame reaches
                    // nro_stop_frame; from then on the other branches choose the pause.
                    if (surface.menu != null && surface.menu.recordService != null && surface.menu.recordService.is_recording &&
                            surface.menu.animation.nro_frame < surface.menu.recordService.nro_stop_frame) {

                        surface.menu.recordService.calculateSleepThread();
                        sleep(surface.menu.recordService.sleep_time);

                    }
                    else if (surface.menu != null && surface.menu.frameService != null &&
                            surface.menu.is_block_for_video_local) {

                        surface.menu.frameService.calculateSleepThread();
                        sleep(surface.menu.frameService.sleep_time);

                    }
                    else
                        sleep(sleep_thread);


                    // continue still runs the finally block, but canvas is null there, so nothing
                    // is posted.
                    if (surfaceHolder.getSurface() == null || (!surfaceHolder.getSurface().isValid())) {
                        continue;
                    }

                    canvas = surfaceHolder.lockCanvas(null);
                    synchronized (surfaceHolder) {
                        // drawOk is checked again because surfaceDestroyed may have cleared it
                        // during the sleep.
                        if (canvas != null && drawOk) {
                            surface.onDraw(canvas);
                        }
                    }
                } catch (InterruptedException e) {
                    Log.i("DMH", "error-->" + e.getMessage());
                } finally {
                    if (canvas != null && surfaceHolder != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }

                    if (!drawOk && !stopDraw) {
                        stopDraw = true;
                    }
                }
            } else {
                if (!stopDraw) {
                    stopDraw = true;
                }
            }
        }
    }


}
