/*
 * Checks the two CasoCinco inputs and opens CasoCincoResultado with their raw text, or marks the
 * offending fields with errors. Empty fields are caught first. Only when both hold text are they
 * parsed with parseFraction, and the first element of each parsed array is tested against zero.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoCinco;
import com.garsatix.straightlinecalculator.CasoCincoResultado;

public class CincoSolveListener implements View.OnClickListener
{
    public final CasoCinco calculator;
    public final EditText first;
    public final EditText second;

    public CincoSolveListener(CasoCinco calculator, EditText first, EditText second)
    {
        this.calculator = calculator;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v)
    {
        //Intent that passes the input values to CasoCincoResultado
        Bundle b = new Bundle();
        // Both strings go under "key" in field order before validation, even when empty. The
        // bundle is only attached to an intent on success.
        String[] data = new String[] { first.getText().toString(), second.getText().toString() };
        b.putStringArray("key", data);

        if (!(TextUtils.isEmpty(first.getText())) && !(TextUtils.isEmpty(second.getText())))
        {
            long[] mFracInput = calculator.parseFraction(first.getText().toString());
            long[] nFracInput = calculator.parseFraction(second.getText().toString());

            if (mFracInput[0] != 0 && nFracInput[0] != 0)
            {
                Intent p = new Intent(calculator, CasoCincoResultado.class);
                p.putExtras(b);
                calculator.startActivity(p);
            }
            else
            {
                // The two checks are independent, so if both fields parse to a zero first element,
                // both get an error.
                if (mFracInput[0] == 0)
                    first.setError("a debe ser distinto de cero!");
                if (nFracInput[0] == 0)
                    second.setError("b debe ser distinto de cero!");
            }
        }
        else
        {
            // Emptiness errors are also set per field. The zero check is skipped entirely while
            // either field is empty.
            if (TextUtils.isEmpty(first.getText()))
                first.setError("Escribe el número a!");

            if (TextUtils.isEmpty(second.getText()))
                second.setError("Escribe el número b!");
        }
    }
}
