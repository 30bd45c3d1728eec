// Stand-in for the mobile-ads SDK (see README): it shows no ad and calls no network. A load
// succeeds at once; a shown ad opens and closes at once, as there is nothing on screen to dismiss.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is dropped; the SDK's loadAd throws IllegalStateException when none was set,
     * while this stub loads without one.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        // The listener hears of the load before loadAd returns, while the SDK reports it later
        // through the main thread.
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
