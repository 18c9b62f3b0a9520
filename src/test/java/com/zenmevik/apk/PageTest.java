/*
 * Robolectric tests of BunchViewActivity, the screen that shows the page named by its "link" extra
 * in a WebView inside a pull-to-refresh layout. They cover the first load and pull-to-refresh, the
 * offline dialog in its Close and Retry forms, the back button and back press, and saving a
 * long-pressed image as a download that either succeeds or fails. Network state is shared through
 * cm and net: online() switches the active network between the one captured at construction and
 * none.
 */
package com.zenmevik.apk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
    /**
     * The shadow WebView only records this address; nothing is fetched from it.
     */
    static final String LINK = "http://127.0.0.1/page";
    final ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * JUnit makes a new instance for each test, so net is captured before that test turns the
     * network off and online(true) can restore it.
     */
    final NetworkInfo net = cm.getActiveNetworkInfo();

    static BunchViewActivity open() {
        // Each call starts a fresh activity with the link extra and runs its full startup
        // lifecycle.
        return Robolectric.buildActivity(BunchViewActivity.class, new Intent().putExtra("link", LINK)).setup().get();
    }

    void online(boolean on) {
        shadowOf(cm).setActiveNetworkInfo(on ? net : null);
    }

    @Test
    public void loadsAndPullReloads() throws Exception {
        BunchViewActivity a = open();
        WebView wv = a.webView;
        assertEquals(LINK, shadowOf(wv).getLastLoadedUrl());
        assertTrue(wv.getSettings().getJavaScriptEnabled());
        // Robolectric never calls onPageFinished on its own, so the test calls the screen's
        // WebViewClient directly.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, LINK);
        assertFalse(a.swipeRefresh.isRefreshing());
        // Robolectric resets its shadows between tests, so null here means no dialog was shown in
        // this test.
        assertNull(ShadowDialog.getLatestDialog());

        GridTest.pull(a.swipeRefresh);
        // An online pull starts refreshing; the offline pull below shows the dialog instead.
        assertTrue(a.swipeRefresh.isRefreshing());
        online(false);
        GridTest.pull(a.swipeRefresh);
        assertTrue(a.dialog.isShowing());
        // Pulling offline labels the button Close, while a page that finishes offline labels it
        // Retry.
        assertEquals("No internet connection. Close", ((Button) a.dialog.findViewById(R.id.bt_close)).getText().toString());
    }

    @Test
    public void offlineDialogFinishes() {
        // The network is off before open(), so the dialog appears during startup.
        online(false);
        BunchViewActivity a = open();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.bt_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void finishedOfflineRetriesWhenBack() {
        BunchViewActivity a = open();
        online(false);
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, LINK);
        Dialog d = ShadowDialog.getLatestDialog();
        Button retry = d.findViewById(R.id.bt_close);
        assertEquals("No internet connection. Retry", retry.getText().toString());
        // Retry while still offline starts no refresh and leaves the dialog open for a later try.
        retry.performClick();
        assertFalse(a.swipeRefresh.isRefreshing());
        online(true);
        retry.performClick();
        assertTrue(a.swipeRefresh.isRefreshing());
        // idleFor advances the main looper's clock by five seconds and runs the tasks that fall
        // due, after which the dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void backButtonAndBackPress() {
        // The first child of the refresh layout's parent is taken to be the back button; clicking
        // it finishes the screen.
        BunchViewActivity a = open();
        ((ViewGroup) a.swipeRefresh.getParent()).getChildAt(0).performClick();
        assertTrue(a.isFinishing());

        a = open();
        // Two history entries let the WebView go back once: the first press calls goBack, after
        // which the shadow has nowhere to go back to and the second press finishes the screen.
        shadowOf(a.webView).pushEntryToHistory(LINK);
        shadowOf(a.webView).pushEntryToHistory(LINK + "/2");
        a.onBackPressed();
        assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Long-presses an image on the page and taps "Save Image". */
    static void saveImage(String img) throws Exception {
        BunchViewActivity a = open();
        // An IMAGE_TYPE hit result with the image address is what makes the long-press context
        // menu offer Save Image as its first item.
        shadowOf(a.webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, img));
        assertTrue(a.webView.showContextMenu());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Save Image", menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        // The download runs off the main thread, so this waits until any toast exists and callers
        // then read the outcome from the latest toast.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void saveImageDownloads() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The public Downloads folder is created first, and afterwards must hold exactly one file.
        dir.mkdirs();
        HttpServer server = Backend.serve("PNG");
        try {
            saveImage(Backend.url(server) + "a.png");
        } finally {
            server.stop(0);
        }
        assertEquals("File download complete.", ShadowToast.getTextOfLatestToast());
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The saved file's content equals the body the local server was given, "PNG".
        assertEquals("PNG", Files.readString(files[0].toPath()));
    }

    @Test
    public void saveImageFails() throws Exception {
        HttpServer server = Backend.serve("");
        // The server is stopped at once, so nothing listens at its address and the download fails.
        server.stop(0);
        saveImage(Backend.url(server) + "a.png");
        assertEquals("Error downloading file.", ShadowToast.getTextOfLatestToast());
    }
}
