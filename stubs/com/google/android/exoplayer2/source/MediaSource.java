/*
 * Stand-in for the media player's media source interface, with its MediaPeriodId. It decodes and
 * draws nothing.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public interface MediaSource {
    void removeEventListener(AnalyticsCollector eventListener);

    class MediaPeriodId {
    }
}
