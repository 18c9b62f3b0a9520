/*
 * Closes Color1 on click, dismissing its internetDialog first so the dialog window does not
 * outlive the finished activity.
 */
package app.ui;

import android.view.View;

import com.zenmevik.apk.Color1;

public class Color1CloseListener implements View.OnClickListener {
    public final Color1 activity;

    public Color1CloseListener(Color1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.internetDialog.dismiss();
        activity.finish();
    }
}
