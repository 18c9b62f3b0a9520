/*
 * Counts peak events in a sliding time window and derives an event rate and an average peak height
 * from them. Each addSample call drops samples that have left the window and appends one new
 * sample taken from SamplePool. It checks the last three values against the current score of the
 * ValueSource for a peak followed by a downward crossing. It then recomputes bandwidth and average
 * from the running sums sampleCount and valueSum. Removed samples return to the pool for reuse.
 */
package com.startapp.bandwidth;

public final class WindowedBandwidthEstimator {

    public final double minRise;
    public long lastTime;
    public long prevTime;
    public double lastValue;
    public double prevValue;
    public double prevPrevValue;
    public long lastPeakTime;
    public long peakTime;
    public double peakValue;
    public Sample first;
    public Sample last;
    public double bandwidth;
    public final SamplePool pool = new SamplePool();
    public final ValueSource source;
    public final long windowNs;
    public int sampleCount;
    public double valueSum;
    public double average;

    public static final class Sample {
        public long time;
        public long peakTime;
        public int count;
        public double value;
        public Sample next;
    }

    public WindowedBandwidthEstimator(double windowSeconds, double minRise, ValueSource source) {
        // Converts seconds to nanoseconds; 2.5 gives 2,500,000,000.
        this.windowNs = (long) (windowSeconds * 1.0E9d);
        this.minRise = minRise;
        this.source = source;
    }

    public final double getBandwidth() {
        return this.bandwidth;
    }

    public final double getAverage() {
        return this.average;
    }

    public final void addSample(long deltaTimeNs, double value) {
        this.prevPrevValue = this.prevValue;
        this.prevValue = this.lastValue;
        this.lastValue = value;
        this.prevTime = this.lastTime;
        this.lastTime = deltaTimeNs;
        // A head sample is dropped only when the one after it is also older than expiryTime, so
        // one sample at or before the window start stays to anchor the elapsed time.
        long expiryTime = this.lastTime - this.windowNs;
        while (true) {
            Sample sample = this.first;
            if (sample == null || sample.time >= expiryTime) {
                break;
            }
            Sample next = sample.next;
            if (next == null || next.time >= expiryTime) {
                break;
            }
            this.first = next;
            // Running sums are reduced by exactly what the dropped sample added, keeping them
            // equal to the totals over the list.
            this.sampleCount -= sample.count;
            this.valueSum -= sample.value;
            this.pool.recycle(sample);
        }
        Sample sample = this.pool.obtain();
        sample.time = this.lastTime;
        sample.peakTime = this.lastPeakTime;
        double score = this.source.getScore();
        // A local maximum at prevValue that rises more than minRise above the score becomes a
        // candidate peak, stored as its height above the score.
        if (this.prevPrevValue < this.prevValue && this.prevValue > this.lastValue && this.prevValue - score > this.minRise) {
            this.peakValue = this.prevValue - score;
            this.peakTime = this.prevTime;
        }
        // The sample counts as an event only when the values cross the score downward and the
        // candidate peak is newer than the last counted one; otherwise it keeps the zero count and
        // value set by obtain.
        if (this.prevValue > score && score > this.lastValue && this.peakTime > this.lastPeakTime) {
            this.lastPeakTime = this.lastTime;
            sample.count = 1;
            sample.value = this.peakValue;
        }
        this.sampleCount += sample.count;
        this.valueSum += sample.value;
        if (this.last != null) {
            this.last.next = sample;
        }
        this.last = sample;
        if (this.first == null) {
            this.first = sample;
        }
        // Rate is events per second since the first retained sample's peak time: 4 events over
        // 2,000,000,000 ns give 2.0. Without a positive span the previous bandwidth is kept.
        long elapsed = this.lastPeakTime - this.first.peakTime;
        if (elapsed > 0) {
            this.bandwidth = this.sampleCount / (elapsed / 1.0E9d);
        }
        if (this.sampleCount > 0) {
            this.average = this.valueSum / this.sampleCount;
        } else {
            this.average = 0.0d;
        }
    }

    /**
     * Keeps recycled samples in a singly linked free list chained through next.
     */
    public static final class SamplePool {

        public Sample head;

        public final Sample obtain() {
            if (this.head == null) {
                return new Sample();
            }
            Sample sample = this.head;
            this.head = this.head.next;
            sample.next = null;
            // Fields are cleared so a reused sample starts out like a newly created one.
            sample.time = 0;
            sample.peakTime = 0;
            sample.count = 0;
            sample.value = 0.0d;
            return sample;
        }

        public final void recycle(Sample sample) {
            sample.next = this.head;
            this.head = sample;
        }
    }
}
