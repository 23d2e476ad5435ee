/*
 * Stand-in for the mobile-ads SDK's interstitial ad: no network, and nothing is shown. Loading a
 * request makes an ad ready; showing uses it up, and the ad closes at once, on the main looper
 * after the caller returns, telling the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** How many ads were shown. */
    public int shown;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id, which no network is asked about. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /** Shows the loaded ad, if there is one. */
    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
        }
    }
}
