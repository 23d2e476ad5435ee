/*
 * Shows the result screen for a line given by its slope and y-intercept. The two strings from the
 * starting intent are parsed into fractions and turned into four results: reduced slope-intercept
 * values, the integer general form ax+by+c=0, the intercept form with both axis crossings, and a
 * plotted graph. onCreate does all the work in one pass, calling small fraction helpers that keep
 * no state. Several result views are written more than once, and the last write in source order is
 * the one left showing, so the order of the branches matters. An interstitial ad is requested in
 * onCreate and scheduled for display on each start and resume.
 */
package com.garsatix.straightlinecalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.InterstitialListener;
import app.listeners.ResultBackListener;
import app.listeners.ShowInterstitialRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import io.github.kexanie.library.MathView;

import java.text.DecimalFormat;
import java.util.Random;

public class CasoTresResultado extends AppCompatActivity {

    /**
     * Created in onCreate, which runs before onStart and onResume, so showInterstitialDelayed can
     * read it there.
     */
    public InterstitialAd interstitialAd;
    public Button backButton;
    public TextView equationText;
    public TextView equationDisplay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caso_tres_resultado);

        // Loading starts here, and showInterstitialDelayed checks isLoaded, so a show is scheduled
        // only if the request has finished by the time of a start or resume.
        interstitialAd = new InterstitialAd(CasoTresResultado.this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialListener(this));

        backButton = findViewById(R.id.btnatras);
        backButton.setOnClickListener(new ResultBackListener(this));

        equationText = findViewById(R.id.textView0);

        // The caller must put a string array under "key" with at least two entries: the slope
        // first and the y-intercept second, each written as n/d or as a decimal with a point or
        // comma.
        Bundle extras = getIntent().getExtras();
        String[] value = extras.getStringArray("key");


        // Denominators can come out negative, as "-0.5" becomes 1/-2 through decimalToFraction,
        // which is why the general-form cases below test the sign of each denominator.
        long[] fraccion1 = parseFraction(value[0]);
        long[] fraccion2 = parseFraction(value[1]);
        long numerador1 = fraccion1[0];
        long denominador1 = fraccion1[1];
        long numerador2 = fraccion2[0];
        long denominador2 = fraccion2[1];

        double slope = (double) numerador1 / denominador1;
        // Holds b, the value of y at x = 0, used below both as the y-axis crossing and in the
        // x-intercept.
        double xIntercept = (double) numerador2 / denominador2;

        // A reduced denominator of 1 means a whole number, so only the numerator is shown; 4/2
        // reduces to 2/1 and shows as 2, while 2/3 stays 2/3.
        String fracciónTotal1 = toFractionString(numerador1, denominador1);
        String m;
        if (parseFraction(fracciónTotal1)[1] == 1) {
            long fracciónNumerador1 = parseFraction(toFractionString(numerador1, denominador1))[0];
            m = String.valueOf(fracciónNumerador1);
        } else {
            m = fracciónTotal1;
        }

        String fracciónTotal2 = toFractionString(numerador2, denominador2);
        String b;
        if (parseFraction(fracciónTotal2)[1] == 1) {
            long fracciónNumerador2 = parseFraction(toFractionString(numerador2, denominador2))[0];
            b = String.valueOf(fracciónNumerador2);
        } else {
            b = fracciónTotal2;
        }

        MathView tv1 = findViewById(R.id.tv1);
        MathView tv2 = findViewById(R.id.tv2);
        MathView tv3 = findViewById(R.id.tv3);
        MathView tv4 = findViewById(R.id.tv4);
        MathView tv5 = findViewById(R.id.tv5);
        MathView tv6 = findViewById(R.id.tv6);

        DecimalFormat format = new DecimalFormat("0.000");

        tv1.setText("$$m = " + m  + ", b = " + b + "$$");

        // MCM
        long MCM = lcm(denominador1, denominador2);

        // MCD
        long X = ((MCM/denominador1) * numerador1);
        // Multiplying y = (n1/d1)x + n2/d2 by MCM gives X·x − Y·y + Z = 0 with whole coefficients;
        // for m = 2/3 and b = 1/2, MCM = 6, X = 4, Y = 6 and Z = 3.
        long Y = (MCM);
        long Z = ((MCM/denominador2) * numerador2);

        // Dividing by the gcd of all three keeps the coefficients smallest; when Z is 0 the gcd of
        // X and Y is reused, which is also what gcd(MCD, 0) would give. In the example gcd(4, 6) =
        // 2 and gcd(2, 3) = 1, so nothing shrinks.
        long MCD = gcd(X, Y);
        if (Z != 0) {
            MCD = gcd(MCD, Z);
        } else {
            MCD = gcd(X, Y);
        }
        // gcd can return a negative value because Java's % takes the dividend's sign, so the
        // absolute value leaves the sign choice to the cases below.
        MCD = Math.abs(MCD);

        // ax+by+c=0

        long a = 0;
        // All three stay 0 when the slope numerator is 0, since none of the sign cases match; the
        // horizontal-line block later replaces the text.
        long b2 = 0;
        long c = 0;

        // Each sign combination picks either (X, −Y, Z)/MCD or its negation; both describe the
        // same line, and the choice only fixes the signs printed. The example, all positive, gives
        // 4x − 6y + 3 = 0.
        if (numerador1 > 0 && denominador1 > 0) {
            if (denominador2 > 0) {
                a = (X/MCD);
                b2 = (-Y/MCD);
                c = (Z/MCD);
            }
            if (denominador2 < 0) {
                a = (-X/MCD);
                b2 = (Y/MCD);
                c = (-Z/MCD);
            }
        }

        if (numerador1 < 0 && denominador1 > 0) {
            if (denominador2 > 0) {
                a = (-X/MCD);
                b2 = (Y/MCD);
                c = (-Z/MCD);
            }
            if (denominador2 < 0) {
                a = (X/MCD);
                b2 = (-Y/MCD);
                c = (Z/MCD);
            }
        }

        if (numerador1 > 0 && denominador1 < 0) {
            if (denominador2 > 0) {
                a = (-X/MCD);
                b2 = (Y/MCD);
                c = (-Z/MCD);
            }
            if (denominador2 < 0) {
                a = (X/MCD);
                b2 = (-Y/MCD);
                c = (Z/MCD);
            }
        }

        if (numerador1 < 0 && denominador1 < 0) {
            if (denominador2 > 0) {
                a = (X/MCD);
                b2 = (-Y/MCD);
                c = (Z/MCD);
            }
            if (denominador2 < 0) {
                a = (-X/MCD);
                b2 = (Y/MCD);
                c = (-Z/MCD);
            }
        }

        // A coefficient of 1 is written as a bare x or y, and −1 on y as −y. Inside the b2 < 0
        // branch the b2 == −1 checks run last and overwrite the general text, so 2x−1y+3=0 becomes
        // 2x−y+3=0.
        if (a != 1 && b2 != 1) {
            if (b2 > 0) {
                // String concatenation of a negative c already brings its minus sign, so only a
                // positive c gets an explicit plus.
                if (c > 0) {
                    tv4.setText("$$" + a + "x+" + b2 + "y+" + c + "=0$$");
                }
                if (c < 0) {
                    tv4.setText("$$" + a + "x+" + b2 + "y" + c + "=0$$");
                }
                if (c == 0) {
                    tv4.setText("$$" + a + "x+" + b2 + "y=0$$");
                }
            }
            if (b2 < 0) {
                if (c > 0) {
                    tv4.setText("$$" + a + "x" + b2 + "y+" + c + "=0$$");
                }
                if (c < 0) {
                    tv4.setText("$$" + a + "x" + b2 + "y" + c + "=0$$");
                }
                if (c == 0) {
                    tv4.setText("$$" + a + "x" + b2 + "y=0$$");
                }
                if (b2 == -1) {
                    if (c > 0) {
                        tv4.setText("$$" +  a + "x-y+" + c + "=0$$");
                    }
                    if (c < 0) {
                        tv4.setText("$$" + a + "x-y" + c + "=0$$");
                    }
                    if (c == 0)
                        tv4.setText("$$" + a + "x-y=0$$");
                }
            }
        }

        if (a == 1 && b2 != 1) {
            if (b2 > 0) {
                if (c > 0) {
                    tv4.setText("$$x+" + b2 + "y+" + c + "=0$$");
                }
                if (c < 0) {
                    tv4.setText("$$x+" + b2 + "y" + c + "=0$$");
                }
                if (c == 0) {
                    tv4.setText("$$x+" + b2 + "y=0$$");
                }
            }
            if (b2 < 0) {
                if (c > 0) {
                    tv4.setText("$$x" + b2 + "y+" + c + "=0$$");
                }
                if (c < 0) {
                    tv4.setText("$$x" + b2 + "y" + c + "=0$$");
                }
                if (c == 0) {
                    tv4.setText("$$x" + b2 + "y=0$$");
                }
                if (b2 == -1) {
                    if (c > 0) {
                        tv4.setText("$$x-y+" + c + "=0$$");
                    }
                    if (c < 0) {
                        tv4.setText("$$x-y" + c + "=0$$");
                    }
                    if (c == 0)
                        tv4.setText("$$x-y=0$$");
                }
            }
        }

        if (a != 1 && b2 == 1) {
            if (c > 0) {
                tv4.setText("$$" + a + "x+y+" + c + "=0$$");
            }
            if (c < 0) {
                tv4.setText("$$" + a + "x+y" + c + "=0$$");
            }
            if (c == 0) {
                tv4.setText("$$" + a + "x+y=0$$");
            }
        }

        // The three c tests overlap at c = 0, and the last write wins, so c = 0 prints x+y=0.
        if (a == 1 && b2 == 1) {
            if (c >= 0) {
                tv4.setText("$$x+y+" + c + "=0$$");
            }
            if (equationDisplay != null) {
                equationDisplay.setText("x+y+" + c + "=0");
            }

            if (c <= 0) {
                tv4.setText("$$x+y" + c + "=0$$");
            }
            if (equationDisplay != null) {
                equationDisplay.setText("x+y" + c + "=0");
            }

            if (c == 0) {
                tv4.setText("$$x+y=0$$");
            }
            if (equationDisplay != null) {
                equationDisplay.setText("x+y=0");
            }
        }

        // y=mx+b
        double Xintercept = -xIntercept/slope;

        // Xintercept is −b/m, where the line meets the x axis. A value with more than three digits
        // after the point is printed with the 0.000 pattern, and a locale comma is turned back
        // into a point. For m = 3 and b = 1, −0.3333333333333333 shows as −0.333, while −0.75
        // shows as it stands. The four blocks cover the four combinations of over three or at most
        // three places, so exactly one of them writes.
        if(countDecimalPlaces(Xintercept) > 3) {
            if (countDecimalPlaces(xIntercept) < 4) {
                String newXintercept = format.format(Xintercept).replace(",", ".");
                tv5.setText("$$\\frac{x}{" + newXintercept + "}+\\frac{y}{" + xIntercept + "}=1$$");
                tv6.setText("$$x (" + newXintercept + " ; 0) , y (0 ; " + xIntercept + ")$$");
            }
        }

        if(countDecimalPlaces(Xintercept) > 3) {
            if (countDecimalPlaces(xIntercept) > 3) {
                String newXintercept = format.format(Xintercept).replace(",", ".");
                String newXintercept2 = format.format(xIntercept).replace(",", ".");
                tv5.setText("$$\\frac{x}{" + newXintercept + "}+\\frac{y}{" + newXintercept2 + "}=1$$");
                tv6.setText("$$x (" + newXintercept + " ; 0) , y (0 ; " + newXintercept2 + ")$$");
            }
        }

        if (countDecimalPlaces(Xintercept) < 4) {
            if(countDecimalPlaces(xIntercept) > 3) {
                String newxIntercept2 = format.format(xIntercept).replace(",", ".");
                tv5.setText("$$\\frac{x}{" + Xintercept + "}+\\frac{y}{" + newxIntercept2 + "}=1$$");
                tv6.setText("$$x (" + Xintercept + " ; 0) , y (0 ; " + newxIntercept2 + ")$$");
            }
        }

        if (countDecimalPlaces(Xintercept) < 4 && countDecimalPlaces(xIntercept) < 4) {
            tv5.setText("$$\\frac{x}{" + Xintercept + "}+\\frac{y}{" + xIntercept + "}=1$$");
            tv6.setText("$$x (" + Xintercept + " ; 0) , y (0 ; " + xIntercept + ")$$");
        }

        // The intercept form x/p + y/q = 1 cannot hold a zero intercept, so these checks overwrite
        // tv5 afterwards; −0.0, which −0.0/m can produce, also compares equal to 0.
        if (Xintercept == 0) {
            if (xIntercept != 0) {
                tv5.setText("Undefined: a=0");
            }
            if (xIntercept == 0) {
                tv5.setText("Undefined: a=0 y b=0");
            }
        }


        if (xIntercept == 0 && Xintercept != 0){
            tv5.setText("Undefined: b=0");
        }

        String stringSlope = value[0];
        String stringXIntercept = value[1];
        // Shows the input strings as typed, not the reduced fractions.
        String equation = "The data is the equation \n y=" + stringSlope + "x+" + stringXIntercept;

        equationText.setText(equation);

        // The plotted range spans 0 and the x-intercept, padded by 40% on the left and then by 40%
        // of the widened span on the right. For m = 1 and b = 3 the x-intercept is −3, so minX =
        // −4.2, maxX = 1.68, and y runs from −1.2 to 4.68.
        double x1 = 0D;
        double y1 = xIntercept;
        double caseX1 = Math.min(x1,Xintercept);
        double caseX2 = Math.max(x1,Xintercept);
        double rangeX = caseX2 - caseX1;
        double minX = caseX1 - (rangeX * 0.4);
        double maxX = caseX2 + ((caseX2 - minX) * 0.4);
        double minY = (minX * slope) + y1;
        double maxY = (maxX * slope) + y1;

        // With both intercepts at the origin the range above would be zero wide, so a fixed −10 to
        // 10 is used instead.
        if (Xintercept == 0 && xIntercept == 0) {
            minX = -10;
            maxX = 10;
            minY = minX * slope;
            maxY = maxX * slope;
        }

        // A zero slope numerator makes a horizontal line whose x-intercept is an infinity or NaN,
        // so every text and the x range are replaced here.
        if (numerador1 == 0) {
            if(countDecimalPlaces(xIntercept) > 3) {
                String newXIntercept = format.format(xIntercept).replace(",", ".");
                tv4.setText("horizontal line" + "\n y=" + newXIntercept);
                tv6.setText("x undefined , y (0;" + newXIntercept+ ")");
                tv5.setText("x undefined , horizontal line");
                tv1.setText("$$m = 0, b = " + newXIntercept + "$$");
                minX = -10;
                maxX = 10;
                minY = xIntercept;
                maxY = minY;
            }

            else {
                tv4.setText("horizontal line" + "\n y=" + xIntercept);
                tv6.setText("x undefined , y (0;" + xIntercept + ")");
                tv5.setText("x undefined , horizontal line");
                tv1.setText("$$m = 0, b = " + xIntercept + "$$");
                minX = -10;
                maxX = 10;
                minY = xIntercept;
                maxY = minY;
            }
        }

        GraphView graph;
        graph = findViewById(R.id.graph);

        // Two end points are enough to draw the straight line across the chosen range.
        LineGraphSeries<DataPoint> series =
                new LineGraphSeries<DataPoint>(
                        new DataPoint[]{
                                new DataPoint(minX, minY),
                                new DataPoint(maxX, maxY)
                        }
                );
        graph.addSeries(series);

        // A series holding the same point twice draws only a single dot, used to mark each
        // intercept in green.
        LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                new DataPoint(Xintercept,0),
                new DataPoint(Xintercept,0)
        });
        graph.addSeries(series1);

        LineGraphSeries<DataPoint> series2 = new LineGraphSeries<>(new DataPoint[]{
                new DataPoint(0,xIntercept),
                new DataPoint(0,xIntercept)
        });
        graph.addSeries(series2);

        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(minX);
        graph.getViewport().setMaxX(maxX);
        graph.getViewport().setYAxisBoundsManual(true);
        // min and max are taken because a negative slope makes maxY smaller than minY.
        graph.getViewport().setMinY(Math.min(minY, maxY));
        graph.getViewport().setMaxY(Math.max(minY, maxY));


        series1.setDrawDataPoints(true);
        series1.setDataPointsRadius(20);
        series1.setColor(Color.GREEN);

        series2.setDrawDataPoints(true);
        series2.setDataPointsRadius(20);
        series2.setColor(Color.GREEN);

        // Horizontal line
        if (numerador1 == 0) {
            // For a horizontal line minY equals maxY, so the y range is widened to b ± 10 to give
            // the line room.
            graph.getViewport().setXAxisBoundsManual(true);
            graph.getViewport().setMinX(-10);
            graph.getViewport().setMaxX(10);
            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setMinY(xIntercept - 10);
            graph.getViewport().setMaxY(xIntercept + 10);
        }

        // Mark the intercepts
        if (numerador1 != 0) {
            LineGraphSeries<DataPoint> seriesNewA = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(Xintercept,0),
                    new DataPoint(Xintercept,0)
            });
            graph.addSeries(seriesNewA);

            LineGraphSeries<DataPoint> seriesNewB = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(0,xIntercept),
                    new DataPoint(0,xIntercept)
            });
            graph.addSeries(seriesNewB);

            seriesNewA.setDrawDataPoints(true);
            seriesNewA.setDataPointsRadius(20);
            seriesNewA.setColor(Color.GREEN);

            seriesNewB.setDrawDataPoints(true);
            seriesNewB.setDataPointsRadius(20);
            seriesNewB.setColor(Color.GREEN);
        }
    }

    public int countDecimalPlaces(Double value) { // number of characters after the decimal point
        // Counts characters from the end of the string back to the last '.', so 2.0 gives 1 and
        // 1.0E-5 gives 4, exponent included. A text with no point, such as "Infinity", gives its
        // whole length.
        String text = String.valueOf(value);
        Double newvalue = Double.parseDouble(text);

        int decimalCount = 0;
        for (int i = text.length() - 1; i >= 0; --i) {
            if (text.charAt(i) == '.') {
                break;
            } else {
                decimalCount++;
            }
        }

        return decimalCount;
    }

    public String toFractionString(long numerator, long denominator) {
        // Divide both the numerator and denominator by their greatest common divisor
        long gcd = gcd(numerator, denominator);
        // gcd may be negative, and 0 over any d reduces to 0/1. For (−3, 6) the gcd is −3, giving
        // 1/−2, which the sign move below turns into −1/2.
        long num = numerator / gcd;
        long den = denominator / gcd;

        // Move a negative sign from the denominator to the numerator
        if (num > 0 && den < 0) {
            num = -num;
            den = -den;
        }

        return num + "/" + den;
    }

    public long gcd(long numerator, long denominator) { // finds the greatest common divisor (GCD) used to reduce a fraction to its simplest form
        // Euclid's remainder recursion, with gcd(x, 0) = x. Since % follows the dividend's sign,
        // the result can be negative, as in gcd(−5, 10) = −5.
        if (denominator == 0) {
            return numerator;
        } else {
            return gcd(denominator, numerator % denominator);
        }
    }

    /**
     * Scales by 10 once per character after the point, so "0.75" becomes 75/100 and then 3/4.
     * Without a '.', indexOf gives -1 and the count is the whole length, so "12" becomes 1200/100
     * and then 12/1. The long denominator overflows after eighteen places.
     */
    public String decimalToFraction(String decimal) {
        double value = Double.parseDouble(decimal);
        int len = decimal.length() - 1 - decimal.indexOf('.');
        long denominator = 1;
        for (int i = 0; i < len; i++) {
            value *= 10;
            denominator *= 10;
        }
        long numerator = Math.round(value);
        // Rounding absorbs the binary error that repeated multiplication by 10 can leave. The gcd
        // keeps the dividend's sign, so "-0.5" gives −5/10, gcd −5, and ends as 1/−2.
        long gcd = gcd(numerator, denominator);
        numerator /= gcd;
        denominator /= gcd;
        return numerator + "/" + denominator;
    }

    public long lcm(long a, long b) { // finds the least common multiple (LCM)
        long max = Math.max(a, b);
        long min = Math.min(a, b);
        // Dividing before multiplying keeps the intermediate value smaller; lcm(3, 2) is 3 / 1 * 2
        // = 6.
        return max / gcd(max, min) * min;
    }

    public long[] parseFraction(String fraction){
        long[] parts = new long[2];
        // Text with a slash is split into numerator and denominator as written, without reducing.
        // Anything else goes through decimalToFraction and back into this method, which then takes
        // the slash branch.
        if(fraction.contains("/")) {
            String[] valores = fraction.split("/");

            parts[0] = Long.parseLong(valores[0]);
            parts[1] = Long.parseLong(valores[1]);
        }
        else{
            // Replacing a comma lets decimals typed with a comma separator reach
            // Double.parseDouble.
            String fraccion = decimalToFraction(fraction.replace(',', '.'));
            parts = parseFraction(fraccion);
        }
        return parts; // nominador = [0] y denominador = [1]
    }

    @Override
    public void onResume() {
        super.onResume();
        showInterstitialDelayed();

    }

    @Override
    public void onStart() {
        super.onStart();
        showInterstitialDelayed();
    }

    /**
     * Posts only when interstitialAd.isLoaded() returns true, with a delay of 5000 to 6999 ms.
     * onStart and onResume both call this, so the first showing posts twice.
     */
    public final void showInterstitialDelayed() {
        Random rand = new Random();
        if (interstitialAd.isLoaded()) {
            // The no-argument Handler uses the current thread's looper, which is the main thread
            // because lifecycle callbacks run there.
            new Handler().postDelayed(new ShowInterstitialRunnable(this), 5000 + rand.nextInt(2000));
        }
    }

}
