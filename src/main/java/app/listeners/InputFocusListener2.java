package app.listeners;

import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoUno;
import com.garsatix.straightlinecalculator.MyKeyboard;

/**
 * Connects MyKeyboard to CasoUno's second field, as InputFocusListener1 does for the first.
 */
public class InputFocusListener2 extends InputFocusListener1 {
    public InputFocusListener2(CasoUno calculator, EditText input, MyKeyboard keyboard) {
        super(calculator, input, keyboard);
    }
}
