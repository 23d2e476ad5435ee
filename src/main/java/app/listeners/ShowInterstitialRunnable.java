package app.listeners;

import com.garsatix.straightlinecalculator.CasoTresResultado;

public class ShowInterstitialRunnable implements Runnable {
    public final CasoTresResultado result;

    public ShowInterstitialRunnable(CasoTresResultado result) {
        this.result = result;
    }

    /**
     * Calls c on the screen's interstitialAd's a field, then passes the a field of a newly built
     * d_2 to a.
     */
    @Override
    public void run() {
        result.interstitialAd.a.c();
        c.d.b.a.a.d_2 adRequestInterstitial = new c.d.b.a.a.d_2.a_2().a();
        result.interstitialAd.a.a(adRequestInterstitial.a);
    }
}
