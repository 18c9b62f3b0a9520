/*
 * Stand-in for the media player's load control. It decodes and draws nothing.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
