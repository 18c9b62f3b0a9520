/*
 * Robolectric tests that go from a MainVd grid row to VideoActivity2 and exercise the player
 * screen: it hides its progress bar and sets play-when-ready, toggles orientation with the
 * fullscreen button, asks before exiting on back, and follows pause, restart and destroy. The
 * player they read is the stub one, so a.player.player is its core part.
 */
package com.zenmevik.apk;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void tappingAVideoOpensThePlayer() throws Exception {
        HttpServer server = Backend.serve("[{\"title\":\"T\",\"link\":\"http://v/1\",\"image\":\"http://i/1\"}]");
        try {
            ActivityController<MainVd> c = Robolectric.buildActivity(MainVd.class);
            MainVd a = c.get();
            // As in MainVdTest, the address must be set before setup() runs the startup lifecycle.
            a.url = Backend.url(server);
            c.setup();
            Backend.await(() -> a.adapter != null);
            a.recyclerView.measure(0, 0);
            a.recyclerView.layout(0, 0, 480, 800);
            // Tapping the first row must start the player with link, img and title copied from the
            // single JSON entry.
            a.recyclerView.getChildAt(0).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(VideoActivity2.class.getName(), i.getComponent().getClassName());
            assertEquals("http://v/1", i.getStringExtra("link"));
            assertEquals("http://i/1", i.getStringExtra("img"));
            assertEquals("T", i.getStringExtra("title"));
        } finally {
            server.stop(0);
        }
    }

    private static ActivityController<VideoActivity2> player() {
        Intent i = new Intent().putExtra("link", "http://v/1");
        // Only a link extra is given; setup() runs create, start and resume.
        return Robolectric.buildActivity(VideoActivity2.class, i).setup();
    }

    private static void idle() {
        // idle() runs only the tasks due now on the main looper, not delayed ones, unlike idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsAndTogglesFullscreen() {
        VideoActivity2 a = player().get();
        idle();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertTrue(a.player.getPlayWhenReady());
        // The same button toggles: the first click requests landscape, the second returns to
        // portrait.
        a.findViewById(R.id.bt_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        a.findViewById(R.id.bt_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
    }

    @Test
    public void backAsksBeforeExit() {
        VideoActivity2 a = player().get();
        // The negative button dismisses the dialog and keeps the screen; the positive one finishes
        // it.
        assertFalse(press(a, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(a.isFinishing());
        press(a, DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    private static AlertDialog press(VideoActivity2 a, int button) {
        // Each call presses back anew and reads the latest dialog, so the second call works on a
        // fresh dialog.
        a.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) d.findViewById(R.id.alertTitle)).getText().toString());
        d.getButton(button).performClick();
        // Idling lets work posted by the button click run before the caller checks the result.
        idle();
        return d;
    }

    @Test
    public void pauseStopsRestartResumesAndDestroyReleases() {
        ActivityController<VideoActivity2> c = player();
        // Pausing clears play-when-ready; stop() followed by restart() sets it again.
        c.pause();
        assertFalse(c.get().player.getPlayWhenReady());
        c.stop().restart();
        assertTrue(c.get().player.getPlayWhenReady());
        c.pause().stop().destroy();
        // The stub's release() clears the core player's listener list, which is what this check
        // reads.
        assertTrue(c.get().player.player.listeners.isEmpty());
    }
}
