package app.listeners;

import com.garsatix.straightlinecalculator.CasoCuatroResultado;
import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed reacts, handing this result screen to refreshInterstitial.
 * The other two callbacks do nothing.
 */
public class CuatroResultadoCallback extends AdListener {
    public final CasoCuatroResultado result;

    public CuatroResultadoCallback(CasoCuatroResultado result) {
        this.result = result;
    }

    @Override
    public void onAdClosed() {
        CasoCuatroResultado.refreshInterstitial(result);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
