/*
 * When the network check on the activity passes, a click starts loading the web page, shows a wait
 * toast and schedules the activity's dialog to be dismissed 4500 ms later.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.zenmevik.apk.BunchViewActivity;

public class BunchClickListener implements View.OnClickListener {
    public final BunchViewActivity activity;

    public BunchClickListener(BunchViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (BunchViewActivity.checkNetwork(activity)) {
            // new Handler() binds to the calling thread's looper, which is the UI thread for a
            // click, so dismiss runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.dialog.dismiss();
                }
            }, 4500);

            activity.loadWebPage();
            Toast.makeText(activity.getApplicationContext(), "Please wait!!!", Toast.LENGTH_LONG).show();
        }
    }
}
