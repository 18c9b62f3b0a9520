/*
 * Stand-in for the media player's renderers factory. It decodes and draws nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
