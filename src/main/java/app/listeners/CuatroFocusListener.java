/*
 * Gives MyKeyboard an InputConnection to one CasoCuatro text field each time its focus changes,
 * after passing the field to disableSoftKeyboard.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoCuatro;
import com.garsatix.straightlinecalculator.MyKeyboard;

public class CuatroFocusListener implements View.OnFocusChangeListener {
    public final CasoCuatro calculator;
    public final EditText input;
    public final MyKeyboard keyboard;

    public CuatroFocusListener(CasoCuatro calculator, EditText input, MyKeyboard keyboard) {
        this.calculator = calculator;
        this.input = input;
        this.keyboard = keyboard;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // hasFocus is ignored, so gaining and losing focus both run these steps. The bound field
        // is always the stored input, never v.
        calculator.disableSoftKeyboard(input);
        InputConnection ic = input.onCreateInputConnection(new EditorInfo());
        keyboard.setInputConnection(ic);
    }
}
