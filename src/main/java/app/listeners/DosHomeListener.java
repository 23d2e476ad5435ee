/*
 * Takes the user from the CasoDos screen to MainActivity when the bound view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoDos;
import com.garsatix.straightlinecalculator.MainActivity;

public class DosHomeListener implements View.OnClickListener {
    public final CasoDos calculator;

    public DosHomeListener(CasoDos calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onClick(View v) {
        // Explicit intent with no flags. finish is not called here.
        Intent i = new Intent(calculator , MainActivity.class);
        calculator.startActivity(i);
    }
}
