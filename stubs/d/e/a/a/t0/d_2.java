/*
 * Stand-in for the media player's bandwidth meter interface. It decodes and draws nothing.
 */
package d.e.a.a.t0;

public interface d_2 {
}
