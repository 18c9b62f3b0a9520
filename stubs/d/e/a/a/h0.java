/*
 * Stand-in for the media player's timeline. It decodes and draws nothing.
 */
package d.e.a.a;

import d.e.a.a.p0.q;

public class h0 {
    public static final h0 a_4 = new h0();

    public q.a d(boolean shuffleModeEnabled, int windowIndex) {
        return new q.a();
    }
}
