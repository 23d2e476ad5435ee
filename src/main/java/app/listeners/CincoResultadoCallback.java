package app.listeners;

import com.garsatix.straightlinecalculator.CasoCincoResultado;
import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed reacts, handing this result screen to triggerAd.
 * The other two callbacks do nothing.
 */
public class CincoResultadoCallback extends AdListener {
    public final CasoCincoResultado result;

    public CincoResultadoCallback(CasoCincoResultado result) {
        this.result = result;
    }

    @Override
    public void onAdClosed() {
        CasoCincoResultado.triggerAd(result);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
