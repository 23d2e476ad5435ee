package app.calculator.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoTres;
import com.garsatix.straightlinecalculator.CasoTresResultado;

/**
 * Opens CasoTresResultado only when fields m and b are both non-empty.
 */
public class TresCalculateListener implements View.OnClickListener {
    public final CasoTres calculator;
    public final EditText first;
    public final EditText second;

    public TresCalculateListener(CasoTres calculator, EditText first, EditText second) {
        this.calculator = calculator;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        //Intent that passes the input values to CasoTresResultado
        Bundle b = new Bundle();
        // The raw texts go under "key" in the order m, b. No parsing or zero check happens here.
        String[] data = new String[]{first.getText().toString(), second.getText().toString()};

        b.putStringArray("key", data);
        if (!(TextUtils.isEmpty(first.getText())) && !(TextUtils.isEmpty(second.getText()))) {
            Intent p = new Intent(calculator, CasoTresResultado.class);
            p.putExtras(b);
            calculator.startActivity(p);
        } else {
            // Each empty field is flagged on its own, so both errors can show at once.
            if (TextUtils.isEmpty(first.getText())) {
                first.setError("Escribe el número m!");
            }
            if (TextUtils.isEmpty(second.getText())) {
                second.setError("Escribe el número b!");
            }
        }
    }
}
