/*
 * Stand-in for the media player's handler wrapper. It decodes and draws nothing.
 */
package d.e.a.a.u0;

import android.os.Handler;

public class z {
    public final Handler a;

    public z(Handler a) {
        this.a = a;
    }
}
