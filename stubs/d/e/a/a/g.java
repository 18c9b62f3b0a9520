/*
 * Stand-in for the media player's load control. It decodes and draws nothing.
 */
package d.e.a.a;

public class g {
}
