/*
 * Stand-in for the media player's interface; only its EventListener is used. It decodes and draws
 * nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Unlike the library's Player, this stub declares no methods such as getPlayWhenReady.
 */
public interface Player {
    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onPositionDiscontinuity(int reason);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onSeekProcessed();

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onPlayerError(ExoPlaybackException error);

        void onRepeatModeChanged(int repeatMode);

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onLoadingChanged(boolean isLoading);
    }
}
