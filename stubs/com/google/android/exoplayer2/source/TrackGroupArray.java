/*
 * Stand-in for the media player's track group array. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
}
