/*
 * Activity that collects two values: onCreate loads the layout, wires the back button, gives each
 * EditText a focus listener holding the custom keyboard view, and passes both fields to the
 * calculate button's listener. Helper methods turn decimal or "num/den" text into reduced
 * numerator/denominator pairs, and one stops the system keyboard opening on a field.
 */
package com.garsatix.straightlinecalculator;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CincoHomeListener;
import app.listeners.CincoFocusListener;
import app.listeners.CincoSolveListener;
import app.listeners.KeyboardFocusListener;

import java.lang.reflect.Method;

public class CasoCinco extends AppCompatActivity{
    public Button btnBack;
    public Button btnCalculate;
    /**
     * Counts the characters after '.' as dec, multiplies value and denominator by 10 that many
     * times, rounds, then reduces by gcd: "0.75" gives 75/100, then 3/4. Without a '.', indexOf is
     * -1 so dec is the full length: "25" gives 2500/100, then 25/1.
     */
    public String decimalToFraction(String value) {
        double db = Double.parseDouble(value); //converting string into double
        int size = value.length();
        int x = value.indexOf('.');
        int dec = size-1-x;
        double y = db;
        long z = 1;
        for(int i=0; i<dec; i++){
            y = y*10;
            z = z*10;
        }
        double a = y;
        long answer = Math.round(a);
        long gcd;
        gcd = gcd(answer, z);
        long num = answer/gcd;
        long den = z/gcd;
        String frac;
        frac = num + "/" + den;
        return frac;
    }
    /**
     * Recursive Euclid; the sign of the result follows Java's remainder, so "-0.5" comes out of
     * decimalToFraction as 1/-2.
     */
    public long gcd(long a, long b){
        if (b==0) return a;
        return gcd(b,a%b);
}
    /**
     * Returns {numerator, denominator}; text with '/' is split and both sides parsed with
     * Long.parseLong, other text is converted first and parsed again, which recurses once since
     * decimalToFraction always emits a '/'.
     */
    public long[] parseFraction(String s){
        //De decimal a fraccion
        long[] ints = new long[2];
        if(s.contains("/")){
            String[] parts = s.split("/");
            String whole = parts[0];
            String decimal = parts[1];
            long wholeInt = Long.parseLong(whole);
            long decimalInt = Long.parseLong(decimal);
            ints[0] = wholeInt;
            ints[1] = decimalInt;
            return ints;
        }else{
            return parseFraction(decimalToFraction(s));
        }
    }
    /**
     * On API 21 and above the call is made directly; older versions go through reflection, and any
     * exception there is ignored.
     */
    public void disableSoftInput(EditText ed){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ed.setShowSoftInputOnFocus(false);
        }else{
            try{
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[] {Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(ed, new Object[] {Boolean.valueOf(false)});
            }catch(Exception e){}

        }
    }
    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R.layout.caso_cinco);
        btnBack = findViewById(R.id.btnatras);
        btnBack.setOnClickListener(new CincoHomeListener(this));
        // The window starts with the system keyboard hidden; the custom MyKeyboard view is handed
        // to both focus listeners.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        MyKeyboard mCustomKeyboard= findViewById(R.id.keyboard);
        final EditText firstCord = findViewById(R.id.editText);
        firstCord.setOnFocusChangeListener(new KeyboardFocusListener(this, firstCord, mCustomKeyboard));
        final EditText secondCord = findViewById(R.id.editText2);
        secondCord.setOnFocusChangeListener(new CincoFocusListener(this, secondCord, mCustomKeyboard));
        btnCalculate = findViewById(R.id.btncalcular);
        CincoSolveListener cinSolveListener = new CincoSolveListener(this, firstCord, secondCord);
        btnCalculate.setOnClickListener(cinSolveListener);

    }

}
