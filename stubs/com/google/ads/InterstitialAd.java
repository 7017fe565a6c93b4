// Stand-in for AdMob's interstitial: no ad is fetched; a load makes it ready, a show uses it up.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
    private boolean ready;

    /**
     * Both arguments are ignored, unlike the SDK, which ties the ad to them.
     */
    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Readiness is set at once within this call; no listener is ever told of a load.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
    }
}
