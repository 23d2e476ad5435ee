/*
 * Checks the slope-intercept case end to end in Robolectric. Each test presses the third menu
 * button, types m and b on the app's keypad, presses Calcular and reads the result screen that
 * opens. The checks cover the echoed input, the six formula views in order, the graph's manual
 * viewport, and the error each empty field gets.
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

/** Case 3: the line y = mx + b. */
@RunWith(RobolectricTestRunner.class)
public class CasoTresTest {

    @Test
    public void slopeAndInterceptGiveTheFormsInterceptsAndGraph() throws Exception {
        // calculate types "1/2" into the m field and "1/3" into b, then builds the screen the
        // click started, failing at once if none opened.
        Activity result = calculate(R.id.boton3, "1/2", "1/3");
        // The third menu button must lead, through its input screen, to this result class and not
        // to another case's.
        assertEquals(CasoTresResultado.class, result.getClass());
        assertEquals("The data is the equation \n y=1/2x+1/3", text(result, R.id.textView0));
        // In this case tv2 and tv3 stay empty; multiplying y = x/2 + 1/3 by 6 gives 3x - 6y + 2 =
        // 0, and the intercepts -2/3 and 1/3 are shown rounded to three decimals.
        assertMath(result, "$$m = 1/2, b = 1/3$$", "", "", "$$3x-6y+2=0$$",
                "$$\\frac{x}{-0.667}+\\frac{y}{0.333}=1$$", "$$x (-0.667 ; 0) , y (0 ; 0.333)$$");
        // x spans -2/3..0, widened to -14/15..0.56/1.5; y = x/2 + 1/3 there.
        assertBounds(result, -14.0 / 15, 0.56 / 1.5, -2.0 / 15, 0.52);

        // Multiplying y = -2x - 3/4 by 4 gives 8x + 4y + 3 = 0, with intercepts -0.375 and -0.75.
        result = calculate(R.id.boton3, "-2", "-3/4");
        assertMath(result, "$$m = -2, b = -3/4$$", "", "", "$$8x+4y+3=0$$",
                "$$\\frac{x}{-0.375}+\\frac{y}{-0.75}=1$$", "$$x (-0.375 ; 0) , y (0 ; -0.75)$$");
        // x spans -0.375..0 and is widened by 0.15 on the left and 0.21 on the right; y is 0.3 and
        // -1.17 at those ends and is listed low value first because the line falls.
        assertBounds(result, -0.525, 0.21, -1.17, 0.3);
    }

    @Test
    public void zeroSlopeAndZeroIntercept() throws Exception {
        Activity result = calculate(R.id.boton3, "0", "2.5");
        assertMath(result, "$$m = 0, b = 2.5$$", "", "", "horizontal line\n y=2.5",
                "x undefined , horizontal line", "x undefined , y (0;2.5)");
        // With m = 0 there is no x intercept, so x is fixed at -10..10 and y runs 10 either side
        // of 2.5.
        assertBounds(result, -10, 10, -7.5, 12.5);

        // A y coefficient of -1 is written as "-y"; both intercepts at 0 give a fixed window.
        result = calculate(R.id.boton3, "3", "0");
        assertMath(result, "$$m = 3, b = 0$$", "", "", "$$3x-y=0$$",
                "Undefined: a=0 y b=0", "$$x (-0.0 ; 0) , y (0 ; 0.0)$$");
        // y follows y = 3x out to the fixed x limits, giving -30..30.
        assertBounds(result, -10, 10, -30, 30);
    }

    @Test
    public void aSixDigitSlopeStaysExact() throws Exception {
        // The expected texts carry all six digits, so m must not be rounded or reformatted on its
        // way into the general form.
        Activity result = calculate(R.id.boton3, "123456", "1");
        assertEquals("$$m = 123456, b = 1$$", text(result, R.id.tv1));
        assertEquals("$$123456x-y+1=0$$", text(result, R.id.tv4));
    }

    @Test
    public void eachEmptyFieldGetsItsError() throws Exception {
        // No inputs are typed, so both fields are empty when Calcular is pressed.
        Activity screen = caseScreen(R.id.boton3);
        click(screen, R.id.btncalcular);
        // No intent was started, so the input screen stays where it is.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Escribe el número m!", error(screen, R.id.editText));
        assertEquals("Escribe el número b!", error(screen, R.id.editText2));

        // A fresh screen with only m typed: m gets no error while b still does.
        screen = caseScreen(R.id.boton3, "1");
        click(screen, R.id.btncalcular);
        assertNull(error(screen, R.id.editText));
        assertEquals("Escribe el número b!", error(screen, R.id.editText2));
    }
}
