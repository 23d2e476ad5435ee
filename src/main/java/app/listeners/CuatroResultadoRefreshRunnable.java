package app.listeners;

import com.garsatix.straightlinecalculator.CasoCuatroResultado;

public class CuatroResultadoRefreshRunnable implements Runnable {
    public final CasoCuatroResultado result;

    public CuatroResultadoRefreshRunnable(CasoCuatroResultado result) {
        this.result = result;
    }

    /**
     * Calls c on getInterstitialAd's a field, then passes the a field of a newly built d_2 to a.
     */
    @Override
    public void run() {
        CasoCuatroResultado.getInterstitialAd(result).a.c();
        c.d.b.a.a.d_2 adRequestInterstitial = new c.d.b.a.a.d_2.a_2().a();
        CasoCuatroResultado.getInterstitialAd(result).a.a(adRequestInterstitial.a);
    }
}
