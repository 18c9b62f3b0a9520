/*
 * Stand-in for the media player's core: it holds the playback state and the play-when-ready flag
 * and reports their changes to the listeners in h. It decodes and draws nothing.
 */
package d.e.a.a;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class m {
    public final CopyOnWriteArrayList<a0.a> h = new CopyOnWriteArrayList<>();
    public final c0 f;
    public final h0 t = h0.a_4;
    public final d.e.a.a.r0.g b = new d.e.a.a.r0.g();
    public boolean n;
    public int a_4;
    public j s;
    public int u;
    public int v;
    public long w_2;
    public boolean p;
    public int o;
    w playbackInfo;
    int state = 1;
    boolean playWhenReady;

    public m(Looper looper) {
        f = new c0(this, looper);
    }

    // Only the playback info's state matters; the other arguments are ignored.
    public void I(w playbackInfo, boolean discontinuity, int discontinuityReason, int changeReason,
            boolean seekDone, boolean flagChanged) {
        this.playbackInfo = playbackInfo;
        if (playbackInfo.state != state) {
            setState(playbackInfo.state);
        }
    }

    // Tells the listeners even when the state is unchanged.
    void setState(int state) {
        this.state = state;
        for (a0.a listener : h) {
            listener.e(playWhenReady, state);
        }
    }

    void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady != this.playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (a0.a listener : h) {
                listener.e(playWhenReady, state);
            }
        }
    }
}
