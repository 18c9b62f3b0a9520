// Stand-in for the missing curve helper used by ScoreEstimator, built on the logistic curve
// 1 / (1 + exp(-steepness * (x - mid))).
package com.startapp.bandwidth;

public class LogisticCurve {

    /** The scale: the curve's value at the low end lo. */
    public static double scale(double lo, double mid, double steepness) {
        return curve(lo, mid, steepness);
    }

    /** The curve at value, rescaled so the low end gives 0 and it rises toward 1. */
    public static double normalized(double value, double mid, double steepness, double scale) {
        return (curve(value, mid, steepness) - scale) / (1.0d - scale);
    }

    private static double curve(double x, double mid, double steepness) {
        return 1.0d / (1.0d + Math.exp(-steepness * (x - mid)));
    }
}
