/*
 * Stand-in for the media player's analytics collector; it records no periods, so
 * mediaPeriodQueueTracker.mediaPeriodInfoQueue stays empty. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsCollector {
    public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();

    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static class Factory {
    }

    public static class MediaPeriodInfo {
        public MediaSource.MediaPeriodId mediaPeriodId;
        public int windowIndex;
    }

    public static class MediaPeriodQueueTracker {
        public final List<MediaPeriodInfo> mediaPeriodInfoQueue = new ArrayList<>();
    }
}
