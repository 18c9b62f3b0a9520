/*
 * Stand-in for the media player's bandwidth meter, with its builder b_2; it measures nothing. It
 * decodes and draws nothing.
 */
package d.e.a.a.t0;

import android.content.Context;
import android.os.Handler;

import java.util.Collections;
import java.util.Map;

public class j implements d_2 {
    public j() {
    }

    public j(long initialEstimate, int c, long d_4, Handler eventHandler) {
    }

    public static class b_2 {
        public Context a;
        // Initial estimate in bits per second by network type; 0 is the unknown type.
        public final Map<Integer, Long> b = Collections.singletonMap(0, 1_000_000L);
        public int c;
        public long d_4;
    }
}
