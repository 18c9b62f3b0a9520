/*
 * Stand-in for the media player's track selector. It decodes and draws nothing.
 */
package d.e.a.a.r0;

public class c_2 {
    public c_2(a.a_2 trackSelectionFactory) {
    }
}
