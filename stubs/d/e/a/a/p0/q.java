/*
 * Stand-in for the media player's media source interface, with its period id a. It decodes and
 * draws nothing.
 */
package d.e.a.a.p0;

public interface q {
    void c(d.e.a.a.i0.a listener);

    class a {
    }
}
