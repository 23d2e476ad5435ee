package com.garsatix.straightlinecalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.Viewport;
import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.Series;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.robolectric.Robolectric;

/** Drives the app's screens as a user would, and reads what they show. */
final class Screens {
    static final int[] FIELDS = {R.id.editText, R.id.editText2, R.id.editText3, R.id.editText4};
    static final int[] DIGITS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};
    static final int[] MENU = {R.id.boton1, R.id.boton2, R.id.boton3, R.id.boton4, R.id.boton5};

    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** A result screen opened with these texts under "key", as the input screens send them. */
    static Activity open(Class<? extends Activity> screen, String... key) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("key", key);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the last click started, built with the intent that started it. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Focuses the field and types the text on the app's keypad. */
    static void type(Activity screen, int field, String text) {
        screen.findViewById(field).requestFocus();
        MyKeyboard keyboard = screen.findViewById(R.id.keyboard);
        for (char c : text.toCharArray()) {
            keyboard.findViewById(key(c)).performClick();
        }
    }

    static int key(char c) {
        switch (c) {
            case '.': return R.id.button_point;
            case '/': return R.id.button_frac;
            case '-': return R.id.button_less;
            case '\n': return R.id.button_enter;
            default: return DIGITS[c - '0'];
        }
    }

    /** The input screen that this menu button opens, after typing the inputs in field order. */
    static Activity caseScreen(int menuButton, String... inputs) throws ClassNotFoundException {
        Activity menu = start(MainActivity.class);
        click(menu, menuButton);
        Activity screen = follow(menu);
        for (int i = 0; i < inputs.length; i++) {
            type(screen, FIELDS[i], inputs[i]);
        }
        return screen;
    }

    /** The result screen reached from the menu by typing the inputs and pressing "Calcular". */
    static Activity calculate(int menuButton, String... inputs) throws ClassNotFoundException {
        Activity screen = caseScreen(menuButton, inputs);
        click(screen, R.id.btncalcular);
        return follow(screen);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String error(Activity screen, int field) {
        CharSequence error = ((EditText) screen.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    /** The texts of the MathViews tv1 to tv6. */
    static void assertMath(Activity result, String... expected) {
        int[] ids = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6};
        String[] shown = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shown[i] = text(result, ids[i]);
        }
        assertArrayEquals(expected, shown);
    }

    /** The graph's manual viewport: least and greatest x, then least and greatest y. */
    static void assertBounds(Activity result, double minX, double maxX, double minY, double maxY) {
        Viewport viewport = ((GraphView) result.findViewById(R.id.graph)).getViewport();
        double[] bounds = {viewport.getMinX(false), viewport.getMaxX(false), viewport.getMinY(false),
                viewport.getMaxY(false)};
        assertArrayEquals(new double[]{minX, maxX, minY, maxY}, bounds, 1e-9);
        assertTrue(viewport.isXAxisBoundsManual() && viewport.isYAxisBoundsManual());
    }

    /** The points of a graph series, as x, y pairs in order. */
    static void assertPoints(Series<?> series, double... xy) {
        List<Double> shown = new ArrayList<>();
        Iterator<? extends DataPointInterface> points =
                series.getValues(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
        while (points.hasNext()) {
            DataPointInterface point = points.next();
            shown.add(point.getX());
            shown.add(point.getY());
        }
        assertArrayEquals(xy, shown.stream().mapToDouble(Double::doubleValue).toArray(), 1e-9);
    }
}
