/*
 * Starts MainActivity from a CasoTresResultado screen when the clicked view fires, using the
 * stored screen as the intent's context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoTresResultado;
import com.garsatix.straightlinecalculator.MainActivity;

public class ResultBackListener implements View.OnClickListener {
    public final CasoTresResultado result;

    public ResultBackListener(CasoTresResultado result) {
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // A plain intent with no flags, and the result screen is not finished here.
        Intent i = new Intent(result , MainActivity.class);
        result.startActivity(i);
    }
}
