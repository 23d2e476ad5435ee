/*
 * Each run shows the result screen's interstitial ad through getInterstitialAd, then sends a new
 * request to that same ad, so every showing leaves another ad loading for the next one.
 */
package app.listeners;

import com.garsatix.straightlinecalculator.CasoUnoResultado;
import com.google.android.gms.ads.AdRequest;

public class DelayedAdTask implements Runnable {
    public final CasoUnoResultado result;

    public DelayedAdTask(CasoUnoResultado result) {
        this.result = result;
    }

    /**
     * Shows the loaded ad, then loads the next one.
     */
    @Override
    public void run() {
        CasoUnoResultado.getInterstitialAd(result).show();
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        CasoUnoResultado.getInterstitialAd(result).loadAd(adRequestInterstitial);
    }
}
