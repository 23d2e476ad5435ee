/*
 * Tests case 5, which takes the intercepts a and b. Valid inputs open CasoCincoResultado showing
 * the slope, the slope-intercept and general forms, the intercept points and the graph bounds.
 * Empty or zero inputs set field errors and start nothing.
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

/** Case 5: the line x/a + y/b = 1. */
@RunWith(RobolectricTestRunner.class)
public class CasoCincoTest {

    @Test
    public void interceptsGiveSlopeFormsAndGraph() throws Exception {
        // With a=2 and b=3, m = -b/a = -3/2; multiplying y = -3/2x + 3 by 2 gives the general form
        // 3x+2y-6=0.
        Activity result = calculate(R.id.boton5, "2", "3");
        assertEquals(CasoCincoResultado.class, result.getClass());
        assertEquals("The data is the equation \nx/2+y/3=1", text(result, R.id.textView0));
        assertMath(result, "$$m = -3/2, b = +3$$", "", "$$y=-3/2x+3$$ $$ y=-1.5x+3.0 $$", "$$3x+2y-6=0$$",
                "", "$$x (2.0 ; 0) , y (0 ; 3.0)$$");
        // x spans 0..2, widened to -0.8..3.12; y = -3x/2 + 3 there.
        assertBounds(result, -0.8, 3.12, -1.68, 4.2);

        // Here m = -0.75/(-0.5) = 3/2. The x margins are 0.4 and 0.56 of the span, as in the first
        // case: 0.4*0.5 = 0.2 on the left and 0.56*0.5 = 0.28 on the right.
        result = calculate(R.id.boton5, "-1/2", "0.75");
        assertMath(result, "$$m = 3/2, b = +3/4$$", "", "$$y=3/2x+3/4$$ $$ y=1.5x+0.75 $$", "$$6x-4y+3=0$$",
                "", "$$x (-0.5 ; 0) , y (0 ; 0.75)$$");
        // Evaluating y = 1.5x + 0.75 at -0.7 and at 0.28 gives -0.3 and 1.17.
        assertBounds(result, -0.7, 0.28, -0.3, 1.17);

        // A slope of -1/7 is rounded to three decimals.
        result = calculate(R.id.boton5, "7", "1");
        // A unit coefficient is written as a bare x, not as 1x.
        assertMath(result, "$$m = -1/7, b = +1$$", "", "$$y=-1/7x+1$$ $$ y=-0.143x+1.0 $$", "$$x+7y-7=0$$",
                "", "$$x (7.0 ; 0) , y (0 ; 1.0)$$");
    }

    @Test
    public void anEightDigitInterceptIsNotTakenForZero() throws Exception {
        // The slope -2/16777216 reduces to -1/8388608 with every digit kept, and a is treated as
        // nonzero.
        Activity result = calculate(R.id.boton5, "16777216", "2");
        assertEquals("$$m = -1/8388608, b = +2$$", text(result, R.id.tv1));
    }

    @Test
    public void emptyOrZeroInterceptsGetTheirErrorsAndNoScreenOpens() throws Exception {
        // Only the empty field gets an error; b keeps no error.
        Activity screen = caseScreen(R.id.boton5, "", "2");
        click(screen, R.id.btncalcular);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Escribe el número a!", error(screen, R.id.editText));
        assertNull(error(screen, R.id.editText2));

        // Only one text is given, so b is left empty.
        screen = caseScreen(R.id.boton5, "4");
        click(screen, R.id.btncalcular);
        assertEquals("Escribe el número b!", error(screen, R.id.editText2));

        // "0/5" also counts as zero, so the zero check reads the value rather than the text.
        screen = caseScreen(R.id.boton5, "0", "0/5");
        click(screen, R.id.btncalcular);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("a debe ser distinto de cero!", error(screen, R.id.editText));
        assertEquals("b debe ser distinto de cero!", error(screen, R.id.editText2));
    }
}
