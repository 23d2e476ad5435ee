/*
 * Checks the three CasoCuatro inputs and either opens CasoCuatroResultado with their text or flags
 * the empty ones. Only emptiness is checked, and the strings are forwarded unparsed.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoCuatro;
import com.garsatix.straightlinecalculator.CasoCuatroResultado;

public class CuatroSolveListener implements View.OnClickListener {
    public final CasoCuatro calculator;
    public final EditText first;
    public final EditText second;
    public final EditText third;

    public CuatroSolveListener(CasoCuatro calculator, EditText first, EditText second, EditText third) {
        this.calculator = calculator;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        //Intent that passes the input values to CasoCuatroResultado
        Bundle b = new Bundle();
        // A, B and C keep this order in the array stored under "key". The array is built before
        // validation but only sent on success.
        String[] data = new String[]{first.getText().toString(), second.getText().toString(), third.getText().toString()};

        b.putStringArray("key", data);
        // All three must be non-empty to navigate. Otherwise each empty field gets its own error,
        // so two blank fields give two messages.
        if (!(TextUtils.isEmpty(first.getText())) && !(TextUtils.isEmpty(second.getText())) && !(TextUtils.isEmpty(third.getText()))) {
            Intent p = new Intent(calculator, CasoCuatroResultado.class);
            p.putExtras(b);
            calculator.startActivity(p);
        } else {
            if (TextUtils.isEmpty(first.getText())) {
                first.setError("Escribe el número A!");
            }
            if (TextUtils.isEmpty(second.getText())) {
                second.setError("Escribe el número B!");
            }
            if (TextUtils.isEmpty(third.getText())) {
                third.setError("Escribe el número C!");
            }
        }
    }
}
