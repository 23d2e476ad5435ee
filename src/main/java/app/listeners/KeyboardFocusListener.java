package app.listeners;

import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoCinco;
import com.garsatix.straightlinecalculator.MyKeyboard;

/**
 * Connects MyKeyboard to CasoCinco's first field, as CincoFocusListener does for the second.
 */
public class KeyboardFocusListener extends CincoFocusListener {
    public KeyboardFocusListener(CasoCinco calculator, EditText input, MyKeyboard keyboard) {
        super(calculator, input, keyboard);
    }
}
