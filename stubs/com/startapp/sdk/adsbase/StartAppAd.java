// Stand-in for the StartApp ad SDK's StartAppAd: shows no ad and contacts no server.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }

    public static void disableSplash() {
    }
}
