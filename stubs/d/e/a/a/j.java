/*
 * Stand-in for the media player's playback error. It decodes and draws nothing.
 */
package d.e.a.a;

public class j {
}
