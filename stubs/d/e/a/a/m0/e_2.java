/*
 * Stand-in for the media player's extractors factory. It decodes and draws nothing.
 */
package d.e.a.a.m0;

public class e_2 {
}
