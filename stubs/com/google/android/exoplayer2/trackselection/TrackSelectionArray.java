/*
 * Stand-in for the media player's track selections. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
