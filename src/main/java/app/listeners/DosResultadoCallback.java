package app.listeners;

import com.garsatix.straightlinecalculator.CasoDosResultado;
import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed reacts, handing this result screen to requestInterstitial.
 * The other two callbacks do nothing.
 */
public class DosResultadoCallback extends AdListener {
    public final CasoDosResultado result;

    public DosResultadoCallback(CasoDosResultado result) {
        this.result = result;
    }
    @Override
    public void onAdClosed() { CasoDosResultado.requestInterstitial(result); }
    @Override
    public void onAdFailedToLoad(int errorCode) { }
    @Override
    public void onAdLoaded() { }
}
