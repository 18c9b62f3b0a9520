/*
 * Closes MainVd on click, dismissing its noInternetDialog first so the dialog window does not
 * outlive the finished activity.
 */
package app.ui;

import android.view.View;

import com.zenmevik.apk.MainVd;

public class MainVdCloseListener implements View.OnClickListener {
    public final MainVd activity;

    public MainVdCloseListener(MainVd activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.noInternetDialog.dismiss();
        activity.finish();
    }
}
