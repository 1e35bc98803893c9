/*
 * Tests the grammar list's file flow. The saved file's path comes from FileHelper.getFile, and it
 * is deleted before and after each test so every test starts with no file. With the permission
 * granted, a tap downloads the lesson and a second tap offers View and opens it. Without the
 * permission, the tap only requests it.
 */
package com.ixnebex.epstopik_bengaliword;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Host;
import util.FileHelper;

@RunWith(RobolectricTestRunner.class)
public class GrammarTest {
    private GrammarMainActivity grammar;
    private File saved;

    @Before
    public void start() throws Exception {
        Host.online();
        grammar = Robolectric.buildActivity(GrammarMainActivity.class).setup().get();
        // The path is computed the same way the download computes it, so deleting it here clears
        // what the app saved.
        saved = FileHelper.getFile(grammar, grammar.fileUrls[0]);
        saved.delete();
    }

    @After
    public void removeSaved() {
        saved.delete();
    }

    private Dialog tapFirstLesson() {
        ((android.widget.ListView) grammar.findViewById(R.id.grammarListView)).performItemClick(null, 0, 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aDownloadedFileIsOfferedForViewing() throws Exception {
        // With this permission granted, the tap goes straight on to the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        tapFirstLesson().findViewById(R.id.action_layout).performClick();
        // The download runs on its own thread, so the test waits until the file has content.
        Host.waitUntil(() -> saved.length() > 0);
        assertTrue(saved.getPath().endsWith("/files/EPS TOPIK Bangla Vocabulary/lesson1.pdf"));

        Dialog offer = tapFirstLesson();
        // Once the file exists, the same tap offers View instead of a download.
        assertEquals("View", ((TextView) offer.findViewById(R.id.dialog_title)).getText().toString());
        offer.findViewById(R.id.action_layout).performClick();
        Intent view = shadowOf(grammar).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The type comes from the .pdf extension of the saved lesson.
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void withoutThePermissionItIsRequested() {
        tapFirstLesson();
        // Without the permission, the tap requests exactly this one permission.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                shadowOf(grammar).getLastRequestedPermission().requestedPermissions);
    }
}
