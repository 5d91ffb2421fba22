package com.garderen.myCartoonMaker.service;

/** Paces play: the draw loop sleeps sleep_time between frames, set from the frame rate. */
public class FrameService {

    public int frames_por_segundo = 8;
    public long sleep_time;

    public void calculateSleepThread() {
        sleep_time = 1000L / frames_por_segundo;
    }
}
