/*
 * Stand-in for the media player's interface; only its listener a is used. It decodes and draws
 * nothing.
 */
package d.e.a.a;

import d.e.a.a.p0.y;

public interface a0 {
    interface a {
        void e(boolean playWhenReady, int playbackState);

        void s(boolean enabled);

        void x(int reason);

        void w(x value);

        void c();

        void p(y trackGroups, d.e.a.a.r0.g trackSelections);

        void z(j error);

        void j(int repeatMode);

        void u(h0 timeline, Object manifest, int reason);

        void h(boolean isLoading);
    }
}
