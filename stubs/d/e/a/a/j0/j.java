/*
 * Stand-in for the media player's audio focus manager; it never requests focus. It decodes and
 * draws nothing.
 */
package d.e.a.a.j0;

import android.media.AudioAttributes;

public class j {
    public AudioAttributes a_4;
    public int d_4;

    public void a(boolean force) {
    }
}
