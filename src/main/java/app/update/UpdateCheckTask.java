/*
 * Fetches a version number in the background and compares it with the installed version code back
 * on the main thread. doInBackground returns the first line of the checker's page as an Integer,
 * or null when opening, reading or parsing fails. onPostExecute shows an update dialog, whose
 * button opens the store page, only when that number is larger.
 */
package app.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import app.ui.ReviewListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads the newest version code from the checker's page and, when it is above the installed one,
 * offers the store page. Any failure shows nothing.
 */
public class UpdateCheckTask extends AsyncTask<Void, Void, Integer> {
    public final UpdateChecker checker;

    public UpdateCheckTask(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public Integer doInBackground(Void... params) {
        // The body is decoded as UTF-8 and only its first line is used, trimmed of surrounding
        // spaces before parsing.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(checker.url).openStream(), "UTF-8"))) {
            return Integer.valueOf(reader.readLine().trim());
        } catch (Exception e) {
            // Every exception lands here and gives null, including the NullPointerException from
            // an empty page, whose first line is null.
            return null;
        }
    }

    @Override
    public void onPostExecute(Integer newest) {
        Activity activity = checker.activity;
        // A null result or a closing screen returns before any dialog is built.
        if (newest == null || activity.isFinishing()) {
            return;
        }
        try {
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            // Equal or lower numbers show nothing; for example, with an installed code of 1 a page
            // reading 2 shows the dialog and 1 does not.
            if (newest > installed) {
                new AlertDialog.Builder(activity)
                        .setTitle("Update available")
                        .setMessage("A new version of this app is available.")
                        .setPositiveButton("Update", new ReviewListener(activity))
                        .show();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
