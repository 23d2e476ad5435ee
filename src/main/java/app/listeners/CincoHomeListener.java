/*
 * Starts MainActivity from the CasoCinco screen when the clicked view fires, using the stored
 * screen as the intent's context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoCinco;
import com.garsatix.straightlinecalculator.MainActivity;

public class CincoHomeListener implements View.OnClickListener {
    public final CasoCinco calculator;

    public CincoHomeListener(CasoCinco calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        // A plain intent with no flags, and CasoCinco is not finished here.
        Intent i = new Intent(calculator , MainActivity.class);
        calculator.startActivity(i);
    }
}
