/*
 * Stand-in for the media player's adaptive track selection; only its factory a_2 is used. It
 * decodes and draws nothing.
 */
package d.e.a.a.r0;

import d.e.a.a.t0.d_2;

public class a {
    public static class a_2 {
        public a_2(d_2 bandwidthMeter) {
        }
    }
}
