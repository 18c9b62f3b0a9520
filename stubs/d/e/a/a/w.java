/*
 * Stand-in for the media player's playback info; only the playback state is kept. It decodes and
 * draws nothing.
 */
package d.e.a.a;

import d.e.a.a.p0.q;
import d.e.a.a.p0.y;

public class w {
    final int state;

    public w(h0 timeline, Object manifest, q.a periodId, long startPositionUs,
            long contentPositionUs, int playbackState, boolean isLoading, y trackGroups,
            d.e.a.a.r0.g trackSelections, q.a loadingPeriodId, long bufferedPositionUs,
            long totalBufferedDurationUs, long positionUs) {
        state = playbackState;
    }
}
