/*
 * Stand-in for the mobile-ads SDK's ad listener: callbacks that do nothing until overridden. The
 * interstitial stand-in calls onAdClosed when its ad closes.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
