/*
 * Runnable that shows the interstitial held by a CasoDosResultado, then loads the next ad into
 * that same ad object.
 */
package app.listeners;

import com.garsatix.straightlinecalculator.CasoDosResultado;
import com.google.android.gms.ads.AdRequest;

public class DosResultadoRefreshRunnable implements Runnable {
    public final CasoDosResultado result;

    public DosResultadoRefreshRunnable(CasoDosResultado result) {
        this.result = result;
    }

    /**
     * Shows the loaded ad, then loads the next one.
     */
    @Override
    public void run() {
        CasoDosResultado.getInterstitialAd(result).show();
        // A new request with default options. getInterstitialAd is called again rather than
        // reusing the earlier reference.
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        CasoDosResultado.getInterstitialAd(result).loadAd(adRequestInterstitial);
    }
}
