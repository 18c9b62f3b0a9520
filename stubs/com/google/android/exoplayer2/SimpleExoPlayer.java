/*
 * Stand-in for the media player the screens create; it keeps its state in the core player. It
 * decodes and draws nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class SimpleExoPlayer {
    public final ExoPlayerImpl player;
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public final Handler eventHandler;
    public MediaSource mediaSource;

    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
            DefaultLoadControl loadControl, Object drmSessionManager, BandwidthMeter bandwidthMeter,
            AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        player = new ExoPlayerImpl(looper);
        eventHandler = new Handler(looper);
    }

    // The stand-in makes no thread checks.
    public void verifyApplicationThread() {
    }

    public boolean getPlayWhenReady() {
        return player.playWhenReady;
    }

    // Command -1 means playback is not allowed.
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand) {
        player.setPlayWhenReady(playWhenReady && playerCommand != -1);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    // Drops the pending commands; no listener hears from the player after this.
    public void release() {
        player.internalPlayer.handler.handler.removeCallbacksAndMessages(null);
        player.listeners.clear();
    }

    // Returns the playback state; the screens call it only for its side effects, and it has none.
    public int getPlaybackState() {
        return player.state;
    }
}
