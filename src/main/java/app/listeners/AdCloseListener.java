package app.listeners;

import com.garsatix.straightlinecalculator.CasoUnoResultado;

/**
 * Only d reacts, handing this result screen to scheduleAd. Both a overloads do nothing.
 */
public class AdCloseListener extends c.d.b.a.a.b_2 {
    public final CasoUnoResultado result;

    public AdCloseListener(CasoUnoResultado result) {
        this.result = result;
    }

    @Override
    public void d() {
        CasoUnoResultado.scheduleAd(result);
    }

    @Override
    public void a(int n) {
    }

    @Override
    public void a() {
    }
}
