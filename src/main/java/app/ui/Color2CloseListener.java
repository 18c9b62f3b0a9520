/*
 * Closes Color2 on click, dismissing its internetDialog first so the dialog window does not
 * outlive the finished activity.
 */
package app.ui;

import android.view.View;

import com.zenmevik.apk.Color2;

public class Color2CloseListener implements View.OnClickListener {
    public final Color2 activity;

    public Color2CloseListener(Color2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.internetDialog.dismiss();
        activity.finish();
    }
}
