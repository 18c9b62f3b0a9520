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

import d.e.a.a.a0;
import d.e.a.a.g0;
import d.e.a.a.h0;
import d.e.a.a.i;
import d.e.a.a.m;
import d.e.a.a.m0.e_2;
import d.e.a.a.p0.k;
import d.e.a.a.p0.o;
import d.e.a.a.p0.q;
import d.e.a.a.p0.y;
import d.e.a.a.r0.c_2;
import d.e.a.a.t0.d_2;
import d.e.a.a.t0.j;
import d.e.a.a.t0.l;
import d.e.a.a.u0.d0;
import d.e.a.a.w;
import d.e.a.a.x;

import java.util.ArrayList;

/**
 * Plays the stream whose address arrives in the "link" intent extra, with a progress bar while
 * loading and a button that switches between portrait and landscape.
 */
public class VideoActivity2 extends AppCompatActivity {
    public PlayerView playerView;
    public String videoLink;
    public g0 player;
    public ProgressBar progressBar;
    public ImageView fullscreenButton;
    public boolean fullscreen = false;
    @Override
    public void onBackPressed() {
        // Back does not close the screen directly: only "Yes" calls finish(), and "No" just
        // dismisses the dialog.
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

        // A missing "link" extra leaves videoLink null, and Uri.parse below then throws, so
        // callers must always supply it.
        videoLink = getIntent().getStringExtra("link");

        playerView=findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progress_bar);
        // The button is looked up inside playerView's hierarchy, not the activity layout.
        fullscreenButton=playerView.findViewById(R.id.bt_fullscreen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Uri videoURI = Uri.parse(videoLink);
        d.e.a.a.g loadControl = new d.e.a.a.g();
        j bandwidthMeter = new j();

        c_2 trackSelector = new c_2(new d.e.a.a.r0.a.a_2(bandwidthMeter));
        i factory = new i(this);
        Looper looper = d0.v();
        d.e.a.a.i0.a.a_2 analyticsFactory = new d.e.a.a.i0.a.a_2();
        // Shared bandwidth meter, created once on first use
        d_2 sharedBandwidthMeter;
        // Locking on the class object means only one meter is ever created, even if two players
        // start at once; every later player reuses it.
        synchronized (b.a.a.a.a.class) {
            if (b.a.a.a.a.z == null) {
                j.b_2 meterBuilder = new j.b_2();
                // The initial estimate is looked up by the key derived from meterBuilder.a,
                // falling back to the entry for key 0 when there is none.
                Long initialEstimate = meterBuilder.b.get(d0.x(meterBuilder.a));
                if (initialEstimate == null) {
                    initialEstimate = meterBuilder.b.get(0);
                }
                b.a.a.a.a.z = new j(initialEstimate.longValue(), meterBuilder.c, meterBuilder.d_4, null);
            }
            sharedBandwidthMeter = b.a.a.a.a.z;
        }
        player = new g0(this, factory, trackSelector, loadControl, null, sharedBandwidthMeter, analyticsFactory, looper);

        l dataSourceFactory = new l("exoplayer_video");
        e_2 extractorsFactory = new e_2();
        k videoSource = new o(videoURI, dataSourceFactory, extractorsFactory, null, null);

        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);

        // Prepare the player with the new media source
        player.L();
        // A source that was set earlier is detached first, so the collector holds no periods from
        // it when the new one is attached.
        q previousSource = player.z;
        if (previousSource != null) {
            previousSource.c(player.l);
            d.e.a.a.i0.a analyticsCollector = player.l;
            // The loop runs over a copy, so it is unaffected if E changes the collector's list.
            for (d.e.a.a.i0.a.b_2 periodInfo : new ArrayList<>(analyticsCollector.d_4.a)) {
                analyticsCollector.E(periodInfo.c, periodInfo.a);
            }
        }
        player.z = videoSource;
        videoSource.g(player.d_4, player.l);
        d.e.a.a.j0.j audioFocusManager = player.m;
        boolean playWhenReady = player.m();
        // The command is -1 only when a_4 is set and playback is not requested; every other case
        // yields 1.
        int playerCommand;
        if (audioFocusManager.a_4 != null) {
            if (!playWhenReady) {
                playerCommand = -1;
            } else {
                if (audioFocusManager.d_4 != 0) {
                    audioFocusManager.a(true);
                }
                playerCommand = 1;
            }
        } else {
            playerCommand = 1;
        }
        player.K(player.m(), playerCommand);
        m playerImpl = player.c;
        // Position fields are zeroed before the new playback info is built from them.
        playerImpl.s = null;
        playerImpl.u = 0;
        playerImpl.v = 0;
        playerImpl.w_2 = 0L;
        q.a periodId = playerImpl.t.d(playerImpl.n, playerImpl.a_4);
        w playbackInfo = new w(h0.a_4, null, periodId, 0L, -9223372036854775807L, 2, false, y.d, playerImpl.b, periodId, 0L, 0L, 0L);
        playerImpl.p = true;
        playerImpl.o++;
        // The source is sent to the internal handler after the local counters change and before
        // the local state is published by I.
        playerImpl.f.g.a.obtainMessage(0, 1, 1, videoSource).sendToTarget();
        playerImpl.I(playbackInfo, false, 4, 1, false, false);

        player.d(true);
        a0.a playerListener = new a0.a() {

            @Override
            public void e(boolean playWhenReady, int playbackState) {
                // State 2 shows the progress bar and state 3 hides it; any other state leaves it
                // unchanged.
                if(playbackState == 2)
                    progressBar.setVisibility(View.VISIBLE);
                else if(playbackState == 3)
                    progressBar.setVisibility(View.GONE);
            }
            @Override
            public void s(boolean isLoading) {

            }
            @Override
            public void x(int reason) {

            }
            @Override
            public void w(x error) {

            }
            @Override
            public void c() {

            }
            @Override
            public void p(y trackGroups, d.e.a.a.r0.g trackSelections) {

            }
            @Override
            public void z(d.e.a.a.j error) {

            }
            @Override
            public void j(int repeatMode) {

            }
            @Override
            public void u(h0 timeline, Object manifest, int reason) {

            }
            @Override
            public void h(boolean isLoading) {

            }

        };
        player.L();
        player.c.h.add(playerListener);
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches set the same icon; only the requested orientation and the flag
                // change.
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
        player.d(false);
        player.r();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }
    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, so a pause that never reaches onStop
        // does not resume playback here.
        player.d(true);
        player.r();
    }
}
