/*
 * Tests the five Color grid screens, plus MainVd in one case, against a local server. Each
 * screen's public url field is set before setup so its fetch goes to the test server. The grid
 * must show two columns, and tapping an item must start BunchViewActivity with its link and image.
 * Pull to refresh must replace the adapter, and a failed fetch must take down the loading dialog
 * and the spinner. With no network, an offline dialog appears whose close button finishes the
 * screen.
 */
package com.zenmevik.apk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import app.ui.BunchAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
    /**
     * The five grid screens shared by the tests; MainVd joins them only in the failed-fetch test.
     */
    static final Class<?>[] GRIDS = {Color1.class, Color2.class, Color3.class, Color4.class, Color5.class};

    /** Pulls to refresh: SwipeRefreshLayout calls its listener only after a drag, so it is reached directly. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener field is private to SwipeRefreshLayout, so setAccessible is needed before
        // it can be read.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    @Test
    public void fetchTapAndRefreshReplaces() throws Exception {
        // The root path serves two items with link and image; /b, added next, serves one item that
        // has only a link.
        HttpServer server = Backend.serve("[{\"link\":\"L1\",\"image\":\"I1\"},{\"link\":\"L2\",\"image\":\"I2\"}]");
        // The server picks the longest matching context, so requests to /b get this body instead
        // of the root one.
        server.createContext("/b", x -> {
            byte[] b = "[{\"link\":\"L3\"}]".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        try {
            for (Class<?> c : GRIDS) {
                ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c.asSubclass(Activity.class));
                Activity a = ctl.get();
                // url is set on the built but not yet created activity, so the fetch made during
                // setup already uses the test server.
                c.getField("url").set(a, Backend.url(server));
                ctl.setup();
                RecyclerView rv = a.findViewById(R.id.recyclerview);
                // The adapter is only attached after the background fetch, so the test waits for
                // it.
                Backend.await(() -> rv.getAdapter() != null);
                // Measuring and laying out the list at a fixed size makes it create its item views
                // so they can be counted and clicked.
                rv.measure(0, 0);
                rv.layout(0, 0, 480, 800);
                assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
                assertEquals(2, rv.getChildCount());
                // The loading dialog must be down once the data has arrived.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());

                // The second item is the one with L2 and I2, which must be passed on as the link
                // and img extras.
                rv.getChildAt(1).performClick();
                Intent i = shadowOf(a).getNextStartedActivity();
                assertEquals(BunchViewActivity.class.getName(), i.getComponent().getClassName());
                assertEquals("L2", i.getStringExtra("link"));
                assertEquals("I2", i.getStringExtra("img"));

                // the refreshed page has one element without "image": it is logged and still shown, alone
                c.getField("url").set(a, Backend.url(server) + "b");
                // Refresh installs a new adapter rather than updating the old one, so a change of
                // adapter shows that the refresh has finished.
                Object first = rv.getAdapter();
                pull(a.findViewById(R.id.swipeRefreshLayout));
                Backend.await(() -> rv.getAdapter() != first);
                BunchAdapter ad = (BunchAdapter) rv.getAdapter();
                assertEquals(1, ad.getItemCount());
                assertEquals("L3", ad.items.get(0).link);
                assertNull(ad.items.get(0).imageUrl);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aFailedFetchTakesTheLoadingDialogAndSpinnerDown() throws Exception {
        // The server is started only to get a free address and is stopped at once, so every fetch
        // to that address fails.
        HttpServer server = Backend.serve("");
        String url = Backend.url(server);
        server.stop(0);
        for (Class<?> c : new Class<?>[] {Color1.class, Color2.class, Color3.class, Color4.class, Color5.class, MainVd.class}) {
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c.asSubclass(Activity.class));
            c.getField("url").set(ctl.get(), url);
            ctl.setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            // Each screen's loading dialog must close after the failed fetch.
            Backend.await(() -> !loading.isShowing());
            SwipeRefreshLayout layout = ctl.get().findViewById(R.id.swipeRefreshLayout);
            // The spinner is switched on by hand so the test can see the failed refresh turn it
            // off.
            layout.setRefreshing(true);
            pull(layout);
            Backend.await(() -> !layout.isRefreshing() && !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void offlineDialogClosesTheScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network each grid screen shows its offline dialog during setup.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (Class<?> c : GRIDS) {
            Activity a = Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            // bt_close must both dismiss the dialog and finish the screen.
            d.findViewById(R.id.bt_close).performClick();
            assertFalse(d.isShowing());
            assertTrue(a.isFinishing());
        }
    }
}
