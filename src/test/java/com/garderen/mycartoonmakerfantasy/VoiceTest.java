/*
 * Tests voice recording across frames. Before each test the editor is opened, two next taps give
 * three frames (0 to 2), and one prev tap leaves it on frame 1. grant answers the RECORD_AUDIO
 * request itself by calling onRequestPermissionsResult with request code 1. Once recording is
 * granted, each draw moves it on one frame until it stops at the last frame and leaves a
 * RecordData with its frame span and audio file.
 */
package com.garderen.mycartoonmakerfantasy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import com.garderen.myCartoonMaker.model.MenuDraw;
import com.garderen.myCartoonMaker.model.RecordData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    private final AppDriver app = new AppDriver();
    private MenuDraw menu;

    @Before
    public void threeFramesOnTheSecond() {
        app.openEditor();
        menu = app.menu();
        app.tap(menu.btn_next);
        app.tap(menu.btn_next);
        app.tap(menu.btn_prev);
    }

    private void grant(boolean granted) {
        app.activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void recordRunsFromTheCurrentFrameToTheLast() {
        // Without the permission, the tap asks for RECORD_AUDIO and shows the modal, and recording
        // waits for the answer.
        app.tap(menu.btn_record);
        assertTrue(menu.modal.isEnabled);
        assertFalse(menu.recordService.is_recording);
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(app.activity).getLastRequestedPermission().requestedPermissions[0]);
        grant(true);
        // Granting closes the modal and starts recording, with stop frame 2, the last frame.
        assertFalse(menu.modal.isEnabled);
        assertTrue(menu.recordService.is_recording);
        assertEquals(2, menu.recordService.nro_stop_frame);
        menu.recordService.calculateSleepThread();
        assertEquals(125, menu.recordService.sleep_time);

        // The first draw moves to frame 2, and the second, at the stop frame, ends the recording.
        app.draw();
        assertEquals(2, menu.animation.nro_frame);
        app.draw();
        assertFalse(menu.recordService.is_recording);
        assertEquals(1, menu.animation.records.size());
        RecordData rd = menu.animation.records.get(0);
        // The record spans frames 1 to 2, and its file is on disk.
        assertEquals(1, rd.frame_inicio);
        assertEquals(2, rd.frame_fin);
        assertTrue(rd.file.exists());
    }

    @Test
    public void aSecondTapOfRecordStops() {
        // With the permission already granted, the first tap records at once without a request.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.tap(menu.btn_record);
        assertTrue(menu.recordService.is_recording);
        app.tap(menu.btn_record);
        assertFalse(menu.recordService.is_recording);
        // It stopped on the same frame it started on, so frame_fin is 1.
        assertEquals(1, menu.animation.records.get(0).frame_fin);
    }

    @Test
    public void refusedPermissionRecordsNothing() {
        app.tap(menu.btn_record);
        grant(false);
        // Refusing closes the modal without recording, and a later draw still leaves no record.
        assertFalse(menu.modal.isEnabled);
        assertFalse(menu.recordService.is_recording);
        app.draw();
        assertTrue(menu.animation.records.isEmpty());
    }

    @Test
    public void deleteInsideARecordingAsksAndRemovesItOutsideDoesNothing() {
        app.tap(menu.btn_record);
        grant(true);
        app.draw();
        app.draw();
        RecordData rd = menu.animation.records.get(0);

        // Two prev taps reach frame 0, outside the record's frames 1 to 2, where the delete tap
        // opens no dialog.
        app.tap(menu.btn_prev);
        app.tap(menu.btn_prev);
        app.tap(menu.btn_record_delete);
        assertNull(app.dialog());

        // One next tap lands on frame 1, inside the record, so the delete tap selects that record
        // in rd_selected and asks.
        app.tap(menu.btn_next);
        app.tap(menu.btn_record_delete);
        assertSame(rd, menu.animation.rd_selected);
        app.answer(AlertDialog.BUTTON_POSITIVE);
        // Confirming drops the record and deletes its audio file.
        assertTrue(menu.animation.records.isEmpty());
        assertFalse(rd.file.exists());
    }
}
