/*
 * Decodes the fondoinit drawable and scales it to exactly width by height without filtering, so
 * the image takes the requested proportions.
 */
package com.garderen.mycartoonmakerfantasy.InitService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garderen.mycartoonmakerfantasy.R;

public class InitService {

    public static Bitmap createFondoInit(Context context, int width, int height){
        Bitmap bimginicial = BitmapFactory.decodeResource(context.getResources(), R.drawable.fondoinit);
        return Bitmap.createScaledBitmap(bimginicial, width, height, false);
    }
}
