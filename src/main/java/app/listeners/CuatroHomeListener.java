/*
 * Takes the user from the CasoCuatro screen to MainActivity when the bound view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoCuatro;
import com.garsatix.straightlinecalculator.MainActivity;

public class CuatroHomeListener implements View.OnClickListener {
    public final CasoCuatro calculator;

    public CuatroHomeListener(CasoCuatro calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        // Explicit intent with no flags. finish is not called here.
        Intent i = new Intent(calculator , MainActivity.class);
        calculator.startActivity(i);
    }
}
