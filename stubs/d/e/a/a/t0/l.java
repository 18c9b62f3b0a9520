/*
 * Stand-in for the media player's data source factory. It decodes and draws nothing.
 */
package d.e.a.a.t0;

public class l {
    public l(String userAgent) {
    }
}
