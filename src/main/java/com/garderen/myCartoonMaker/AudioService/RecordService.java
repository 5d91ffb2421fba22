package com.garderen.myCartoonMaker.AudioService;

import android.media.MediaRecorder;

import com.garderen.myCartoonMaker.model.Animation;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.RecordData;

import java.io.File;
import java.io.IOException;

/**
 * Records the voice over frames: from the current frame, each drawn frame moves on, until
 * nro_stop_frame (the last) or a second tap of record; the recording becomes a RecordData.
 */
public class RecordService {

    public boolean is_recording;
    public int nro_stop_frame;
    public long sleep_time;
    public int frames_por_segundo = 8;
    private MediaRecorder recorder;
    private File file;
    private int frame_inicio;

    public void calculateSleepThread() {
        sleep_time = 1000L / frames_por_segundo;
    }

    public void startRecording(MenuDraw menuDraw) throws IOException {
        file = File.createTempFile("voz", ".3gp", menuDraw.context.getFilesDir());
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getPath());
        recorder.prepare();
        recorder.start();
        frame_inicio = menuDraw.animation.nro_frame;
        nro_stop_frame = menuDraw.animation.nro_frames_total - 1;
        is_recording = true;
    }

    public void stopRecording(MenuDraw menuDraw) {
        recorder.stop();
        recorder.release();
        recorder = null;
        is_recording = false;
        menuDraw.animation.records.add(new RecordData(frame_inicio, menuDraw.animation.nro_frame, file));
    }

    /** One drawn frame while recording: the next frame, or the end at nro_stop_frame. */
    public void nextFrame(MenuDraw menuDraw) {
        if (menuDraw.animation.nro_frame < nro_stop_frame) {
            menuDraw.animation.nro_frame++;
        } else {
            stopRecording(menuDraw);
        }
    }

    /** The recording that covers the current frame, or null. */
    public static RecordData checkIsFrameBetweenAudio(MenuDraw menuDraw) {
        return recordAt(menuDraw.animation, menuDraw.animation.nro_frame);
    }

    public static RecordData recordAt(Animation animation, int frame) {
        for (RecordData rd : animation.records) {
            if (frame >= rd.frame_inicio && frame <= rd.frame_fin) {
                return rd;
            }
        }
        return null;
    }

    /** Drops the story's recordings, deleting the files of those never kept with a story. */
    public static void removeAllTempAudios(MenuDraw menuDraw) {
        for (RecordData rd : menuDraw.animation.records) {
            if (rd.is_temp) {
                rd.file.delete();
            }
        }
        menuDraw.animation.records.clear();
        menuDraw.animation.rd_selected = null;
    }

    /** Ready to record again on the story just opened. */
    public static void enable(MenuDraw menuDraw) {
        if (menuDraw.recordService.is_recording) {
            menuDraw.recordService.stopRecording(menuDraw);
        }
        menuDraw.is_record_audio_from_back = false;
    }
}
