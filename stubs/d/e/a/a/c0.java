/*
 * Stand-in for the media player's internal part, which takes commands through the handler in g.
 * It decodes and draws nothing.
 */
package d.e.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import d.e.a.a.u0.z;

public class c0 implements Handler.Callback {
    public final z g;
    private final m player;

    c0(m player, Looper looper) {
        this.player = player;
        g = new z(new Handler(looper, this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        // Prepare: nothing is loaded, so buffering (2) is reported and then ready (3) at once.
        player.setState(2);
        player.setState(3);
        return true;
    }
}
