// Stand-in for the StartApp ad SDK's Threshold: nothing reads it, so it keeps no value.
package com.startapp.sdk.adsbase.adlisteners;

public class Threshold {

    public Threshold(double value) {
    }
}
