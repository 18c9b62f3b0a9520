/*
 * Stand-in for the media player's internal part, which takes commands through its handler. It
 * decodes and draws nothing.
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.util.HandlerWrapper;

public class ExoPlayerImplInternal implements Handler.Callback {
    public final HandlerWrapper handler;
    private final ExoPlayerImpl player;

    ExoPlayerImplInternal(ExoPlayerImpl player, Looper looper) {
        this.player = player;
        handler = new HandlerWrapper(new Handler(looper, this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        // Prepare: nothing is loaded, so buffering (2) is reported and then ready (3) at once.
        player.setState(2);
        player.setState(3);
        return true;
    }
}
