/*
 * Robolectric tests of the MainVd screen. The first points the screen at a local HTTP server that
 * returns a two-entry JSON list, then checks the slider, the two-column grid, the progress dialog
 * and the button that starts CheckActivity. The second removes the active network before startup
 * and checks that closing the no-internet dialog finishes the screen.
 */
package com.zenmevik.apk;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.smarteist.autoimageslider.SliderView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainVdTest {

    @Test
    public void startFillsTheGridFromTheBackendAndOpensTheGate() throws Exception {
        HttpServer server = Backend.serve("[{\"title\":\"First\",\"link\":\"http://v/1\",\"image\":\"http://i/1\"},"
                + "{\"title\":\"Second\",\"link\":\"http://v/2\",\"image\":\"http://i/2\"}]");
        try {
            // The address must be set between buildActivity and setup(), because setup() runs the
            // create, start and resume steps, which use it.
            ActivityController<MainVd> controller = Robolectric.buildActivity(MainVd.class);
            MainVd activity = controller.get();
            activity.url = Backend.url(server) + "fatwo.php";
            controller.setup();
            // The slider's page count is read straight after setup(), without waiting for the
            // grid.
            assertEquals(2, ((SliderView) activity.findViewById(R.id.imageSlider)).pager.adapter.getCount());

            // The grid adapter appears only after the response arrives, so the test waits for it
            // before laying out.
            Backend.await(() -> activity.adapter != null);
            // Measuring and laying out at 480 by 800 makes the RecyclerView bind its rows, so
            // child views exist for both JSON entries.
            activity.recyclerView.measure(0, 0);
            activity.recyclerView.layout(0, 0, 480, 800);
            assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
            assertEquals(2, activity.recyclerView.getChildCount());
            // Child 1 is the second JSON entry, titled "Second".
            assertEquals("Second", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.title_home)).getText().toString());
            assertFalse(activity.progressDialog.isShowing());

            activity.gotoButton.performClick();
            assertEquals(CheckActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // stop(0) in finally frees the port even when an assertion fails; 0 means it waits no
            // seconds for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void withoutANetworkTheInternetDialogClosesTheScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen's connectivity check see no connection from the
        // first lifecycle step.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainVd activity = Robolectric.buildActivity(MainVd.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == activity.noInternetDialog && dialog.isShowing());

        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
