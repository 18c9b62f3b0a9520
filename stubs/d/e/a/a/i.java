/*
 * Stand-in for the media player's renderers factory. It decodes and draws nothing.
 */
package d.e.a.a;

import android.content.Context;

public class i {
    public i(Context context) {
    }
}
