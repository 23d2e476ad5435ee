/*
 * Tests case 2, which takes a point (x0, y0) and a slope m. Each calculation opens
 * CasoDosResultado and checks the intercept, the slope-intercept, general and intercept forms, the
 * intercept points and the graph window. The cases covered include a zero slope, a zero intercept
 * and inputs with four decimal places. Empty fields get their own errors.
 */
package com.garsatix.straightlinecalculator;

import static com.garsatix.straightlinecalculator.Screens.assertBounds;
import static com.garsatix.straightlinecalculator.Screens.assertMath;
import static com.garsatix.straightlinecalculator.Screens.calculate;
import static com.garsatix.straightlinecalculator.Screens.caseScreen;
import static com.garsatix.straightlinecalculator.Screens.click;
import static com.garsatix.straightlinecalculator.Screens.error;
import static com.garsatix.straightlinecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Case 2: the line through a point with a given slope. */
@RunWith(RobolectricTestRunner.class)
public class CasoDosTest {

    @Test
    public void pointAndSlopeGiveTheInterceptFormsAndGraph() throws Exception {
        // Here b = y0 - m*x0 = 1/2. Multiplying y = 2/3x + 1/2 by 6 gives 4x-6y+3=0, and the
        // x-intercept -b/m is -0.75.
        Activity result = calculate(R.id.boton2, "0", "1/2", "2/3");
        assertEquals(CasoDosResultado.class, result.getClass());
        assertEquals("The data are \n(0;1/2) and m=2/3", text(result, R.id.textView0));
        // tv1 stays empty: the slope is the input. The general form is in tv4.
        assertMath(result, "", "$$b = 1/2, b= +0.5$$", "$$y=2/3x+1/2$$ $$ y=0.667x+0.5 $$", "$$4x-6y+3=0$$",
                "$$\\frac{x}{-0.75}+\\frac{y}{0.5}=1$$", "$$x (-0.75 ; 0) , y (0 ; 0.5)$$");
        // x spans -0.75..0, widened to -1.05..0.42; y = 2x/3 + 1/2 there.
        assertBounds(result, -1.05, 0.42, -0.2, 0.78);

        // A point at the origin with a negative slope: a zero intercept and a fixed window.
        result = calculate(R.id.boton2, "0", "0", "-3");
        assertMath(result, "", "$$b = 0$$", "$$y=-3x$$ $$ y=-3.0x$$", "$$3x+y=0$$",
                "Undefined: a=0 y b=0", "$$x (0.0 ; 0) , y (0 ; 0.0)$$");
        // The y window is m times the x window: -3 times -10 and 10 gives 30 and -30.
        assertBounds(result, -10, 10, -30, 30);
    }

    @Test
    public void zeroSlopeIsAHorizontalLine() throws Exception {
        // With m = 0 the line is y = 2. The general form stays empty, the intercept form is
        // undefined, there is no x-intercept, and the y window is 2 ± 10.
        Activity result = calculate(R.id.boton2, "1", "2", "0");
        assertMath(result, "", "horizontal line\n y=2.0", "horizontal line\n y=2.0", "",
                "Undefined: m=0", "x undefined , y (0;2.0)");
        assertBounds(result, -10, 10, -8, 12);
    }

    @Test
    public void fourDecimalPlacesAndUnitCoefficientsKeepTheGeneralForm() throws Exception {
        // Here b = 0.0003 - 0.0007*0.0001 = 0.00029993, kept exactly as 29993/100000000 but shown
        // as +0.000 in decimals. The general form multiplies through by 100000000, so m = 0.0007
        // becomes 70000.
        Activity result = calculate(R.id.boton2, "0.0001", "0.0003", "0.0007");
        assertEquals("$$b = 29993/100000000, b= +0.000$$", text(result, R.id.tv2));
        assertEquals("$$70000x-100000000y+29993=0$$", text(result, R.id.tv4));

        // y = -x + 1 is x + y - 1 = 0, with its constant in both texts.
        result = calculate(R.id.boton2, "0", "1", "-1");
        assertEquals("$$x+y-1=0$$", text(result, R.id.tv4));
        assertEquals("x+y-1=0", text(result, R.id.textView4));
    }

    @Test
    public void eachEmptyFieldGetsItsError() throws Exception {
        // Only two texts are given, so m is empty as well as x0, while y0 gets no error.
        Activity screen = caseScreen(R.id.boton2, "", "5");
        click(screen, R.id.btncalcular);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Escribe el número x0!", error(screen, R.id.editText));
        assertNull(error(screen, R.id.editText2));
        assertEquals("Escribe el número m!", error(screen, R.id.editText3));

        // Only y0's message is checked, though m is empty as well.
        screen = caseScreen(R.id.boton2, "1");
        click(screen, R.id.btncalcular);
        assertEquals("Escribe el número y0!", error(screen, R.id.editText2));
    }
}
