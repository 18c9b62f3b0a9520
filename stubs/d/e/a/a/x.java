/*
 * Stand-in for the value the media player hands to a listener's w(...) callback; it carries
 * nothing. It decodes and draws nothing.
 */
package d.e.a.a;

public class x {
}
