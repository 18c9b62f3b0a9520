/*
 * Stand-in for the media player's playback error. It decodes and draws nothing.
 */
package com.google.android.exoplayer2;

public class ExoPlaybackException {
}
