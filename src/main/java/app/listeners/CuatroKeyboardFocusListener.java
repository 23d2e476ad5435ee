/*
 * Gives MyKeyboard an InputConnection to a CasoCuatro text field on every focus change, after
 * handing the field to the activity's disableSoftKeyboard.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoCuatro;
import com.garsatix.straightlinecalculator.MyKeyboard;

public class CuatroKeyboardFocusListener implements View.OnFocusChangeListener {
    public final CasoCuatro calculator;
    public final EditText input;
    public final MyKeyboard keyboard;

    public CuatroKeyboardFocusListener(CasoCuatro calculator, EditText input, MyKeyboard keyboard) {
        this.calculator = calculator;
        this.input = input;
        this.keyboard = keyboard;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not checked, so both gaining and losing focus do this. The stored input, not
        // v, is what gets bound to the keyboard.
        calculator.disableSoftKeyboard(input);
        InputConnection ic = input.onCreateInputConnection(new EditorInfo());
        keyboard.setInputConnection(ic);
    }
}
