package app.update;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Holds the screen and the page whose text is the newest version code.
 */
public class UpdateChecker {
    public final Activity activity;
    public final String url;

    public UpdateChecker(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * True when some network is active; the page may still be out of reach.
     */
    public boolean canCheck() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
