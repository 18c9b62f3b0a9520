/*
 * Bundles fixed tuning values for bandwidth and ad caching: a decay factor, three time thresholds
 * in nanoseconds, an enabled flag set to false, a retry counter and three DiskAdCacheManager
 * instances. The no-argument constructor delegates to the byte constructor, which sets every final
 * field except lock.
 */
package com.startapp.bandwidth;

import com.startapp.sdk.adsbase.adlisteners.Threshold;
import com.startapp.sdk.adsbase.cache.DiskAdCacheManager;

public final class CacheSettings {

    public final Lock lock = new Lock();
    public final DiskAdCacheManager smallAdCache;
    public final DiskAdCacheManager mediumAdCache;
    public final DiskAdCacheManager largeAdCache;
    public int retryCount = 0;
    public final double decayFactor;
    /**
     * Thresholds are in nanoseconds: 8,000,000,000 ns is 8 s, medium is 5 s and fast is 1 s.
     */
    public final long slowThresholdNs;
    public final long mediumThresholdNs;
    public final long fastThresholdNs;
    public final boolean enabled;

    public CacheSettings() {
        this((byte) 0);
    }

    /**
     * The byte argument is never read; it only gives this constructor a distinct signature.
     */
    public CacheSettings(byte unused) {
        this.decayFactor = 0.9375;
        this.slowThresholdNs = 8000000000L;
        this.mediumThresholdNs = 5000000000L;
        this.fastThresholdNs = 1000000000L;
        this.enabled = false;
        // Each manager gets three equal Threshold values: 10 for small, 15 for medium and 25 for
        // large.
        this.smallAdCache = new DiskAdCacheManager(new Threshold(10.0d), new Threshold(10.0d), new Threshold(10.0d));
        this.mediumAdCache = new DiskAdCacheManager(new Threshold(15.0d), new Threshold(15.0d), new Threshold(15.0d));
        this.largeAdCache = new DiskAdCacheManager(new Threshold(25.0d), new Threshold(25.0d), new Threshold(25.0d));
    }

    public static final class Lock {
    }
}
