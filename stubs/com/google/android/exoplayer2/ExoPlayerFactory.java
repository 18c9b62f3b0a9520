/*
 * Stand-in for the holder of the media player's shared bandwidth meter. It decodes and draws
 * nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class ExoPlayerFactory {
    public static BandwidthMeter singletonBandwidthMeter;
}
