/*
 * A numeric keypad view. It inflates the keyboard layout into itself, registers itself as the
 * click listener for all fifteen buttons, and turns each click into an edit on the InputConnection
 * supplied through setInputConnection. Digits, point, slash, minus and enter commit their label
 * text; delete removes the selection or the character before the cursor. Until setInputConnection
 * has been called, every click is ignored, so the owner must hand over a connection first.
 */
package com.garsatix.straightlinecalculator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.LinearLayout;

public class MyKeyboard extends LinearLayout implements View.OnClickListener {

    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button button5;
    public Button button6;
    public Button button7;
    public Button button8;
    public Button button9;
    public Button button0;
    public Button btnpoint;
    public Button btnfrac;
    public Button btnless;
    public Button btndelete;
    public Button btnenter;


    public InputConnection inputConnection;

    // A mapping between keys and labels
    public SparseArray<String> keyLabels = new SparseArray<>();

    /**
     * The two shorter constructors pass null attributes and style 0 to the full one, so all setup
     * happens in a single place.
     */
    public MyKeyboard(Context context) {
        this(context, null, 0);
    }

    public MyKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Passing attachToRoot true puts the layout's views inside this LinearLayout, which is
        // what lets the findViewById calls below find the buttons.
        LayoutInflater.from(context).inflate(R.layout.keyboard, this, true);

        button1 = findViewById(R.id.button_1);
        button2 = findViewById(R.id.button_2);
        button3 = findViewById(R.id.button_3);
        button4 = findViewById(R.id.button_4);
        button5 = findViewById(R.id.button_5);
        button6 = findViewById(R.id.button_6);
        button7 = findViewById(R.id.button_7);
        button8 = findViewById(R.id.button_8);
        button9 = findViewById(R.id.button_9);
        button0 = findViewById(R.id.button_0);
        btnpoint = findViewById(R.id.button_point);
        btnfrac = findViewById(R.id.button_frac);
        btnless = findViewById(R.id.button_less);
        btndelete = findViewById(R.id.button_delete);
        btnenter = findViewById(R.id.button_enter);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        button0.setOnClickListener(this);
        btnpoint.setOnClickListener(this);
        btnfrac.setOnClickListener(this);
        btnless.setOnClickListener(this);
        btndelete.setOnClickListener(this);
        btnenter.setOnClickListener(this);

        // set button labels
        keyLabels.put(R.id.button_1, "1");
        keyLabels.put(R.id.button_2, "2");
        keyLabels.put(R.id.button_3, "3");
        keyLabels.put(R.id.button_4, "4");
        keyLabels.put(R.id.button_5, "5");
        keyLabels.put(R.id.button_6, "6");
        keyLabels.put(R.id.button_7, "7");
        keyLabels.put(R.id.button_8, "8");
        keyLabels.put(R.id.button_9, "9");
        keyLabels.put(R.id.button_0, "0");
        keyLabels.put(R.id.button_point, ".");
        keyLabels.put(R.id.button_frac, "/");
        keyLabels.put(R.id.button_less, "-");
        keyLabels.put(R.id.button_enter, "\n");
    }

    @Override
    public void onClick(View view) {
        // do nothing if the InputConnection has not been set yet
        if (inputConnection == null) {
            return;
        }

        // Delete text or input key value
        // All communication with the InputConnection is done using the
        // InputConnection object.
        if (view.getId() == R.id.button_delete) {
            // getSelectedText(0) returns null or an empty text when nothing is selected, and
            // TextUtils.isEmpty covers both. deleteSurroundingText(1, 0) then removes one
            // character before the cursor, while committing "" replaces a selection with nothing.
            if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                // no selection, so delete previous character
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                // delete the selection
                inputConnection.commitText("", 1);
            }
        } else {
            String label;
            // keyLabels maps each button id to its text. Every listened button except delete has
            // an entry, and delete never reaches this lookup.
            label = keyLabels.get(view.getId());
            // A newCursorPosition of 1 leaves the cursor just after the inserted text; enter
            // commits a newline character rather than a key event.
            inputConnection.commitText(label, 1);
        }
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

}
