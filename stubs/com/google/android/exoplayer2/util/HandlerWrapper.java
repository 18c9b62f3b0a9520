/*
 * Stand-in for the media player's handler wrapper. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.util;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
