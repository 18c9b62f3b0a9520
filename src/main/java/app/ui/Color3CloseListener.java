/*
 * Closes Color3 on click, dismissing its noInternetDialog first so the dialog window does not
 * outlive the finished activity.
 */
package app.ui;

import android.view.View;

import com.zenmevik.apk.Color3;

public class Color3CloseListener implements View.OnClickListener {
    public final Color3 activity;

    public Color3CloseListener(Color3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.noInternetDialog.dismiss();
        activity.finish();
    }
}
