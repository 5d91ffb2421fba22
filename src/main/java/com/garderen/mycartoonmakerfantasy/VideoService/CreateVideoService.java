/*
 * Runs video creation as a foreground service. onStartCommand makes sure the notification channel
 * exists, shows a loading notification as foreground id 1, and starts a CreateVideoTask on the
 * static menu, which callers must set before starting the service. When the task finishes it calls
 * sendNotification. That method hides makeVideoMsj, registers the output file with the media
 * scanner, posts a notification whose tap opens a chooser to view the file, and stops the service.
 */
package com.garderen.mycartoonmakerfantasy.VideoService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.mycartoonmakerfantasy.DrawActivity;
import com.garderen.mycartoonmakerfantasy.R;

import java.io.File;

public class CreateVideoService extends Service {

    public static MenuDraw menu;
    public static ItemMenu makeVideoMsj;

    public static final String CHANNEL_ID = "MyCartoonMakerChannel";

    /**
     * Result notifications use ids from 2 up, so they differ from the foreground id 1; the counter
     * is per instance, so each new service run starts again at 2.
     */
    int id = 2;

    private NotificationManagerCompat notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.i("DMH", "AAAA");

        createNotificationChannel();

        Intent notificationIntent = new Intent(this, DrawActivity.class);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, 0);

        Notification notification =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setContentTitle(getString(R.string.title_notification))
                        .setContentText(getString(R.string.notification_msj_loading)+". "
                        )
                        .setSmallIcon(R.drawable.ic_image_black_24dp)
                        .setContentIntent(pendingIntent)
                        .build();

        // Keeps the service in the foreground with the loading notification while the task works.
        startForeground(1, notification);

        CreateVideoTask task = new CreateVideoTask(this, menu);
        task.execute();

        Log.i("DMH", "BBBB");

        // If the system kills the service it is not recreated, so an interrupted video job is not
        // restarted.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void createNotificationChannel() {

        Log.i("DMH", "CCCC");

        // Channels exist only from API 26; creating one with an existing id does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Log.i("DMH", "1111");

            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "My Cartoon Maker",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
            Log.i("DMH", "2222");
        }
    }

    public void sendNotification(){

        if(makeVideoMsj != null){
            makeVideoMsj.isEnabled = false;
        }

        // The result is looked up by menu.nombre_file in the public Movies directory.
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath();
        File f = new File(dirPath,menu.nombre_file);

        Log.i("DMH", "DDDD");

        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers the file's
        // path.
        Uri videoURI = FileProvider.getUriForFile(
                menu.context,
                menu.context.getApplicationContext().getPackageName() + ".provider",f);

        Intent viewMediaIntent = new Intent(Intent.ACTION_VIEW);
        viewMediaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewMediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooserIntent = Intent.createChooser(viewMediaIntent,getString(R.string.mensaje_choose_app));

        if(menu.tipo_archivo != null && menu.tipo_archivo.equals("gif")) {
            viewMediaIntent.setDataAndType(videoURI, "image/gif");
        }
        else {
            viewMediaIntent.setDataAndType(videoURI, "video/*");
        }

        galleryAddPic(f);

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the tap
        // opens a chooser for this file rather than an older one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
                0 /* Request code */, chooserIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);


        // Post on the channel created in createNotificationChannel so it is shown on API 26+
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_image_black_24dp)
                        .setContentTitle(getString(R.string.title_notification))
                        .setContentText(getString(R.string.notification_msj)+" "+ Environment.DIRECTORY_MOVIES+" "+getString(R.string.notification_msj_end)+". ")
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(Notification.CATEGORY_MESSAGE)
                        .setContentIntent(resultPendingIntent);


        Notification notification = builder.build();
        notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(id, notification);
        id++;

        Log.i("DMH", "EEEEEE");
        // stopSelf ends the service, which also removes the foreground loading notification; the
        // result notification stays.
        stopSelf();
        this.onDestroy();
    }


    private void galleryAddPic(File f) {

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);

    }



}
