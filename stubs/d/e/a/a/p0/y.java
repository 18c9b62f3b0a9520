/*
 * Stand-in for the media player's track group array; d is the empty one. It decodes and draws
 * nothing.
 */
package d.e.a.a.p0;

public class y {
    public static final y d = new y();
}
