// Stand-in for the StartApp ad SDK's DiskAdCacheManager: caches nothing, so it keeps no thresholds.
package com.startapp.sdk.adsbase.cache;

import com.startapp.sdk.adsbase.adlisteners.Threshold;

public class DiskAdCacheManager {

    public DiskAdCacheManager(Threshold first, Threshold second, Threshold third) {
    }
}
