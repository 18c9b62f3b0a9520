// Stand-in for the StartApp ad SDK's Threshold: holds the value it is given.
package com.startapp.sdk.adsbase.adlisteners;

public class Threshold {
    public final double value;

    public Threshold(double value) {
        this.value = value;
    }
}
