/*
 * Stand-in for the media player's bandwidth meter, with its Builder; it measures nothing. It
 * decodes and draws nothing.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.os.Handler;

import java.util.Collections;
import java.util.Map;

public class DefaultBandwidthMeter implements BandwidthMeter {
    public DefaultBandwidthMeter() {
    }

    public DefaultBandwidthMeter(long initialBitrateEstimate, int slidingWindowMaxWeight, long clock, Handler eventHandler) {
    }

    public static class Builder {
        public Context context;
        // Initial estimate in bits per second by network type; 0 is the unknown type.
        public final Map<Integer, Long> initialBitrateEstimates = Collections.singletonMap(0, 1_000_000L);
        public int slidingWindowMaxWeight;
        public long clock;
    }
}
