/*
 * Checks the two-point case end to end in Robolectric: tests press the first menu button, type x1,
 * y1, x2 and y2 on the app's keypad, press Calcular and read the result screen. Besides the six
 * formula views and the viewport, they check the graph's series, horizontal and vertical lines,
 * decimal and comma input, and the error each empty field gets.
 */
package com.garsatix.straightlinecalculator;

import static com.garsatix.straightlinecalculator.Screens.assertBounds;
import static com.garsatix.straightlinecalculator.Screens.assertMath;
import static com.garsatix.straightlinecalculator.Screens.assertPoints;
import static com.garsatix.straightlinecalculator.Screens.calculate;
import static com.garsatix.straightlinecalculator.Screens.caseScreen;
import static com.garsatix.straightlinecalculator.Screens.click;
import static com.garsatix.straightlinecalculator.Screens.error;
import static com.garsatix.straightlinecalculator.Screens.open;
import static com.garsatix.straightlinecalculator.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

import com.jjoe64.graphview.GraphView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Case 1: the line through two points. */
@RunWith(RobolectricTestRunner.class)
public class CasoUnoTest {

    @Test
    public void twoPointsGiveTheSlopeInterceptFormsAndGraph() throws Exception {
        // Points (1;3) and (2;5) give m = (5-3)/(2-1) = 2 and b = 3 - 2·1 = 1.
        Activity result = calculate(R.id.boton1, "1", "3", "2", "5");
        assertEquals(CasoUnoResultado.class, result.getClass());
        assertEquals("The data are the points \n(1;3) and (2;5) ", text(result, R.id.textView0));
        // tv1 to tv3 show each exact fraction beside its decimal; the general form here writes the
        // unit coefficient out as "-1y", unlike case 3's "-y".
        assertMath(result, "$$m = 2,  m= 2.0$$", "$$b = 1, b= +1.0$$", "$$y=2x+1$$ $$ y=2.0x+1.0 $$",
                "$$2x-1y+1=0$$", "$$\\frac{x}{-0.5}+\\frac{y}{1.0}=1$$", "$$x (-0.5 ; 0) , y (0 ; 1.0)$$");
        // x spans -0.5..2, widened by 1.0 to the left and 1.4 to the right; y = 2x + 1 there.
        assertBounds(result, -1.5, 3.4, -2, 7.8);
        GraphView graph = result.findViewById(R.id.graph);
        // Four series are expected, in this order: the line across the window, the two given
        // points, the x intercept and the y intercept.
        assertEquals(4, graph.getSeries().size());
        // The line's ends sit at the window's x limits: 2·(-1.5)+1 = -2 and 2·3.4+1 = 7.8.
        assertPoints(graph.getSeries().get(0), -1.5, -2, 3.4, 7.8);
        assertPoints(graph.getSeries().get(1), 1, 3, 2, 5);
        assertPoints(graph.getSeries().get(2), -0.5, 0, -0.5, 0);
        assertPoints(graph.getSeries().get(3), 0, 1, 0, 1);
        // Only the y-intercept point's colour is checked.
        assertEquals(Color.GREEN, graph.getSeries().get(3).getColor());

        // Negative fractions: m = -1/2 and b = 1/2, so x + 2y - 1 = 0.
        result = calculate(R.id.boton1, "-1/2", "3/4", "3/2", "-1/4");
        // m = (-1/4 - 3/4)/(3/2 + 1/2) = -1/2 and b = 3/4 - (-1/2)(-1/2) = 1/2.
        assertMath(result, "$$m = -1/2,  m= -0.5$$", "$$b = 1/2, b= +0.5$$",
                "$$y=-1/2x+1/2$$ $$ y=-0.5x+0.5 $$", "$$x+2y-1=0$$",
                "$$\\frac{x}{1.0}+\\frac{y}{0.5}=1$$", "$$x (1.0 ; 0) , y (0 ; 0.5)$$");
        // x spans -0.5..1.5 and is widened by 0.8 on the left and 1.12 on the right; y is 1.15 at
        // -1.3 and -0.81 at 2.62, so minY comes from the right end.
        assertBounds(result, -1.3, 2.62, -0.81, 1.15);
    }

