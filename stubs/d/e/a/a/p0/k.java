/*
 * Stand-in for the media player's base media source. It decodes and draws nothing.
 */
package d.e.a.a.p0;

import android.os.Handler;

public interface k extends q {
    void g(Handler handler, d.e.a.a.i0.a listener);
}
