/*
 * Closes Color4 on click, dismissing its noInternetDialog first so the dialog window does not
 * outlive the finished activity.
 */
package app.ui;

import android.view.View;

import com.zenmevik.apk.Color4;

public class Color4CloseListener implements View.OnClickListener {
    public final Color4 activity;

    public Color4CloseListener(Color4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.noInternetDialog.dismiss();
        activity.finish();
    }
}
