/*
 * Stand-in for the media player's playback info; only the playback state is kept. It decodes and
 * draws nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class PlaybackInfo {
    final int playbackState;

    public PlaybackInfo(Timeline timeline, Object manifest, MediaSource.MediaPeriodId periodId, long startPositionUs,
            long contentPositionUs, int playbackState, boolean isLoading, TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections, MediaSource.MediaPeriodId loadingPeriodId, long bufferedPositionUs,
            long totalBufferedDurationUs, long positionUs) {
        this.playbackState = playbackState;
    }
}
