/*
 * Builds the video off the UI thread and reports the outcome. doInBackground returns an error text
 * for any file type but "mp4". For mp4 it creates the video, calls setCaraOriginalPorFrame, and
 * picks the message from menu.video_width_frame. onPostExecute shows the text as a toast and hands
 * back to the service through sendNotification, so the context must be a CreateVideoService.
 */
package com.garderen.mycartoonmakerfantasy.VideoService;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.garderen.myCartoonMaker.AccesoriosService.AccesorioManager;
import com.garderen.myCartoonMaker.VideoService.VideoService;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.mycartoonmakerfantasy.R;

public class CreateVideoTask extends AsyncTask<Void, Void, String> {


    private Context context;
    private MenuDraw menu;

    public CreateVideoTask(Context cx, MenuDraw m) {
        context = cx;
        menu = m;
    }

    @Override
    protected String doInBackground(Void... params) {

        String ret = null;

        // No type chosen, or a type other than "mp4", yields an error message.
        if(menu.tipo_archivo == null || !menu.tipo_archivo.equals("mp4")){
            ret = context.getString(R.string.msj_video_create_error)+" "+context.getString(R.string.msj_video_selected_type);
        }

        if(menu.tipo_archivo != null && menu.tipo_archivo.equals("mp4")) {
            try {
                Log.i("DMH", "FFFFFF");
                    VideoService.createVideo(menu, menu.animation, menu.video_width_frame);
                    AccesorioManager.setCaraOriginalPorFrame(menu);

                    // A video_width_frame of -1 after createVideo selects the quality error; any
                    // other value gives the success text with the file name.
                    if(menu.video_width_frame != -1){
                        ret = context.getString(R.string.msj_video_create) + " "+menu.nombre_file;
                    }
                    else {
                        ret = context.getString(R.string.msj_video_create_error) + " " + context.getString(R.string.msj_video_create_error_quality);
                    }

            } catch (Exception e) {

                // A thrown exception becomes the error text with its message appended.
                ret = context.getString(R.string.msj_video_create_error) + " " + e.getMessage();
                Log.i("DMH", "GGG " + ret);
            }
        }

        return ret;
    }

    @Override
    protected void onPostExecute(String ret) {
        super.onPostExecute(ret);

        // sendNotification runs for every outcome, error messages included.
        Toast.makeText(context.getApplicationContext(), ret, Toast.LENGTH_LONG).show();
        ((CreateVideoService) context).sendNotification();

    }
}
