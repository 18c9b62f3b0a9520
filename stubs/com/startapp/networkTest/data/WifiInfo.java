// Stand-in for the network-test WifiInfo: only the full BSSID IspLookup reads.
package com.startapp.networkTest.data;

public class WifiInfo {
    public String WifiBSSID_Full;
}
