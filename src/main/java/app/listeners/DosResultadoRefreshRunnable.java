package app.listeners;

import com.garsatix.straightlinecalculator.CasoDosResultado;

public class DosResultadoRefreshRunnable implements Runnable {
    public final CasoDosResultado result;

    public DosResultadoRefreshRunnable(CasoDosResultado result) {
        this.result = result;
    }

    /**
     * Calls c on getInterstitialAd's a field, then passes the a field of a newly built d_2 to a.
     */
    @Override
    public void run() {
        CasoDosResultado.getInterstitialAd(result).a.c();
        c.d.b.a.a.d_2 adRequestInterstitial = new c.d.b.a.a.d_2.a_2().a();
        CasoDosResultado.getInterstitialAd(result).a.a(adRequestInterstitial.a);
    }
}
