/*
 * Stand-in for the playback parameters the media player hands to a listener's
 * onPlaybackParametersChanged; it carries nothing. It decodes and draws nothing.
 */
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
