/*
 * Sets up the input screen for a line. It has four text fields, each handing its focus changes to
 * its own listener together with the custom keyboard view, plus a calculate button whose listener
 * gets all four fields and a back button. The window starts with the system soft keyboard hidden,
 * so the custom keyboard is what the user sees. disableSoftInput gives a per-field way to stop the
 * system keyboard from opening on focus.
 */
package com.garsatix.straightlinecalculator;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CasoUnoBackListener;
import app.listeners.InputFocusListener1;
import app.listeners.InputFocusListener2;
import app.listeners.InputFocusListener3;
import app.listeners.InputFocusListener4;
import app.listeners.CalculateClickListener;

import java.lang.reflect.Method;

public class CasoUno extends AppCompatActivity {
    public Button backButton;
    public Button calculateButton;

    public void disableSoftInput(EditText editText) {
        // API 21 and later call setShowSoftInputOnFocus directly; older versions look it up by
        // reflection, and any failure is ignored, so the field keeps its default behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        } else {
            try {
                Method method = EditText.class.getMethod(
                        "setShowSoftInputOnFocus"
                        , boolean.class);

                method.setAccessible(true);
                method.invoke(editText, false);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caso_uno);

        // Initialize UI components
        backButton = findViewById(R.id.btnatras);
        backButton.setOnClickListener(new CasoUnoBackListener(this));

        // Disable automatic keyboard pop-up
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Initialize input fields and keyboard
        MyKeyboard keyboard = findViewById(R.id.keyboard);
        // Each field gets its own listener class, and the same keyboard view is passed to all
        // four.
        EditText input1 = findViewById(R.id.editText);
        input1.setOnFocusChangeListener(new InputFocusListener1(this, input1, keyboard));

        EditText input2 = findViewById(R.id.editText2);
        input2.setOnFocusChangeListener(new InputFocusListener2(this, input2, keyboard));

        EditText input3 = findViewById(R.id.editText3);
        input3.setOnFocusChangeListener(new InputFocusListener3(this, input3, keyboard));

        EditText input4 = findViewById(R.id.editText4);
        input4.setOnFocusChangeListener(new InputFocusListener4(this, input4, keyboard));

        // Initialize calculate button
        calculateButton = findViewById(R.id.btncalcular);
        calculateButton.setOnClickListener(new CalculateClickListener(this, input1, input2, input3, input4));
    }
}
