/*
 * Stand-in for the media player's analytics collector; it records no periods, so d_4.a stays
 * empty. It decodes and draws nothing.
 */
package d.e.a.a.i0;

import d.e.a.a.p0.q;

import java.util.ArrayList;
import java.util.List;

public class a {
    public final c_2 d_4 = new c_2();

    public void E(int windowIndex, q.a periodId) {
    }

    public static class a_2 {
    }

    public static class b_2 {
        public q.a a;
        public int c;
    }

    public static class c_2 {
        public final List<b_2> a = new ArrayList<>();
    }
}
