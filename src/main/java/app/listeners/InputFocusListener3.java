package app.listeners;

import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoUno;
import com.garsatix.straightlinecalculator.MyKeyboard;

/**
 * Connects MyKeyboard to CasoUno's third field, as InputFocusListener1 does for the first.
 */
public class InputFocusListener3 extends InputFocusListener1 {
    public InputFocusListener3(CasoUno calculator, EditText input, MyKeyboard keyboard) {
        super(calculator, input, keyboard);
    }
}
