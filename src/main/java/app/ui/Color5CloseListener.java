/*
 * Closes Color5 on click, dismissing its noInternetDialog first so the dialog window does not
 * outlive the finished activity.
 */
package app.ui;

import android.view.View;

import com.zenmevik.apk.Color5;

public class Color5CloseListener implements View.OnClickListener {
    public final Color5 activity;

    public Color5CloseListener(Color5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.noInternetDialog.dismiss();
        activity.finish();
    }
}
