/*
 * Stand-in for the media player's extractors factory. It decodes and draws nothing.
 */
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
