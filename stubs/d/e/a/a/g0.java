/*
 * Stand-in for the media player the screens create; it keeps its state in the core c. It decodes
 * and draws nothing.
 */
package d.e.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.a.a.p0.q;
import d.e.a.a.r0.c_2;
import d.e.a.a.t0.d_2;

public class g0 {
    public final m c;
    public final d.e.a.a.i0.a l = new d.e.a.a.i0.a();
    public final d.e.a.a.j0.j m = new d.e.a.a.j0.j();
    public final Handler d_4;
    public q z;

    public g0(Context context, i renderersFactory, c_2 trackSelector, g loadControl,
            Object drmSessionManager, d_2 bandwidthMeter, d.e.a.a.i0.a.a_2 analyticsFactory,
            Looper looper) {
        c = new m(looper);
        d_4 = new Handler(looper);
    }

    // The stand-in makes no thread checks.
    public void L() {
    }

    public boolean m() {
        return c.playWhenReady;
    }

    // Command -1 means playback is not allowed.
    public void K(boolean playWhenReady, int command) {
        c.setPlayWhenReady(playWhenReady && command != -1);
    }

    public void d(boolean playWhenReady) {
        c.setPlayWhenReady(playWhenReady);
    }

    // Drops the pending commands; no listener hears from the player after this.
    public void release() {
        c.f.g.a.removeCallbacksAndMessages(null);
        c.h.clear();
    }

    // Returns the playback state; the screens call it only for its side effects, and it has none.
    public int r() {
        return c.state;
    }
}
