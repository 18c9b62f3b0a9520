/*
 * Turns a stream of download-rate and round-trip-time readings into a slowly changing score, which
 * ValueSource.getScore exposes. Each update call folds the inputs into exponential moving
 * averages. It then maps each average through LogisticCurve.normalized with its matching
 * precomputed scale, weights and sums the four results, and blends that sum into score.
 */
package com.startapp.bandwidth;

public final class ScoreEstimator implements ValueSource {

    /**
     * The four scales are computed once at class load from the same parameters that update passes
     * to normalized alongside them.
     */
    public static final double shortTermScale = LogisticCurve.scale(0.0d, 8.0d, 2.0d);
    public static final double midTermScale = LogisticCurve.scale(0.0d, 0.2d, 20.0d);
    public static final double longTermScale = LogisticCurve.scale(0.0d, 0.2d, 6.0d);
    public static final double veryLongTermScale = LogisticCurve.scale(0.0d, 0.4d, 5.0d);
    public double shortTermAverage;
    public double midTermAverage;
    public double longTermAverage;
    public double veryLongTermAverage;
    public double score;

    @Override // com.startapp.bandwidth.ValueSource
    public final double getScore() {
        return this.score;
    }

    public final void update(double downloadMbps, double rttSeconds) {
        double losses = 0.0d;
        // 0.050000000000000044 is 1 - 0.95 in floating point, so each average keeps 95% of its old
        // value; starting from 0, a reading of 10 gives 0.5.
        this.shortTermAverage = (0.050000000000000044d * downloadMbps) + (this.shortTermAverage * 0.95d);
        this.midTermAverage = (0.050000000000000044d * rttSeconds) + (this.midTermAverage * 0.95d);
        // With losses fixed at 0, the two loss averages only shrink, by a factor of 0.995 per
        // call.
        this.longTermAverage = (this.longTermAverage * 0.995d) + (0.0050000000000000044d * Math.abs(losses));
        this.veryLongTermAverage = (this.veryLongTermAverage * 0.995d) + (0.0050000000000000044d * Math.abs(losses / 1.0d));
        // The weights 2000, 1000, 1000 and 1000 over 5000 give 0.4, 0.2, 0.2 and 0.2, which sum to
        // 1.
        double downloadScore = LogisticCurve.normalized(this.shortTermAverage, 8.0d, 2.0d, shortTermScale) * 2000.0d / 5000.0d;
        double rttScore = LogisticCurve.normalized(this.midTermAverage, 0.2d, 20.0d, midTermScale) * 1000.0d / 5000.0d;
        double midTermLossScore = LogisticCurve.normalized(this.longTermAverage, 0.2d, 6.0d, longTermScale) * 1000.0d / 5000.0d;
        // 0.0004999999999999449 is 1 - 0.9995, so each call moves score only 0.05% of the way
        // toward the new weighted sum.
        this.score = (this.score * 0.9995d) + (0.0004999999999999449d * (downloadScore + rttScore + midTermLossScore + (LogisticCurve.normalized(this.veryLongTermAverage, 0.4d, 5.0d, veryLongTermScale) * 1000.0d / 5000.0d)));
    }
}
