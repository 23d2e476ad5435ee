package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoUno;
import com.garsatix.straightlinecalculator.CasoUnoResultado;

/**
 * Opens CasoUnoResultado only when fields x1, y1, x2 and y2 are all non-empty.
 */
public class CalculateClickListener implements View.OnClickListener {
    public final CasoUno calculator;
    public final EditText first;
    public final EditText second;
    public final EditText third;
    public final EditText fourth;

    public CalculateClickListener(CasoUno calculator, EditText first, EditText second, EditText third, EditText fourth) {
        this.calculator = calculator;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onClick(View v) {
        //Intent that passes the input values to CasoUnoResultado
        Bundle b = new Bundle();
        // The raw texts go under "key" in the order x1, y1, x2, y2. No parsing or zero check
        // happens here.
        String[] data = new String[]{first.getText().toString(),
                second.getText().toString(),
                third.getText().toString(),
                fourth.getText().toString()};

        b.putStringArray("key", data);
        if (!(TextUtils.isEmpty(first.getText())) && !(TextUtils.isEmpty(second.getText()))
                && !(TextUtils.isEmpty(third.getText())) && !(TextUtils.isEmpty(fourth.getText()))) {
            Intent p = new Intent(calculator, CasoUnoResultado.class);
            p.putExtras(b);
            calculator.startActivity(p);
        } else {
            // Each empty field is flagged on its own, so several errors can show at once.
            if (TextUtils.isEmpty(first.getText())) {
                first.setError("Escribe el número x1!");
            }
            if (TextUtils.isEmpty(second.getText())) {
                second.setError("Escribe el número y1!");
            }
            if (TextUtils.isEmpty(third.getText())) {
                third.setError("Escribe el número x2!");
            }
            if (TextUtils.isEmpty(fourth.getText())) {
                fourth.setError("Escribe el número y2!");
            }
        }
    }
}
