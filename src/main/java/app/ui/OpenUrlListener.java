/*
 * On a dialog button press, sends an ACTION_VIEW intent for the activity's developerUrl, so
 * whichever installed app handles that URI opens it.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zenmevik.apk.One;

public class OpenUrlListener implements DialogInterface.OnClickListener {
    public final One activity;

    public OpenUrlListener(One activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.developerUrl)));
    }
}
