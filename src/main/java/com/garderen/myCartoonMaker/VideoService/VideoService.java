/*
 * Renders a story to an MP4 file with jcodec's SequenceEncoder. Each frame's states are drawn by
 * OnDrawService.drawEstados onto an offscreen bitmap over flat grey, copied into jcodec's RGB
 * Picture and encoded. AccesorioManager.setCaraPorFrame is first told whether a recording covers
 * that frame. One bitmap, pixel array and Picture serve all frames.
 */
package com.garderen.myCartoonMaker.VideoService;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import com.garderen.myCartoonMaker.AccesoriosService.AccesorioManager;
import com.garderen.myCartoonMaker.AudioService.RecordService;
import com.garderen.myCartoonMaker.OnDrawService.OnDrawService;
import com.garderen.myCartoonMaker.model.Animation;
import com.garderen.myCartoonMaker.model.MenuDraw;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.IOException;

/** Exports a story as an mp4: every frame drawn as the editor shows it, without its buttons. */
public class VideoService {

    /**
     * Encodes the frames at width and the screen's proportions into Movies/nombre_file. H.264
     * needs an even width and height: any other width sets video_width_frame to -1.
     */
    public static void createVideo(MenuDraw menu, Animation animation, int width) throws IOException {
        // Height follows the screen's aspect ratio, multiplied in long to avoid int overflow, then
        // & ~1 clears the low bit. A 1280×720 screen at width 500 gives 281, made 280.
        int height = (int) ((long) width * menu.screen_size_y / menu.screen_size_x) & ~1;
        if (width <= 0 || width % 2 != 0 || height <= 0) {
            menu.video_width_frame = -1;
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(new File(dir, menu.nombre_file),
                menu.frameService.frames_por_segundo);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lets drawEstados draw in screen pixels onto the smaller or larger bitmap.
        canvas.scale(width / (float) menu.screen_size_x, height / (float) menu.screen_size_y);
        int[] pixels = new int[width * height];
        Picture picture = Picture.create(width, height, ColorSpace.RGB);
        byte[] data = picture.getPlaneData(0);
        for (int f = 0; f < animation.nro_frames_total; f++) {
            AccesorioManager.setCaraPorFrame(menu, f, RecordService.recordAt(animation, f) != null);
            // Clears to grey each frame so the previous frame does not show through.
            canvas.drawRGB(218, 218, 218);
            OnDrawService.drawEstados(canvas, animation.estados.get(f), false);
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Splits each ARGB pixel into R, G and B bytes, shifted from 0..255 to -128..127, the
            // signed range Picture's planes use; alpha is dropped. 255 becomes 127 and 0 becomes
            // -128.
            for (int i = 0; i < pixels.length; i++) {
                data[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
                data[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
                data[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
            }
            encoder.encodeNativeFrame(picture);
        }
        encoder.finish();
    }
}
