/*
 * Starts MainActivity from the CasoUno input screen when the clicked view fires, using the stored
 * screen as the intent's context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoUno;
import com.garsatix.straightlinecalculator.MainActivity;

public class CasoUnoBackListener implements View.OnClickListener {
    public final CasoUno calculator;

    public CasoUnoBackListener(CasoUno calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        // A plain intent with no flags, and CasoUno is not finished here.
        Intent i = new Intent(calculator , MainActivity.class);
        calculator.startActivity(i);
    }
}
