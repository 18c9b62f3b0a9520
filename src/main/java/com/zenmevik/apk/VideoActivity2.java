/*
 * Plays one video, given by the "link" intent extra, full screen in a PlayerView backed by
 * ExoPlayer. onCreate gets or creates the process-wide bandwidth meter stored on ExoPlayerFactory
 * and builds a SimpleExoPlayer. It then prepares the player with an ExtractorMediaSource by
 * setting the player's internal fields step by step, and starts playback. A listener shows the
 * progress bar while buffering and hides it when ready, and a button switches orientation. onPause
 * stops playback, onRestart resumes it and onDestroy releases the player.
 */
package com.zenmevik.apk;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

public class VideoActivity2 extends AppCompatActivity {
    public PlayerView playerView;
    public String videoLink;
    public SimpleExoPlayer player;
    public ProgressBar progressBar;
    public ImageView fullscreenButton;
    public boolean fullscreen = false;
    /**
     * Back does not call the superclass; a dialog asks first, "Yes" finishes the activity and "No"
     * has no listener, so the dialog just closes.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setMessage("Are you sure want to exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("No",null);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2);

        // onCreate relies on this extra being present, since videoLink goes straight into
        // Uri.parse below.
        videoLink = getIntent().getStringExtra("link");

        playerView=findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progress_bar);
        // The fullscreen button is looked up inside playerView, whose controller layout holds it,
        // not in the activity root.
        fullscreenButton=playerView.findViewById(R.id.bt_fullscreen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Uri videoURI = Uri.parse(videoLink);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        // This adaptive factory uses the local bandwidthMeter, which is a separate instance from
        // the shared meter passed to the player below.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
        DefaultRenderersFactory factory = new DefaultRenderersFactory(this);
        Looper looper = Util.getLooper();
        AnalyticsCollector.Factory analyticsFactory = new AnalyticsCollector.Factory();
        // Shared bandwidth meter, created once on first use
        BandwidthMeter sharedBandwidthMeter;
        // Locking on ExoPlayerFactory.class ensures only one thread creates the shared meter and
        // every caller sees the same instance.
        synchronized (ExoPlayerFactory.class) {
            if (ExoPlayerFactory.singletonBandwidthMeter == null) {
                DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder();
                // The initial estimate is looked up by the network type of meterBuilder.context,
                // falling back to the entry for type 0 when there is none.
                Long initialEstimate = meterBuilder.initialBitrateEstimates.get(Util.getNetworkType(meterBuilder.context));
                if (initialEstimate == null) {
                    initialEstimate = meterBuilder.initialBitrateEstimates.get(0);
                }
                // The meter is built from the builder's sliding-window weight and clock together
                // with the estimate chosen above.
                ExoPlayerFactory.singletonBandwidthMeter = new DefaultBandwidthMeter(initialEstimate, meterBuilder.slidingWindowMaxWeight, meterBuilder.clock, null);
            }
            sharedBandwidthMeter = ExoPlayerFactory.singletonBandwidthMeter;
        }
        // The player is bound to looper, so calls into it must come from that thread, which
        // verifyApplicationThread checks below.
        player = new SimpleExoPlayer(this, factory, trackSelector, loadControl, null, sharedBandwidthMeter, analyticsFactory, looper);

        // The string is the user agent sent with each HTTP request for the video.
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Null handler and listener mean this source reports no load events of its own to the
        // activity.
        BaseMediaSource videoSource = new ExtractorMediaSource(videoURI, dataSourceFactory, extractorsFactory, null, null);

        playerView.setPlayer(player);
        // Keeps the display awake while the player view is shown.
        playerView.setKeepScreenOn(true);

        // Prepare the player with the new media source
        player.verifyApplicationThread();
        // A previously set source is detached from analytics, and each media period it tracked is
        // reported as released so no stale periods remain.
        MediaSource previousSource = player.mediaSource;
        if (previousSource != null) {
            previousSource.removeEventListener(player.analyticsCollector);
            AnalyticsCollector analyticsCollector = player.analyticsCollector;
            // The loop runs over a copy, so it is unaffected if onMediaPeriodReleased changes the
            // collector's list.
            for (AnalyticsCollector.MediaPeriodInfo periodInfo : new ArrayList<>(analyticsCollector.mediaPeriodQueueTracker.mediaPeriodInfoQueue)) {
                analyticsCollector.onMediaPeriodReleased(periodInfo.windowIndex, periodInfo.mediaPeriodId);
            }
        }
        // The new source is stored and registered with the player's handler and analytics
        // collector so its events reach both.
        player.mediaSource = videoSource;
        videoSource.addEventListener(player.eventHandler, player.analyticsCollector);
        AudioFocusManager audioFocusManager = player.audioFocusManager;
        boolean playWhenReady = player.getPlayWhenReady();
        // The command is -1 only when audioAttributes is set and playback is not requested; every
        // other case yields 1.
        int playerCommand;
        if (audioFocusManager.audioAttributes != null) {
            if (!playWhenReady) {
                playerCommand = -1;
            } else {
                // When playback is requested and the focus state is nonzero, focus is abandoned
                // before the command is chosen.
                if (audioFocusManager.audioFocusState != 0) {
                    audioFocusManager.abandonAudioFocus(true);
                }
                playerCommand = 1;
            }
        } else {
            playerCommand = 1;
        }
        // The current play-when-ready flag is reapplied with the command computed above.
        player.updatePlayWhenReady(player.getPlayWhenReady(), playerCommand);
        ExoPlayerImpl playerImpl = player.player;
        // Clearing the error and zeroing the window, period and position values makes state read
        // before the internal player responds point at the start.
        playerImpl.playbackError = null;
        playerImpl.maskingWindowIndex = 0;
        playerImpl.maskingPeriodIndex = 0;
        playerImpl.maskingWindowPositionMs = 0L;
        // The first period id follows the current timeline, shuffle mode and window index.
        MediaSource.MediaPeriodId periodId = playerImpl.timeline.getFirstPeriodId(playerImpl.shuffleModeEnabled, playerImpl.windowIndex);
        // The new info starts from an empty timeline and tracks, with playback state 2, which the
        // listener below treats as buffering.
        PlaybackInfo playbackInfo = new PlaybackInfo(Timeline.EMPTY, null, periodId, 0L, -9223372036854775807L, 2, false, TrackGroupArray.EMPTY, playerImpl.emptyTrackSelections, periodId, 0L, 0L, 0L);
        playerImpl.hasPendingPrepare = true;
        // The acknowledgement counter goes up once for the prepare message sent next.
        playerImpl.pendingOperationAcks++;
        // The source is sent to the internal handler after the local counters change and before
        // the local state is published by updatePlaybackInfo.
        playerImpl.internalPlayer.handler.handler.obtainMessage(0, 1, 1, videoSource).sendToTarget();
        playerImpl.updatePlaybackInfo(playbackInfo, false, 4, 1, false, false);

        // Playback starts as soon as the player has enough data.
        player.setPlayWhenReady(true);
        Player.EventListener playerListener = new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only states 2 and 3 change the bar; other states leave it as it was.
                if(playbackState == 2)
                    progressBar.setVisibility(View.VISIBLE);
                else if(playbackState == 3)
                    progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }
            @Override
            public void onPositionDiscontinuity(int reason) {

            }
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
            @Override
            public void onSeekProcessed() {

            }
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }
            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }
            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }
            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

        };
        player.verifyApplicationThread();
        // The listener is added straight to the inner ExoPlayerImpl listener list, after the same
        // thread check.
        player.player.listeners.add(playerListener);
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fullscreen tracks the requested orientation: true means landscape and false
                // means portrait.
                if (fullscreen) {
                    fullscreenButton.setImageDrawable(getResources().getDrawable(R.drawable.full_screen));
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    fullscreen = false;
                } else {
                    fullscreenButton.setImageDrawable(getResources().getDrawable(R.drawable.full_screen));
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    fullscreen = true;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses; the player is kept so onRestart can resume without rebuilding it.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here and must not be used after this point.
        player.release();
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, so returning from a pause alone does
        // not resume playback.
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }
}
