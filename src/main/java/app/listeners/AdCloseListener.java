package app.listeners;

import com.garsatix.straightlinecalculator.CasoUnoResultado;
import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed reacts, handing this result screen to scheduleAd.
 * The other two callbacks do nothing.
 */
public class AdCloseListener extends AdListener {
    public final CasoUnoResultado result;

    public AdCloseListener(CasoUnoResultado result) {
        this.result = result;
    }

    @Override
    public void onAdClosed() {
        CasoUnoResultado.scheduleAd(result);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
