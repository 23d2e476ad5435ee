/*
 * Checks the three CasoDos inputs and either opens CasoDosResultado with their text or marks each
 * empty one with an error. No parsing happens here, so any non-empty text is forwarded.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoDos;
import com.garsatix.straightlinecalculator.CasoDosResultado;

public class DosSolveListener implements View.OnClickListener {
    public final CasoDos calculator;
    public final EditText first;
    public final EditText second;
    public final EditText third;

    public DosSolveListener(CasoDos calculator, EditText first, EditText second, EditText third) {
        this.calculator = calculator;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        //Intent that passes the input values to CasoDosResultado
        Bundle b = new Bundle();
        // Stored in the order x0, y0, m under "key". The bundle is built before the check but only
        // attached on success.
        String[] data = new String[]{first.getText().toString(),
                second.getText().toString(),
                third.getText().toString()};

        b.putStringArray("key", data);
        // For example, with only y0 blank the else branch runs and only the second field gets an
        // error. The three checks there are independent.
        if (!(TextUtils.isEmpty(first.getText())) && !(TextUtils.isEmpty(second.getText())) && !(TextUtils.isEmpty(third.getText()))) {
            Intent p = new Intent(calculator, CasoDosResultado.class);
            p.putExtras(b);
            calculator.startActivity(p);
        } else {
            if (TextUtils.isEmpty(first.getText())) {
                first.setError("Escribe el número x0!");
            }
            if (TextUtils.isEmpty(second.getText())) {
                second.setError("Escribe el número y0!");
            }
            if (TextUtils.isEmpty(third.getText())) {
                third.setError("Escribe el número m!");
            }
        }
    }
}
