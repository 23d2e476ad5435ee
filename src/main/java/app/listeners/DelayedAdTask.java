package app.listeners;

import com.garsatix.straightlinecalculator.CasoUnoResultado;

public class DelayedAdTask implements Runnable {
    public final CasoUnoResultado result;

    public DelayedAdTask(CasoUnoResultado result) {
        this.result = result;
    }

    /**
     * Calls c on getInterstitialAd's a field, then passes the a field of a newly built d_2 to a.
     */
    @Override
    public void run() {
        CasoUnoResultado.getInterstitialAd(result).a.c();
        c.d.b.a.a.d_2 adRequestInterstitial = new c.d.b.a.a.d_2.a_2().a();
        CasoUnoResultado.getInterstitialAd(result).a.a(adRequestInterstitial.a);
    }
}
