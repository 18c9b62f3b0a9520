package com.startapp.bandwidth;

import org.junit.Test;

import static org.junit.Assert.*;

public class ScoreTest {

    @Test
    public void scoreRisesWithDownloadSpeed() {
        double last = -1;
        for (double mbps : new double[] {0, 2, 8, 20}) {
            ScoreEstimator s = new ScoreEstimator();
            for (int i = 0; i < 100; i++) {
                s.update(mbps, 0.05);
            }
            assertTrue(mbps + " Mbps", s.getScore() > last);
            last = s.getScore();
        }
    }

    @Test
    public void countsFallsThroughTheScoreAfterHighPeaksWithinTheWindow() {
        // The score stays 0; minRise 1, window 4 s.
        WindowedBandwidthEstimator w = new WindowedBandwidthEstimator(4, 1, new ScoreEstimator());
        add(w, 1, -1, 2, -1);
        assertRate(w, 1 / 3.0, 2);         // one fall after a peak of 2, over 3 s
        add(w, 4, 0.5, -1);
        assertRate(w, 1 / 3.0, 2);         // the peak of 0.5 is too low
        add(w, 6, 4, -1);
        assertRate(w, 2 / 7.0, 3);         // peaks 2 and 4 over 7 s
        add(w, 9, -1);
        assertRate(w, 1 / 4.0, 4);         // the fall at 3 s has left; 4 s since it
    }

    /** Adds values one second apart, the first at fromSecond. */
    private static void add(WindowedBandwidthEstimator w, int fromSecond, double... values) {
        for (double v : values) {
            w.addSample(fromSecond++ * 1_000_000_000L, v);
        }
    }

    private static void assertRate(WindowedBandwidthEstimator w, double perSecond, double average) {
        assertEquals(perSecond, w.getBandwidth(), 1e-9);
        assertEquals(average, w.getAverage(), 1e-9);
    }
}
