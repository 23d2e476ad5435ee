/*
 * Runnable that shows the interstitial held by a CasoCincoResultado, then loads the next ad into
 * that same ad object.
 */
package app.listeners;

import com.garsatix.straightlinecalculator.CasoCincoResultado;
import com.google.android.gms.ads.AdRequest;

public class CincoResultadoRefreshRunnable implements Runnable {
    public final CasoCincoResultado result;

    public CincoResultadoRefreshRunnable(CasoCincoResultado result) {
        this.result = result;
    }

    /**
     * Shows the loaded ad, then loads the next one.
     */
    @Override
    public void run() {
        CasoCincoResultado.getAd(result).show();
        // A new request with default options. getAd is called again rather than reusing the
        // earlier reference.
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        CasoCincoResultado.getAd(result).loadAd(adRequestInterstitial);
    }
}
