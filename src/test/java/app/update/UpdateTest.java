/*
 * Runs UpdateCheckTask against a local server that serves a version number, then checks whether
 * the update dialog appears and where its button leads. The helper starts CheckActivity with no
 * active network and starts the server, stopping it first when the fetch should fail. It then runs
 * the task and idles the main looper until the task has finished, before returning the latest
 * dialog.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;
import com.zenmevik.apk.Backend;
import com.zenmevik.apk.CheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    CheckActivity activity;

    /** Checks the page body; with stop, the server is gone before the check. */
    Dialog check(String body, boolean stop) throws Exception {
        // no active network, so the screen's own check (a fixed outside address) does not run
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        // Backend.serve answers every path with the given body, so the checker's address needs no
        // path.
        HttpServer server = Backend.serve(body);
        // Stopping first leaves an address with nothing listening, so the fetch fails and the task
        // yields null.
        if (stop) {
            server.stop(0);
        }
        try {
            UpdateCheckTask task = new UpdateCheckTask(new UpdateChecker(activity, Backend.url(server)));
            task.execute();
            // The looper is idled while waiting for FINISHED, so onPostExecute has run before the
            // dialog is inspected.
            Backend.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        } finally {
            server.stop(0);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionOffersTheStore() throws Exception {
        AlertDialog d = (AlertDialog) check("2\n", false);
        assertTrue(d.isShowing());
        // The positive button runs ReviewListener, and the looper is idled before the started
        // intent is read.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zenmevik.apk", i.getDataString());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // A dialog for 2 but none for 1 means the installed version code is 1, and equal numbers
        // show nothing.
        assertNull(check("1\n", false));
    }

    @Test
    public void unreadablePageShowsNothing() throws Exception {
        // The body names a newer version, so only the failed fetch explains the missing dialog.
        assertNull(check("2\n", true));
    }
}
