/*
 * Stand-in for the media player's bandwidth meter interface. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
