/*
 * Opens BunchViewActivity for a clicked row, passing its link and image URL as the "link" and
 * "img" extras, then shows a StartApp ad.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.zenmevik.apk.BunchViewActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class BunchItemClickListener implements View.OnClickListener {
    public final BunchAdapter adapter;
    public final String link;
    public final String image;

    public BunchItemClickListener(BunchAdapter adapter, String link, String image) {
        this.adapter = adapter;
        this.link = link;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // startActivity is called without FLAG_ACTIVITY_NEW_TASK, so adapter.context has to be an
        // Activity.
        Intent intent = new Intent(adapter.context, BunchViewActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("img", image);
        adapter.context.startActivity(intent);
        StartAppAd.showAd(adapter.context.getApplicationContext());
    }
}
