/*
 * Stand-in for the media player's base media source. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public interface BaseMediaSource extends MediaSource {
    void addEventListener(Handler handler, AnalyticsCollector eventListener);
}
