// Stand-in for the StartApp ad SDK's DiskAdCacheManager: holds its three thresholds, caches nothing.
package com.startapp.sdk.adsbase.cache;

import com.startapp.sdk.adsbase.adlisteners.Threshold;

public class DiskAdCacheManager {
    public final Threshold first;
    public final Threshold second;
    public final Threshold third;

    public DiskAdCacheManager(Threshold first, Threshold second, Threshold third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
