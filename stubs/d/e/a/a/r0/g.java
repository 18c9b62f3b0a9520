/*
 * Stand-in for the media player's track selections. It decodes and draws nothing.
 */
package d.e.a.a.r0;

public class g {
}
