/*
 * Stand-in for the holder of the media player's shared bandwidth meter. It decodes and draws
 * nothing.
 */
package b.a.a.a;

public class a {
    public static d.e.a.a.t0.d_2 z;
}
