/*
 * When posted, shows CasoTresResultado's interstitial ad, then starts loading a replacement into
 * the same interstitialAd field, so each showing leaves another ad loading for the next one.
 */
package app.listeners;

import com.garsatix.straightlinecalculator.CasoTresResultado;
import com.google.android.gms.ads.AdRequest;

public class ShowInterstitialRunnable implements Runnable {
    public final CasoTresResultado result;

    public ShowInterstitialRunnable(CasoTresResultado result) {
        this.result = result;
    }

    /**
     * Shows the loaded ad, then loads the next one.
     */
    @Override
    public void run() {
        result.interstitialAd.show();
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        result.interstitialAd.loadAd(adRequestInterstitial);
    }
}
