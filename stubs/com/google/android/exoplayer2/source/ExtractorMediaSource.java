/*
 * Stand-in for the media player's media source for a single address; it loads nothing and keeps
 * no listeners. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class ExtractorMediaSource implements BaseMediaSource {
    public ExtractorMediaSource(Uri uri, DefaultHttpDataSourceFactory dataSourceFactory,
            DefaultExtractorsFactory extractorsFactory, Handler eventHandler, AnalyticsCollector eventListener) {
    }

    @Override
    public void addEventListener(Handler handler, AnalyticsCollector eventListener) {
    }

    @Override
    public void removeEventListener(AnalyticsCollector eventListener) {
    }
}
