/*
 * Each printed line holds a view's simple class name, its resource entry name after #, and the
 * text of a non-empty TextView in quotes, indented two spaces per depth, so a Button with id
 * bt_close showing "OK" one level down prints as two spaces, then Button #bt_close "OK". Nothing
 * is asserted; the test fails only on an exception, such as a missing launch intent.
 */
package com.zenmevik.apk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: the launcher activity from the manifest, about five seconds of
 * the main looper, then the screen and any showing dialog printed. Run with
 * {@code mvn -q test -Dtest=Start}; plain {@code mvn test} leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException when the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed on so the activity sees the same intent as from the
        // launcher.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // idleFor moves the simulated clock five seconds ahead and runs every task due by then,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("== " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        // getShownDialogs also lists dialogs that were dismissed, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog " + dialog.getClass().getSimpleName());
                print(dialog.getWindow().getDecorView(), "");
            }
        }
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an id
        // with no resource entry, such as a generated one.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id with no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
