package app.listeners;

import com.garsatix.straightlinecalculator.CasoDosResultado;

/**
 * Only d reacts, handing this result screen to requestInterstitial. Both a overloads do nothing.
 */
public class DosResultadoCallback extends c.d.b.a.a.b_2 {
    public final CasoDosResultado result;

    public DosResultadoCallback(CasoDosResultado result) {
        this.result = result;
    }
    @Override
    public void d ( ) { CasoDosResultado.requestInterstitial(result); }
    @Override
    public void a ( int n ) { }
    @Override
    public void a ( ) { }
}
