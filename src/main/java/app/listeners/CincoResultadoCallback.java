package app.listeners;

import com.garsatix.straightlinecalculator.CasoCincoResultado;

/**
 * Only d reacts, handing this result screen to triggerAd. Both a overloads do nothing.
 */
public class CincoResultadoCallback extends c.d.b.a.a.b_2 {
    public final CasoCincoResultado result;

    public CincoResultadoCallback(CasoCincoResultado result) {
        this.result = result;
    }

    @Override
    public void d ( ) {
        CasoCincoResultado.triggerAd(result);
    }

    @Override
    public void a ( int n ) {
    }

    @Override
    public void a ( ) {
    }
}
