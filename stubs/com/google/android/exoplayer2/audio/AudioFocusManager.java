/*
 * Stand-in for the media player's audio focus manager; it never requests focus. It decodes and
 * draws nothing.
 */
package com.google.android.exoplayer2.audio;

import android.media.AudioAttributes;

public class AudioFocusManager {
    public AudioAttributes audioAttributes;
    public int audioFocusState;

    public void abandonAudioFocus(boolean forceAbandon) {
    }
}
