package app.listeners;

import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoUno;
import com.garsatix.straightlinecalculator.MyKeyboard;

/**
 * Connects MyKeyboard to CasoUno's fourth field, as InputFocusListener1 does for the first.
 */
public class InputFocusListener4 extends InputFocusListener1 {
    public InputFocusListener4(CasoUno calculator, EditText input, MyKeyboard keyboard) {
        super(calculator, input, keyboard);
    }
}
