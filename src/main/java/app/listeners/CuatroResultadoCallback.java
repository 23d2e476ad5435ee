package app.listeners;

import com.garsatix.straightlinecalculator.CasoCuatroResultado;

/**
 * Only d reacts, handing this result screen to refreshInterstitial. Both a overloads do nothing.
 */
public class CuatroResultadoCallback extends c.d.b.a.a.b_2 {
    public final CasoCuatroResultado result;

    public CuatroResultadoCallback(CasoCuatroResultado result) {
        this.result = result;
    }

    @Override
    public void d() {
        CasoCuatroResultado.refreshInterstitial(result);
    }

    @Override
    public void a(int n) {
    }

    @Override
    public void a() {
    }
}
