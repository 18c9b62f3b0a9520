/*
 * Stand-in for the media player's utility helpers. It decodes and draws nothing.
 */
package d.e.a.a.u0;

import android.content.Context;
import android.os.Looper;

public class d0 {
    // The calling thread's looper, or the main looper when the thread has none.
    public static Looper v() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    // The network type; always 0 (unknown) here.
    public static int x(Context context) {
        return 0;
    }
}
