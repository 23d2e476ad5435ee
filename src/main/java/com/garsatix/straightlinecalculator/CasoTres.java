/*
 * Sets up an input screen with two text fields that share a custom keyboard view from the layout,
 * plus a back button and a calculate button. Each field gets its own focus listener that holds the
 * field and the keyboard. The system keyboard is kept hidden when the window opens, and the
 * calculate listener receives both fields.
 */
package com.garsatix.straightlinecalculator;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.calculator.listeners.TresCalculateListener;
import app.listeners.TresFocusListener;
import app.listeners.TresHomeListener;
import app.listeners.TresInputFocusListener;

import java.lang.reflect.Method;

public class CasoTres extends AppCompatActivity {
    public Button backButton;
    public Button calculateButton;

    // Stops the system soft keyboard from showing when the field gets focus
    public void disableSoftKeyboard(final EditText editText) {
        // From API 21 the setter is called directly. On older versions it is looked up by
        // reflection, and any exception is ignored, which leaves the field's default keyboard
        // behaviour in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        }
        else {
            try {
                final Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(editText, false);
            }
            catch (Exception ex) {}
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.caso_tres);
        (this.backButton = this.findViewById(R.id.btnatras)).setOnClickListener(new TresHomeListener(this));
        // The system keyboard stays hidden when the window opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final MyKeyboard keyboard = this.findViewById(R.id.keyboard);
        final EditText editText = this.findViewById(R.id.editText);
        editText.setOnFocusChangeListener(new TresFocusListener(this, editText, keyboard));
        final EditText editText2 = this.findViewById(R.id.editText2);
        editText2.setOnFocusChangeListener(new TresInputFocusListener(this, editText2, keyboard));
        (this.calculateButton = this.findViewById(R.id.btncalcular)).setOnClickListener(new TresCalculateListener(this, editText, editText2));
    }
}
