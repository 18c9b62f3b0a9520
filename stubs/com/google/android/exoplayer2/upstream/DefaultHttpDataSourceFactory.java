/*
 * Stand-in for the media player's data source factory. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory {
    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
