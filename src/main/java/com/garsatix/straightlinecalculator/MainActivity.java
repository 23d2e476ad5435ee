/*
 * Home screen: sets the main layout and gives each of five image buttons its own listener object,
 * one per case, each built with this activity.
 */
package com.garsatix.straightlinecalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CaseOneClickListener;
import app.listeners.CaseTwoClickListener;
import app.listeners.CaseThreeClickListener;
import app.listeners.CaseFourClickListener;
import app.listeners.CaseFiveClickListener;

public class MainActivity extends AppCompatActivity implements View.OnClickListener  {
    public ImageButton b1, b2, b3, b4, b5;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        b1 = findViewById(R.id.boton1);
        b2 = findViewById(R.id.boton2);
        b3 = findViewById(R.id.boton3);
        b4 = findViewById(R.id.boton4);
        b5 = findViewById(R.id.boton5);

        b1.setOnClickListener(new CaseOneClickListener(this));
        b2.setOnClickListener(new CaseTwoClickListener(this));
        b3.setOnClickListener(new CaseThreeClickListener(this));
        b4.setOnClickListener(new CaseFourClickListener(this));
        b5.setOnClickListener(new CaseFiveClickListener(this));
    }

    /**
     * Left empty: the five buttons are wired to the separate listener objects, not to this method.
     */
    @Override
    public void onClick(View v) {

    }
}
