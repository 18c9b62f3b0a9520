/*
 * Stand-in for the media player's utility helpers. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Looper;

public class Util {
    // The calling thread's looper, or the main looper when the thread has none.
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    // The network type; always 0 (unknown) here.
    public static int getNetworkType(Context context) {
        return 0;
    }
}
