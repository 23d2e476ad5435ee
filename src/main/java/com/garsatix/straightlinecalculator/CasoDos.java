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
 * Keeps this field from opening the system keyboard on focus, calling the public setter directly
 * on API 21 and later.
 */
public void disableSoftKeyboard(EditText editText){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        editText.setShowSoftInputOnFocus(false);
    }
    else
        {
// Failures of the reflective call are swallowed, so on older devices the system keyboard may still
// appear.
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

        // The system keyboard starts hidden. Each of the three fields gets its own focus listener,
        // and all are handed the same MyKeyboard view.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
         MyKeyboard mFavoriteFont = findViewById(R.id.keyboard);
        final EditText etFoo  = findViewById(R.id.editText);
        etFoo.setOnFocusChangeListener(new DosFocusListener(this,etFoo,mFavoriteFont));
        final EditText etFoo2  = findViewById(R.id.editText2);
        etFoo2.setOnFocusChangeListener(new DosInputFocusListener(this,etFoo2,mFavoriteFont));
       final EditText etFoo3 =findViewById(R.id.editText3);
        etFoo3.setOnFocusChangeListener(new DosKeyboardFocusListener(this,etFoo3,mFavoriteFont));
        calculateButton = findViewById(R.id.btncalcular);

        // The solve listener receives the fields in the order editText, editText2, editText3.
        calculateButton.setOnClickListener(new DosSolveListener(this,etFoo,etFoo2,etFoo3));

}}
