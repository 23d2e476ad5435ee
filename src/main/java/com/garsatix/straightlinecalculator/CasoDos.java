/*
 * Sets up the case-two input screen: three EditText fields, a MyKeyboard view taken from the
 * layout, and back and calculate buttons, each wired to a listener from app.listeners. Every field
 * gets its own focus listener that is also given the keyboard view. The second field gets the
 * input-focus listener and the third the keyboard-focus listener. The calculate listener receives
 * all three fields. disableSoftKeyboard stops a field from raising the system keyboard when it
 * gains focus.
 */
package com.garsatix.straightlinecalculator;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DosHomeListener;
import app.listeners.DosFocusListener;
import app.listeners.DosInputFocusListener;
import app.listeners.DosKeyboardFocusListener;
import app.listeners.DosSolveListener;

import java.lang.reflect.Method;

public class CasoDos extends AppCompatActivity{
   public Button calculateButton,backButton;
/**
 * On API 21 and up the public method is called directly. Below that, any exception from the
 * reflective lookup or call is caught and ignored, so the field keeps its default keyboard
 * behaviour.
 */
public void disableSoftKeyboard(EditText editText){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        editText.setShowSoftInputOnFocus(false);
    }
    else
        {
try {
    // the method is hidden before API 21, so call it through reflection
    Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{
                    boolean.class});
    method.setAccessible(true);
    method.invoke(editText, false);}
            catch(Exception e){

            }

    }


}
    @Override
    public void onCreate(Bundle savedInstanceState)
    {    super.onCreate(savedInstanceState);

        setContentView(R.layout.caso_dos);
        backButton = findViewById(R.id.btnatras);
        backButton.setOnClickListener(new DosHomeListener(this));

        // The system keyboard starts hidden, and the layout's keyboard view is passed to each
        // focus listener.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
         MyKeyboard keyboard = findViewById(R.id.keyboard);
        final EditText input1  = findViewById(R.id.editText);
        input1.setOnFocusChangeListener(new DosFocusListener(this,input1,keyboard));
        final EditText input2  = findViewById(R.id.editText2);
        input2.setOnFocusChangeListener(new DosInputFocusListener(this,input2,keyboard));
       final EditText input3 =findViewById(R.id.editText3);
        input3.setOnFocusChangeListener(new DosKeyboardFocusListener(this,input3,keyboard));
        calculateButton = findViewById(R.id.btncalcular);

        // One listener instance holds references to the same three field objects for every click.
        calculateButton.setOnClickListener(new DosSolveListener(this,input1,input2,input3));

}}
