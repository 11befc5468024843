// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
// screens call. No ad server is reachable, so no ad ever loads and the screens take their own
// path for an ad that is not loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Shows nothing, whereas the SDK displays a loaded interstitial.
     */
    public void show() {
    }
}
