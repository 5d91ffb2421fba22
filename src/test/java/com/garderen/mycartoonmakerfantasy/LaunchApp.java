/*
 * Starts the app's launcher activity the way the system would and records what it shows. The
 * activity class is resolved from the package's launch intent and loaded by name. The main looper
 * is idled so posted work runs before the view tree is printed and the window is rendered. The
 * surface view and banner are drawn over the decor view at their own window positions, because the
 * parent's draw does not paint them.
 */
package com.garderen.mycartoonmakerfantasy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Starts the app" inside Robolectric: resolves the manifest's MAIN/LAUNCHER activity, runs it to RESUMED,
 * prints the view tree and renders the window to target/screen.png. Not a *Test, so plain `mvn test` skips it:
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, which the next assertion reports.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in manifest", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, launch).setup().visible().get();
        // Runs work posted during setup, so the dump and the render see the settled layout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launched " + a.getLocalClassName() + " (" + launch.getComponent().flattenToShortString() + ")");
        dump(a.getWindow().getDecorView(), "  ");

        View root = a.getWindow().getDecorView();
        // The bitmap has the decor view's size, so the full window fits.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        // a SurfaceView is not painted by its parent: draw the app's surface, then the banner over it
        for (View over : new View[]{((DrawActivity) a).v, a.findViewById(R.id.av_bottom_banner)}) {
            if (over.getVisibility() == View.VISIBLE) {
                // The canvas is shifted to the view's window position and restored afterwards, so
                // each view draws in its place and the next one starts from the origin again.
                int[] at = new int[2];
                over.getLocationInWindow(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                over.draw(canvas);
                canvas.restore();
            }
        }
        // Resolved against the working directory, so target/ must exist there.
        File out = new File(System.getProperty("user.dir"), "target/screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) { shot.compress(Bitmap.CompressFormat.PNG, 100, os); }
        System.out.println("screen " + shot.getWidth() + "x" + shot.getHeight() + " -> " + out);
    }

    /**
     * Prints each view with its id name when it has one, and its size, then recurses into children
     * with two more spaces of indent.
     */
    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " id=" + v.getResources().getResourceEntryName(v.getId());
        System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
