/*
 * Points MyKeyboard at one CasoUno field each time that field's focus changes, after calling the
 * screen's disableSoftInput on it.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.garsatix.straightlinecalculator.CasoUno;
import com.garsatix.straightlinecalculator.MyKeyboard;

public class InputFocusListener1 implements View.OnFocusChangeListener {
    public final CasoUno calculator;
    public final EditText input;
    public final MyKeyboard keyboard;

    public InputFocusListener1(CasoUno calculator, EditText input, MyKeyboard keyboard) {
        this.calculator = calculator;
        this.input = input;
        this.keyboard = keyboard;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is never read, so this also runs when the field loses focus.
        calculator.disableSoftInput(input);
        // A fresh EditorInfo is built on each call, and the keyboard then types through this
        // field's new connection.
        InputConnection ic = input.onCreateInputConnection(new EditorInfo());
        keyboard.setInputConnection(ic);
    }
}
