/*
 * Stand-in for the media player's video view: a plain FrameLayout for the views the layout puts
 * inside it. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Nothing is rendered, so the player is not kept.
    public void setPlayer(SimpleExoPlayer player) {
    }
}
