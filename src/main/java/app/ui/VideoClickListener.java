/*
 * Opens VideoActivity2 for a clicked row, passing its link, thumbnail and title as the "link",
 * "img" and "title" extras, then shows a StartApp ad through the application context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.zenmevik.apk.VideoActivity2;
import com.startapp.sdk.adsbase.StartAppAd;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final String link;
    public final String image;
    public final String title;

    public VideoClickListener(VideoAdapter adapter, String link, String image, String title) {
        this.adapter = adapter;
        this.link = link;
        this.image = image;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so adapter.context has to be an Activity for
        // startActivity to succeed.
        Intent intent = new Intent(adapter.context, VideoActivity2.class);
        intent.putExtra("link", link);
        intent.putExtra("img", image);
        intent.putExtra("title", title);
        adapter.context.startActivity(intent);
        StartAppAd.showAd(adapter.context.getApplicationContext());
    }
}
