package app.listeners;

import com.garsatix.straightlinecalculator.CasoTresResultado;
import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed reacts, asking this result screen to show the next ad after its delay.
 * The other two callbacks do nothing.
 */
public class InterstitialListener extends AdListener {
    public final CasoTresResultado result;

    public InterstitialListener(CasoTresResultado result) {
        this.result = result;
    }

    @Override
    public void onAdClosed() {
        result.showInterstitialDelayed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
