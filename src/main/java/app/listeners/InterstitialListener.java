package app.listeners;

import com.garsatix.straightlinecalculator.CasoTresResultado;

/**
 * Only d reacts, asking this result screen to show the next ad after its delay. Both a overloads
 * do nothing.
 */
public class InterstitialListener extends c.d.b.a.a.b_2 {
    public final CasoTresResultado result;

    public InterstitialListener(CasoTresResultado result) {
        this.result = result;
    }

    @Override
    public void d() {
        result.showInterstitialDelayed();
    }

    @Override
    public void a(int n) {
    }

    @Override
    public void a() {
    }
}