    @Test
    public void horizontalAndVerticalLinesReplaceTheFormsAndCentreTheGraph() throws Exception {
        Activity result = calculate(R.id.boton1, "1", "2", "3", "2");
        // Equal y values make m = 0, so the slope, intercept-form and x-intercept views show words
        // instead of formulas.
        assertMath(result, "m=0", "b=2.0", "horizontal line \n y=2.0", "horizontal line\n y=2.0",
                "Undefined: m=0", "x undefined , y (0;2.0)");
        // With no x span to widen, x is fixed at -10..10 and y runs 10 either side of 2.
        assertBounds(result, -10, 10, -8, 12);
        // The second series marks the stretch between the two points.
        assertPoints(((GraphView) result.findViewById(R.id.graph)).getSeries().get(1), 1, 2, 3, 2);

        // Equal x values leave the slope and b undefined, and the line is x = 2.
        result = calculate(R.id.boton1, "2", "1", "2", "5");
        assertMath(result, "m = undefined", "b = undefined", "Undefined: vertical line", "vertical line\n x=2.0",
                "Undefined: vertical line", "x (0;2.0) , y undefined");
        // This mirrors the horizontal case: x runs 10 either side of 2 and y is fixed at -10..10.
        assertBounds(result, -8, 12, -10, 10);
        // The marked stretch runs from (2;1) to (2;5).
        assertPoints(((GraphView) result.findViewById(R.id.graph)).getSeries().get(1), 2, 1, 2, 5);
    }

    @Test
    public void zeroInterceptRoundingAndTheCommaSeparator() throws Exception {
        // b = 4 - 2·2 = 0, so the b view drops its decimal, the forms lose their constant term,
        // and the intercept form is undefined; the x intercept is expected as -0.0.
        Activity result = calculate(R.id.boton1, "1", "2", "2", "4");
        assertMath(result, "$$m = 2,  m= 2.0$$", "$$b = 0$$", "$$y=2x$$ $$ y=2.0x$$", "$$2x-1y=0$$",
                "Undefined: a=0 y b=0", "$$x (-0.0 ; 0) , y (0 ; 0.0)$$");

        // m = 1/3 and b = 1 - 1/3 = 2/3, with decimals rounded to 0.333 and 0.667; multiplying by
        // 3 gives x - 3y + 2 = 0.
        result = calculate(R.id.boton1, "1", "1", "4", "2");
        assertMath(result, "$$m = 1/3,  m= 0.333$$", "$$b = 2/3, b= +0.667$$",
                "$$y=1/3x+2/3$$ $$ y=0.333x+0.667 $$", "$$x-3y+2=0$$",
                "$$\\frac{x}{-2.0}+\\frac{y}{0.667}=1$$", "$$x (-2.0 ; 0) , y (0 ; 0.667)$$");

        // key maps only digits, point, slash, minus and enter, so comma input is sent straight to
        // the result screen under "key".
        result = open(CasoUnoResultado.class, "0,5", "1", "1,5", "2");
        // The input is echoed exactly as received, commas included.
        assertEquals("The data are the points \n(0,5;1) and (1,5;2) ", text(result, R.id.textView0));
        // m = (2-1)/(1.5-0.5) = 1 and b = 1/2; the general form is scaled by 2 without being
        // reduced, and "1x" keeps the unit coefficient.
        assertMath(result, "$$m = 1,  m= 1.0$$", "$$b = 1/2, b= +0.5$$", "$$y=1x+1/2$$ $$ y=1.0x+0.5 $$",
                "$$2x-2y+1=0$$", "$$\\frac{x}{-0.5}+\\frac{y}{0.5}=1$$", "$$x (-0.5 ; 0) , y (0 ; 0.5)$$");
    }

    @Test
    public void threeDecimalPlacesKeepTheFractionsExact() throws Exception {
        // m = (0.007-0.003)/(0.003-0.001) = 2 and b = 0.003 - 2·0.001 = 0.001.
        Activity result = calculate(R.id.boton1, "0.001", "0.003", "0.003", "0.007");
        assertEquals("$$m = 2,  m= 2.0$$", text(result, R.id.tv1));
        // b stays exact as 1/1000 rather than a floating-point approximation.
        assertEquals("$$b = 1/1000, b= +0.001$$", text(result, R.id.tv2));
        // Clearing the denominator 1000 gives 2000x - 1000y + 1 = 0.
        assertEquals("$$2000x-1000y+1=0$$", text(result, R.id.tv4));
    }

    @Test
    public void eachEmptyFieldGetsItsErrorAndNoScreenOpens() throws Exception {
        // The second field gets an empty string, so nothing is typed there, and the fourth field
        // is never typed.
        Activity screen = caseScreen(R.id.boton1, "1", "", "2");
        click(screen, R.id.btncalcular);
        // Calcular starts no screen while any field is empty.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Only empty fields carry an error; the filled x1 and x2 have none.
        assertNull(error(screen, R.id.editText));
        assertEquals("Escribe el número y1!", error(screen, R.id.editText2));
        assertNull(error(screen, R.id.editText3));
        assertEquals("Escribe el número y2!", error(screen, R.id.editText4));

        // With no input at all, the x1 and x2 errors are checked as well; the y errors were
        // covered above.
        screen = caseScreen(R.id.boton1);
        click(screen, R.id.btncalcular);
        assertEquals("Escribe el número x1!", error(screen, R.id.editText));
        assertEquals("Escribe el número x2!", error(screen, R.id.editText3));
    }
}
