/*
 * Stand-in for the media player's timeline. It decodes and draws nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();

    public MediaSource.MediaPeriodId getFirstPeriodId(boolean shuffleModeEnabled, int windowIndex) {
        return new MediaSource.MediaPeriodId();
    }
}
