/*
 * Holds the tutorial list as parallel static arrays, where index i pairs a name, an icon and a
 * video id; the names stay null until inicializarItemsVideos fills them from string resources.
 */
package com.garderen.mycartoonmakerfantasy.TutorialService;

import android.content.Context;

import com.garderen.mycartoonmakerfantasy.R;

public class TutorialService {

    public static String[] itemname_videos = new String[2];
    public static Integer[] imgid_videos = {

            R.drawable.mcm_presentation_icon,
            R.drawable.mcm_tuto_icon
    };

    public static final String[] url_videos ={
                "NHi01eLExlA",
                "iSrpicFNtbg"
    };

    public static void inicializarItemsVideos(Context context){

        itemname_videos[0] = context.getResources().getString(R.string.txt_tutorial_presentacion);
        itemname_videos[1] = context.getResources().getString(R.string.txt_tutorial_animacion);

    }



}
