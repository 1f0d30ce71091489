// Stand-in for Facebook's interstitial ad (ad services are not rebuilt): no network, no ad shown;
// loadAd() marks it loaded and show() uses it up.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Counts as loaded at once, unlike Facebook's SDK, which fetches the ad in the background and
     * reports it loaded later.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
