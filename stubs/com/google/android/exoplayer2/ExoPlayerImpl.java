/*
 * Stand-in for the media player's core: it holds the playback state and the play-when-ready flag
 * and reports their changes to its listeners. It decodes and draws nothing.
 */
package com.google.android.exoplayer2;

import android.os.Looper;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerImpl {
    public final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    public final ExoPlayerImplInternal internalPlayer;
    public final Timeline timeline = Timeline.EMPTY;
    public final TrackSelectionArray emptyTrackSelections = new TrackSelectionArray();
    public boolean shuffleModeEnabled;
    public int windowIndex;
    public ExoPlaybackException playbackError;
    public int maskingWindowIndex;
    public int maskingPeriodIndex;
    public long maskingWindowPositionMs;
    public boolean hasPendingPrepare;
    public int pendingOperationAcks;
    PlaybackInfo playbackInfo;
    int state = 1;
    boolean playWhenReady;

    public ExoPlayerImpl(Looper looper) {
        internalPlayer = new ExoPlayerImplInternal(this, looper);
    }

    // Only the playback info's state matters; the other arguments are ignored.
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, boolean discontinuity, int discontinuityReason,
            int changeReason, boolean seekDone, boolean flagChanged) {
        this.playbackInfo = playbackInfo;
        if (playbackInfo.playbackState != state) {
            setState(playbackInfo.playbackState);
        }
    }

    // Tells the listeners even when the state is unchanged.
    void setState(int state) {
        this.state = state;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady != this.playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }
}
