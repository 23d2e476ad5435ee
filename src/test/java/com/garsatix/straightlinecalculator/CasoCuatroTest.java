/*
 * Tests case 4, where the coefficients A, B and C come from the general form. Each calculation
 * opens CasoCuatroResultado and checks the slope and intercept, the slope-intercept and intercept
 * forms, the intercept points and the graph window. For lines parallel to an axis, it also checks
 * the marker series. Empty fields get their own errors and start nothing.
 */
package com.garsatix.straightlinecalculator;

import static com.garsatix.straightlinecalculator.Screens.assertBounds;
import static com.garsatix.straightlinecalculator.Screens.assertMath;
import static com.garsatix.straightlinecalculator.Screens.assertPoints;
import static com.garsatix.straightlinecalculator.Screens.calculate;
import static com.garsatix.straightlinecalculator.Screens.caseScreen;
import static com.garsatix.straightlinecalculator.Screens.click;
import static com.garsatix.straightlinecalculator.Screens.error;
import static com.garsatix.straightlinecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jjoe64.graphview.GraphView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Case 4: the line Ax + By + C = 0. */
@RunWith(RobolectricTestRunner.class)
public class CasoCuatroTest {

    @Test
    public void generalFormGivesSlopeInterceptFormsAndGraph() throws Exception {
        // Here m = -A/B = -2/4 = -1/2 and b = -C/B = -6/4 = -3/2, and the x-intercept -C/A is -3.
        Activity result = calculate(R.id.boton4, "2", "4", "6");
        assertEquals(CasoCuatroResultado.class, result.getClass());
        assertEquals("The data is the equation \n2x+4y+6=0", text(result, R.id.textView0));
        assertMath(result, "$$m = -1/2, b = -3/2$$", "", "$$y=-1/2x-3/2$$ $$ y=-0.5x-1.5 $$",
                "$$\\frac{x}{-3.0}+\\frac{y}{-1.5}=1$$", "$$x (-3.0 ; 0) , y (0 ; -1.5)$$", "");
        // x spans -3..0, widened to -4.2..1.68; y = -x/2 - 3/2 there.
        assertBounds(result, -4.2, 1.68, -2.34, 0.6);

        // The inputs are echoed as typed between + signs, so B = -1/3 shows as +-1/3. Then m =
        // -(1/2)/(-1/3) = 3/2 and b = -(1/4)/(-1/3) = 3/4.
        result = calculate(R.id.boton4, "1/2", "-1/3", "1/4");
        assertEquals("The data is the equation \n1/2x+-1/3y+1/4=0", text(result, R.id.textView0));
        assertMath(result, "$$m = 3/2, b = +3/4$$", "", "$$y=3/2x+3/4$$ $$ y=1.5x+0.75 $$",
                "$$\\frac{x}{-0.5}+\\frac{y}{0.75}=1$$", "$$x (-0.5 ; 0) , y (0 ; 0.75)$$", "");
        // This is the same window as CasoCinco's second case, since both lines are y = 1.5x +
        // 0.75.
        assertBounds(result, -0.7, 0.28, -0.3, 1.17);
    }

    @Test
    public void zeroAIsHorizontalAndZeroBIsVertical() throws Exception {
        // With A = 0, the equation becomes 2y - 4 = 0, so y = 2. The y window is 2 ± 5 and x runs
        // from -10 to 10.
        Activity result = calculate(R.id.boton4, "0", "2", "-4");
        assertMath(result, "$$m = 0, b = +2.0$$", "", "horizontal line\n y=+2.0", "Undefined: horizontal line",
                "x undefined , y (0;+2.0)", "");
        assertBounds(result, -10, 10, -3, 7);
        // y = 2 never meets the x axis, so its x-intercept marker lies at infinity.
        assertPoints(((GraphView) result.findViewById(R.id.graph)).getSeries().get(1),
                Double.NEGATIVE_INFINITY, 0, Double.NEGATIVE_INFINITY, 0);

        // With B = 0, the equation becomes 2x - 6 = 0, so x = 3; the x window is 3 ± 5.
        result = calculate(R.id.boton4, "2", "0", "-6");
        assertMath(result, "Undefined", "", "vertical line\n x=3.0", "Undefined: vertical line",
                "x (3.0,0) , y undefined", "");
        assertBounds(result, -2, 8, -10, 10);
        // Both marker points sit at (3, 0), the x-intercept.
        assertPoints(((GraphView) result.findViewById(R.id.graph)).getSeries().get(1), 3, 0, 3, 0);
    }

    @Test
    public void zeroInterceptAndRoundedIntercepts() throws Exception {
        // With C = 0, both intercepts fall at the origin, so the intercept form is undefined. The
        // y window mirrors the x window because y = -x.
        Activity result = calculate(R.id.boton4, "1", "1", "0");
        assertMath(result, "$$m = -1, b = 0$$", "", "$$y=-1x$$ $$ y=-1.0x$$", "Undefined: a=0 y b=0",
                "$$x (0.0 ; 0) , y (0 ; 0.0)$$", "");
        assertBounds(result, -7.2, 8.48, -8.48, 7.2);

        // b = 0.1234 has four decimals and the x-intercept 0.04113... more than three.
        result = calculate(R.id.boton4, "3", "1", "-0.1234");
        assertEquals("$$\\frac{x}{0.041}+\\frac{y}{0.123}=1$$", text(result, R.id.tv4));
        assertEquals("$$x (0.041 ; 0) , y (0 ; 0.123)$$", text(result, R.id.tv5));
    }

    @Test
    public void eachEmptyFieldGetsItsError() throws Exception {
        // Only two texts are given, so C is empty as well as A, while B holds a value and gets no
        // error.
        Activity screen = caseScreen(R.id.boton4, "", "1");
        click(screen, R.id.btncalcular);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Escribe el número A!", error(screen, R.id.editText));
        assertNull(error(screen, R.id.editText2));
        assertEquals("Escribe el número C!", error(screen, R.id.editText3));

        // Both B and C are empty here, but only B's message is checked.
        screen = caseScreen(R.id.boton4, "1");
        click(screen, R.id.btncalcular);
        assertEquals("Escribe el número B!", error(screen, R.id.editText2));
    }
}
