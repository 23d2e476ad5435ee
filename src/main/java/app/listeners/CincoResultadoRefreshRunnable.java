package app.listeners;

import com.garsatix.straightlinecalculator.CasoCincoResultado;

public class CincoResultadoRefreshRunnable implements Runnable {
    public final CasoCincoResultado result;

    public CincoResultadoRefreshRunnable(CasoCincoResultado result) {
        this.result = result;
    }

    /**
     * Calls c on getAd's a field, then passes the a field of a newly built d_2 to a.
     */
    @Override
    public void run() {
        CasoCincoResultado.getAd(result).a.c();
        c.d.b.a.a.d_2 adRequestInterstitial = new c.d.b.a.a.d_2.a_2().a();
        CasoCincoResultado.getAd(result).a.a(adRequestInterstitial.a);
    }
}
