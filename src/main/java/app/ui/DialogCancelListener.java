/*
 * Cancels the dialog whose button was pressed; the One activity passed to the constructor is not
 * stored.
 */
package app.ui;

import android.content.DialogInterface;

import com.zenmevik.apk.One;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(One activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
