/*
 * Robolectric tests for the behaviour that the five case screens and the five result screens
 * share. Each test starts activities through the Screens helpers, clicks or types by view id, and
 * then checks one of three things: the activity that was opened, the text and soft-input state of
 * the fields, or how many times the interstitial ad was shown after the main looper's clock is
 * moved forward.
 */
package com.garsatix.straightlinecalculator;

import static com.garsatix.straightlinecalculator.Screens.click;
import static com.garsatix.straightlinecalculator.Screens.follow;
import static com.garsatix.straightlinecalculator.Screens.open;
import static com.garsatix.straightlinecalculator.Screens.start;
import static com.garsatix.straightlinecalculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs that every screen shares: start, menu, keypad, back and the interstitial ad. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The order matters, because eachMenuButtonOpensItsCase pairs Screens.MENU[i] with
     * CASES.get(i).
     */
    static final List<Class<? extends Activity>> CASES = Arrays.asList(
            CasoUno.class, CasoDos.class, CasoTres.class, CasoCuatro.class, CasoCinco.class);
    /**
     * These screens are opened directly with input texts, not through a case form, in the
     * back-button test and the ad test.
     */
    static final List<Class<? extends Activity>> RESULTS = Arrays.asList(CasoUnoResultado.class,
            CasoDosResultado.class, CasoTresResultado.class, CasoCuatroResultado.class, CasoCincoResultado.class);

    @Test
    public void launcherOpensOnTheMenuOfFiveButtons() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent for the app's own package must name MainActivity, which makes the menu
        // the entry screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity menu = start(MainActivity.class);
        // Each MENU id must resolve to an ImageButton that is shown; an id the layout lacks gives
        // null, which fails the instanceof check.
        for (int button : Screens.MENU) {
            assertTrue(menu.findViewById(button) instanceof ImageButton);
            assertTrue(menu.findViewById(button).isShown());
        }
    }

    @Test
    public void eachMenuButtonOpensItsCase() throws Exception {
        MainActivity menu = start(MainActivity.class);
        // The i-th menu button must open the i-th class in CASES.
        for (int i = 0; i < Screens.MENU.length; i++) {
            click(menu, Screens.MENU[i]);
            assertEquals(CASES.get(i), follow(menu).getClass());
        }
    }

    @Test
    public void keypadTypesIntoTheFocusedFieldAndDeletes() {
        CasoUno screen = start(CasoUno.class);
        EditText x1 = screen.findViewById(R.id.editText);
        EditText y1 = screen.findViewById(R.id.editText2);

        type(screen, R.id.editText, "-9876/5430");
        // The system keyboard must stay off for any field that the keypad types into.
        assertFalse(x1.getShowSoftInputOnFocus());
        assertEquals("-9876/5430", x1.getText().toString());
        // With no selection, delete removes the last character, so "-9876/5430" becomes
        // "-9876/543".
        click(screen, R.id.button_delete);
        assertEquals("-9876/543", x1.getText().toString());

        // Typing into y1 must leave x1 unchanged, so keys reach only the focused field; the
        // newline is kept as typed.
        type(screen, R.id.editText2, "-0.12\n");
        assertEquals("-0.12\n", y1.getText().toString());
        assertEquals("-9876/543", x1.getText().toString());
        // The selection from index 1 to 5 covers "0.12", so delete removes the whole selection and
        // leaves "-\n".
        y1.setSelection(1, 5);
        click(screen, R.id.button_delete);
        assertEquals("-\n", y1.getText().toString());
    }

    @Test
    public void everyFieldOfEveryCaseConnectsTheKeypad() {
        for (Class<? extends Activity> caso : CASES) {
            Activity screen = start(caso);
            for (int field : Screens.FIELDS) {
                EditText input = screen.findViewById(field);
                // An id that a case lacks gives null and is skipped, so a case with fewer fields
                // is checked only on its own fields.
                if (input != null) {
                    type(screen, field, "7");
                    assertEquals(caso.getSimpleName(), "7", input.getText().toString());
                    assertFalse(input.getShowSoftInputOnFocus());
                }
            }
        }
    }

    @Test
    public void backOnEveryCaseAndResultScreenOpensTheMenu() throws Exception {
        for (Class<? extends Activity> caso : CASES) {
            Activity screen = start(caso);
            // Every case screen and every result screen must use the id btnatras for its back
            // button.
            click(screen, R.id.btnatras);
            assertEquals(MainActivity.class, follow(screen).getClass());
        }
        for (Class<? extends Activity> result : RESULTS) {
            Activity screen = open(result, "1", "2", "3", "4");
            click(screen, R.id.btnatras);
            assertEquals(MainActivity.class, follow(screen).getClass());
        }
    }

    /**
     * onStart and onResume each schedule a showing 5 to 7 s on; each showing requests a new ad,
     * and each closing schedules the next showing 5 to 7 s later.
     */
    @Test
    public void resultScreensShowTheInterstitialAfterTheDelayAndAgainAfterItCloses() throws Exception {
        for (Class<? extends Activity> result : RESULTS) {
            // The values before and after bracket the opening, so the first showings, timed from
            // the lifecycle calls inside open, fall within this window.
            long before = SystemClock.uptimeMillis();
            Activity screen = open(result, "1", "2", "3", "4");
            long after = SystemClock.uptimeMillis();
            InterstitialAd ad = null;
            // getFields lists only public fields, so each result class must expose its ad
            // publicly; if none is found, ad stays null and the next assertion throws.
            for (Field field : result.getFields()) {
                if (field.getType() == InterstitialAd.class) {
                    ad = (InterstitialAd) field.get(screen);
                }
            }
            // An ad must already be loaded as soon as the screen opens, before any showing.
            assertTrue(result.getSimpleName(), ad.isLoaded());
            // Just short of 5 s after the earliest moment a showing could have been scheduled,
            // none may have happened yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(before + 4999 - SystemClock.uptimeMillis()));
            assertEquals(result.getSimpleName(), 0, ad.shown);
            // By 6.999 s after opening finished, both scheduled showings have run, and the reload
            // after each one keeps an ad loaded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(after + 6999 - SystemClock.uptimeMillis()));
            assertEquals(result.getSimpleName(), 2, ad.shown);
            assertTrue(ad.isLoaded());
            // Seven more seconds let each of the two closings schedule one more showing, which
            // makes four in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(after + 13999 - SystemClock.uptimeMillis()));
            assertEquals(result.getSimpleName(), 4, ad.shown);
            screen.finish();
        }
    }
}
