/*
 * Stand-in for the media player's media source for a single address; it loads nothing and keeps
 * no listeners. It decodes and draws nothing.
 */
package d.e.a.a.p0;

import android.net.Uri;
import android.os.Handler;

import d.e.a.a.m0.e_2;
import d.e.a.a.t0.l;

public class o implements k {
    public o(Uri uri, l dataSourceFactory, e_2 extractorsFactory, Handler eventHandler,
            d.e.a.a.i0.a eventListener) {
    }

    @Override
    public void g(Handler handler, d.e.a.a.i0.a listener) {
    }

    @Override
    public void c(d.e.a.a.i0.a listener) {
    }
}
