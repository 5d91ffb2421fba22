/*
 * Drives the start screen through an AppDriver and checks each way out of it. The menu opens on
 * frame 0 with the bottom banner shown. The policy button opens a dialog that a positive answer
 * closes, and the videos button starts the tutorial list, whose rows start a view intent. The
 * story button moves to frame 3 and hides the banner. A touch away from the buttons changes
 * nothing. JUnit builds a fresh test instance for every test, so no driver state passes between
 * tests.
 */
package com.garderen.mycartoonmakerfantasy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garderen.myCartoonMaker.model.ItemMenu;
import com.garderen.mycartoonmakerfantasy.TutorialService.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private final AppDriver app = new AppDriver();

    @Test
    public void startShowsTheStartScreenWithItsButtonsAndTheBanner() throws Exception {
        // Frame 0 is the start screen; storyButtonOpensTheEditorAndHidesTheBanner shows that
        // opening the editor moves it to 3.
        assertEquals(0, app.menu().frame_actual);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.av_bottom_banner).getVisibility());
        // The pixel checks below read this same bitmap, so they see exactly what was drawn.
        Bitmap screen = app.draw();
        AppDriver.png(screen, "start.png");
        ItemMenu story = app.menu().init.btn_historia;
        // the story button (orange) is painted where it is hit, over the background (yellow)
        assertEquals(Color.rgb(0xef, 0x6c, 0x00), screen.getPixel((int) story.pos.getX() + 2, (int) story.pos.getY() + 2));
        assertEquals(Color.rgb(0xff, 0xe0, 0x82), screen.getPixel(2, 2));
    }

    @Test
    public void policyButtonShowsThePrivacyPolicy() {
        app.tap(app.menu().init.btn_informe);
        AlertDialog d = app.dialog();
        // The dialog's message must match the whole politica_texto string, compared as plain text.
        assertEquals(app.activity.getString(R.string.politica_texto),
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // The positive answer must dismiss the very dialog that was fetched above.
        app.answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(d.isShowing());
    }

    @Test
    public void videosButtonListsTheTutorialsAndOpensOne() {
        app.tap(app.menu().init.btn_video);
        // This button starts an activity instead of showing a dialog, and the next started intent
        // must name VideoListActivity.
        Intent started = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), started.getComponent().getClassName());

        // The list is built from that same intent and made visible, so its ListView has an adapter
        // with rows to read.
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, started).setup().visible().get();
        ListView lv = list.getListView();
        assertEquals(2, lv.getAdapter().getCount());
        // Two tutorials are listed, and row 1, the second one, is checked for its title and icon.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals(list.getString(R.string.txt_tutorial_animacion), ((TextView) row.findViewById(R.id.name)).getText());
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.icon)).getDrawable());

        // Clicking position 1 with id 1 must start an ACTION_VIEW intent whose data ends with the
        // fixed suffix checked below.
        lv.performItemClick(row, 1, 1);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("iSrpicFNtbg"));
    }

    @Test
    public void storyButtonOpensTheEditorAndHidesTheBanner() {
        app.openEditor();
        assertEquals(3, app.menu().frame_actual);
        assertSame(app.menu(), app.activity.v.menu);
        // GONE, unlike INVISIBLE, also gives up the banner's layout space.
        assertEquals(View.GONE, app.activity.findViewById(R.id.av_bottom_banner).getVisibility());
        // The story tests tap item_der to open the story list, so it must exist once the editor is
        // open.
        assertNotNull(app.menu().item_der);
    }

    @Test
    public void aTouchOffTheButtonsDoesNothing() {
        // Point (1, 1) is pressed and released, and no frame change, dialog or started activity
        // may follow.
        app.touch(android.view.MotionEvent.ACTION_DOWN, 1, 1);
        app.touch(android.view.MotionEvent.ACTION_UP, 1, 1);
        assertEquals(0, app.menu().frame_actual);
        assertNull(app.dialog());
        assertNull(shadowOf(app.activity).getNextStartedActivity());
    }
}
