/*
 * Runnable that shows the interstitial held by a CasoCuatroResultado, then loads the next ad into
 * that same ad object.
 */
package app.listeners;

import com.garsatix.straightlinecalculator.CasoCuatroResultado;
import com.google.android.gms.ads.AdRequest;

public class CuatroResultadoRefreshRunnable implements Runnable {
    public final CasoCuatroResultado result;

    public CuatroResultadoRefreshRunnable(CasoCuatroResultado result) {
        this.result = result;
    }

    /**
     * Shows the loaded ad, then loads the next one.
     */
    @Override
    public void run() {
        CasoCuatroResultado.getInterstitialAd(result).show();
        // A new request with default options. getInterstitialAd is called again rather than
        // reusing the earlier reference.
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        CasoCuatroResultado.getInterstitialAd(result).loadAd(adRequestInterstitial);
    }
}
