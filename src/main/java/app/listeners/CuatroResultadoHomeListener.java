/*
 * Takes the user from the CasoCuatroResultado screen back to MainActivity when the bound view is
 * clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garsatix.straightlinecalculator.CasoCuatroResultado;
import com.garsatix.straightlinecalculator.MainActivity;

public class CuatroResultadoHomeListener implements View.OnClickListener {
    public final CasoCuatroResultado result;

    public CuatroResultadoHomeListener(CasoCuatroResultado result) {
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // Explicit intent with the result activity as its context. No flags are set and finish is
        // not called here.
        Intent i = new Intent(result , MainActivity.class);
        result.startActivity(i);
    }
}
