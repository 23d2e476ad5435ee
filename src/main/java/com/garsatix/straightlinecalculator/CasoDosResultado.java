/*
 * Shows the results for a line given one point and a slope. It reads three strings from the
 * launching intent and turns each into a numerator/denominator pair. From these it derives the
 * intercept b, the slope-intercept, general and intercept forms, and the two axis crossings. The
 * fraction helpers keep values exact as longs, while doubles serve only for decimal text and the
 * graph. Results go into MathView fields as $$-delimited LaTeX, and a GraphView draws the line
 * with markers for the point and the intercepts. An interstitial ad is loaded in onCreate, and
 * once it has loaded, a delayed runnable is posted from onStart and onResume.
 */
package com.garsatix.straightlinecalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DosResultadoCallback;
import app.listeners.DosResultadoHomeListener;
import app.listeners.DosResultadoRefreshRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import io.github.kexanie.library.MathView;

import java.text.DecimalFormat;
import java.util.Random;

public class CasoDosResultado extends AppCompatActivity
{
    public Button backButton;
    public TextView dataText;
    public TextView equationText;

    public InterstitialAd interstitialAd;

    /**
     * Counts the characters after the first '.' in Double's string form: 0.5 gives 1, 0.1234 gives
     * 4, and a whole value such as 2.0 gives 1. For values printed in exponent form, such as
     * 1.0E-4, the exponent characters are counted too.
     */
    public int decimalPlaces(Double value)
    {
        String s = String.valueOf(value);
        Double.parseDouble(s);
        int indice = s.indexOf('.');
        int cantidad = s.length() - 1 - indice;
        return cantidad;
    }

    /**
     * Reduces by the gcd and renders "n/d", so toFraction(6, 4) divides by 2 and gives "3/2".
     * Because gcd keeps Java's remainder signs, the divisor can be negative and move the sign:
     * toFraction(4, -6) divides by -2 and gives "-2/3". The flip below turns any remaining
     * positive-over-negative form into negative-over-positive.
     */
    public String toFraction(long numerator, long denominator)
    {
        String fraction = "";
        String sigNumerator = "";
        String sigDenominator = "";
        final long divisor = this.gcd(numerator, denominator);
        numerator /= divisor;
        denominator /= divisor;
        if (numerator > 0 && denominator < 0)
        {
            numerator *= -1;
            denominator *= -1;
        }
        sigNumerator = numerator + "";
        sigDenominator = denominator + "";
        fraction = sigNumerator + "/" + sigDenominator;
        return fraction;
    }

    /**
     * Euclid's algorithm with Java's %, whose result takes the sign of the dividend, so the result
     * may be negative. For example, gcd(4, -6) runs gcd(-6, 4), then gcd(4, -2), then gcd(-2, 0),
     * and returns -2. gcd(a, 0) returns a, so gcd(0, 0) is 0.
     */
    public long gcd(final long a, final long b)
    {
        return (b == 0) ? a : this.gcd(b, a % b);
    }

    /**
     * Shifts the point right once per digit after it, so "0.75" becomes 75/100 and then "3/4".
     * Without a '.', indexOf is -1 and the count equals the length, so "12" becomes 1200/100 and
     * still reduces to "12/1". A negative value can leave the sign on the denominator: "-0.5"
     * gives "1/-2". More than eighteen digits after the point overflow the long denominator.
     */
    public String decimalToFraction(final String x)
    {
        double nbr = Double.parseDouble(x);
        final int decimales = x.length() - 1 - x.indexOf('.');
        long denominator = 1;
        for (int i = 0; i < decimales; ++i)
        {
            nbr *= 10.0;
            denominator *= 10;
        }
        final long numerator = Math.round(nbr);
        final long gcd = this.gcd(numerator, denominator);
        final String sigNumerator = "" + numerator / gcd;
        final String sigDenominator = "" + denominator / gcd;
        return sigNumerator + "/" + sigDenominator;
    }

    /**
     * Divides before multiplying to keep the intermediate product small. For lcm(3, 6), max is 6
     * and min is 3; 6 / gcd(6, 3) = 2, and 2 times 3 gives 6. Signs follow gcd, so negative inputs
     * can give a negative result.
     */
    public long lcm(final long a, final long b)
    {
        final long max = Math.max(a, b);
        final long min = Math.min(a, b);
        return max / this.gcd(max, min) * min;
    }

    /**
     * Returns {numerator, denominator}. Text with a '/' is split, and only its first two parts are
     * read. Anything else is treated as a decimal, with ',' accepted as the separator; it goes
     * through decimalToFraction and is parsed again on the '/' path. For example, "0,75" gives {3,
     * 4}.
     */
    public long[] parseFraction(final String x)
    {
        final long[] elArray = new long[2];
        if (x.contains("/"))
        {
            final String[] list = x.split("/");
            elArray[0] = Long.parseLong(list[0]);
            elArray[1] = Long.parseLong(list[1]);
        }
        else
        {
            return this.parseFraction(this.decimalToFraction(x.replace(',', '.')));
        }
        return elArray;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.caso_dos_resultado);
        // The ad starts loading here; scheduleInterstitial posts nothing until isLoaded reports
        // true.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new DosResultadoCallback(this));
        (this.backButton = this.findViewById(R.id.btnatras)).setOnClickListener(new DosResultadoHomeListener(this));
        MathView equationViewOne = null;
        MathView equationViewTwo = null;
        MathView equationViewThree = null;
        MathView equationViewFour = null;
        MathView equationViewFive = null;
        MathView equationViewSix = null;
        this.dataText = this.findViewById(R.id.textView0);
        final TextView textViewOne = this.findViewById(R.id.textView1);
        final TextView textViewTwo = this.findViewById(R.id.textView2);
        final TextView textViewThree = this.findViewById(R.id.textView3);
        this.equationText = this.findViewById(R.id.textView4);
        equationViewOne = this.findViewById(R.id.tv1);
        equationViewTwo = this.findViewById(R.id.tv2);
        equationViewThree = this.findViewById(R.id.tv3);
        equationViewFour = this.findViewById(R.id.tv4);
        equationViewFive = this.findViewById(R.id.tv5);
        equationViewSix = this.findViewById(R.id.tv6);
        final Bundle extras = this.getIntent().getExtras();
        // The launching intent must carry a String array under "key" with at least three entries:
        // the point's x, its y and the slope, each as "a/b" or a decimal. Without extras,
        // getExtras returns null and this line throws.
        final String[] valores = extras.getStringArray("key");
        final long[] one = this.parseFraction(valores[0]);
        final long[] deuce = this.parseFraction(valores[1]);
        final long[] tray = this.parseFraction(valores[2]);
        final long val0 = one[0];
        final long deno0 = one[1];
        final long val2 = deuce[0];
        final long deno2 = deuce[1];
        final long pendVal = tray[0];
        final long pendDeno = tray[1];
        // Decimal coordinates of the given point, used for the graph and the horizontal-line text.
        final double valor0 = val0 / (double)deno0;
        final double valor2 = val2 / (double)deno2;
        // Intercept b = y - m*x as a single fraction numLCM / denoLCM
        final long numLCM = val2 * pendDeno * deno0 - pendVal * deno2 * val0;
        // For the point (3, 5/2) with m = 2/3, numLCM = 5*3*1 - 2*2*3 = 3 and denoLCM = 2*3*1 = 6,
        // so b = 3/6 = 1/2. The denominator is the plain product of the three denominators, and
        // toFraction reduces it later.
        final long denoLCM = deno2 * pendDeno * deno0;
        double pendienteOne = 0.0;
        double puntoOne = 0.0;
        String pendienteString = "";
        String puntoString = "";
        // A zero slope numerator or denominator stores 1000.0 instead of the quotient, so the
        // later division -puntoOne / pendienteOne never has a zero divisor. For m = 0, the
        // horizontal-line branch further down replaces the affected texts and bounds.
        if (pendDeno != 0 && pendVal != 0)
        {
            pendienteOne = pendVal / (double)pendDeno;
        }
        else
        {
            pendienteOne = 1000.0;
        }
        // denoLCM is 0 only when one of the three denominators is 0; then b also takes 1000.0.
        if (denoLCM != 0)
        {
            puntoOne = numLCM / (double)denoLCM;
        }
        else
        {
            puntoOne = 1000.0;
        }
        pendienteString = this.toFraction(pendVal, pendDeno);
        // A reduced denominator of 1 is shown as a whole number: toFraction(6, 3) is "2/1" and
        // becomes "2".
        if (this.parseFraction(pendienteString)[1] == 1)
        {
            pendienteString = String.valueOf(this.parseFraction(this.toFraction(pendVal, pendDeno))[0]);
        }
        puntoString = this.toFraction(numLCM, denoLCM);
        if (this.parseFraction(puntoString)[1] == 1)
        {
            puntoString = String.valueOf(this.parseFraction(this.toFraction(numLCM, denoLCM))[0]);
        }
        final DecimalFormat decimal3 = new DecimalFormat("0.000");
        String punto2 = "";
        String pendiente2 = "";
        // punto2 is appended right after "x", so a positive b needs an explicit "+". A negative
        // value already carries its "-", and a zero b is shown as "+0.0".
        String str = (puntoOne > 0.0) ? "+" : "";
        punto2 = str + puntoOne;
        if (puntoOne == 0.0)
        {
            punto2 = "+" + puntoOne;
        }
        // Values with more than three decimals are rounded to three by DecimalFormat, whose
        // separator follows the default locale, so a comma is replaced by '.'.
        if (this.decimalPlaces(puntoOne) > 3)
        {
            if (puntoOne > 0.0)
            {
                punto2 = "+" + decimal3.format(puntoOne).replace(",", ".");
            }
            else
            {
                punto2 = decimal3.format(puntoOne).replace(",", ".");
            }
        }
        // The slope comes first in the equation text, so it gets no sign prefix.
        if (this.decimalPlaces(pendienteOne) > 3)
        {
            pendiente2 = decimal3.format(pendienteOne).replace(",", ".");
        }
        else
        {
            pendiente2 += pendienteOne;
        }
        // Shows b both as a fraction and as a decimal; for b = 0 only the fraction is kept.
        equationViewTwo.setText("$$b = " + puntoString + ", b= " + punto2 + "$$");
        if (puntoOne == 0.0)
        {
            equationViewTwo.setText("$$b = " + puntoString + "$$");
        }
        // Slope-intercept form twice, exact and then decimal. With m = 2/3 and b = 1/2, the first
        // reads y=2/3x+1/2. The zero-b case below drops the constant term.
        equationViewThree.setText("$$y=" + pendienteString + "x" + ((puntoOne > 0.0) ? "+" : "") + puntoString + "$$ $$ y=" + pendiente2 + "x" + punto2 + " $$");
        if (puntoOne == 0.0)
        {
            equationViewThree.setText("$$y=" + pendienteString + "x$$ $$ y=" + pendiente2 + "x$$");
        }
        // Integer coefficients of the general form Ax + By + C = 0
        long Aa2 = 1000;
        long Aa3 = 1000;
        long Aa4 = 1000;
        // Scaling by lcm(pendDeno, denoLCM) clears both denominators exactly, because the lcm is a
        // multiple of each. In the example, lcm(3, 6) = 6 gives Aa2 4, Aa3 6 and Aa4 3.
        if (pendDeno != 0)
        {
            Aa2 = this.lcm(pendDeno, denoLCM) / pendDeno * pendVal;
            Aa3 = this.lcm(pendDeno, denoLCM);
            Aa4 = this.lcm(pendDeno, denoLCM) / denoLCM * numLCM;
        }
        // m_d is the absolute gcd of the three coefficients and is used to reduce them. In the
        // example it is gcd(gcd(4, 6), 3) = 1.
        long m_d = 0;
        if (Aa4 != 0)
        {
            m_d = Math.abs(this.gcd(this.gcd(Aa2, Aa3), Aa4));
        }
        else
        {
            m_d = Math.abs(this.gcd(Aa2, Aa3));
        }
        long Aa5 = 0;
        long Aa6 = 0;
        long Aa7 = 0;
        // Each sign case multiplies by +1 when pendVal, pendDeno and denoLCM have an even count of
        // negatives, and by -1 otherwise. The y term always takes the opposite multiplier of the x
        // and constant terms. In the example all three are positive, giving 4, -6 and 3, which
        // reads 4x-6y+3=0. If pendVal, pendDeno or denoLCM is 0, no case matches and all three
        // stay 0.
        if (pendVal > 0 && pendDeno > 0)
        {
            if (denoLCM > 0)
            {
                Aa5 = Aa2 / m_d;
                Aa6 = Aa3 * -1 / m_d;
                Aa7 = Aa4 / m_d;
            }
            if (denoLCM < 0)
            {
                Aa5 = Aa2 * -1 / m_d;
                Aa6 = Aa3 / m_d;
                Aa7 = Aa4 * -1 / m_d;
            }
        }
        if (pendVal < 0 && pendDeno > 0)
        {
            if (denoLCM > 0)
            {
                Aa5 = Aa2 * -1 / m_d;
                Aa6 = Aa3 / m_d;
                Aa7 = Aa4 * -1 / m_d;
            }
            if (denoLCM < 0)
            {
                Aa5 = Aa2 / m_d;
                Aa6 = Aa3 * -1 / m_d;
                Aa7 = Aa4 / m_d;
            }
        }
        if (pendVal > 0 && pendDeno < 0)
        {
            if (denoLCM > 0)
            {
                Aa5 = Aa2 * -1 / m_d;
                Aa6 = Aa3 / m_d;
                Aa7 = Aa4 * -1 / m_d;
            }
            if (denoLCM < 0)
            {
                Aa5 = Aa2 / m_d;
                Aa6 = Aa3 * -1 / m_d;
                Aa7 = Aa4 / m_d;
            }
        }
        if (pendVal < 0 && pendDeno < 0)
        {
            if (denoLCM > 0)
            {
                Aa5 = Aa2 / m_d;
                Aa6 = Aa3 * -1 / m_d;
                Aa7 = Aa4 / m_d;
            }
            if (denoLCM < 0)
            {
                Aa5 = Aa2 * -1 / m_d;
                Aa6 = Aa3 / m_d;
                Aa7 = Aa4 * -1 / m_d;
            }
        }
        // Picks the LaTeX text. A coefficient equal to 1 is written without its digit, and "+" is
        // inserted only before a positive Aa6 or Aa7, since negative numbers print their own "-".
        // A zero constant is omitted.
        if (Aa5 != 1 && Aa6 != 1)
        {
            if (Aa6 > 0)
            {
                if (Aa7 > 0)
                {
                    equationViewFour.setText("$$" + Aa5 + "x+" + Aa6 + "y+" + Aa7 + "=0$$");
                }
                if (Aa7 < 0)
                {
                    equationViewFour.setText("$$" + Aa5 + "x+" + Aa6 + "y" + Aa7 + "=0$$");
                }
                if (Aa7 == 0)
                {
                    equationViewFour.setText("$$" + Aa5 + "x+" + Aa6 + "y=0$$");
                }
            }
            if (Aa6 < 0)
            {
                if (Aa7 > 0)
                {
                    equationViewFour.setText("$$" + Aa5 + "x" + Aa6 + "y+" + Aa7 + "=0$$");
                }
                if (Aa7 < 0)
                {
                    equationViewFour.setText("$$" + Aa5 + "x" + Aa6 + "y" + Aa7 + "=0$$");
                }
                if (Aa7 == 0)
                {
                    equationViewFour.setText("$$" + Aa5 + "x" + Aa6 + "y=0$$");
                }
            }
        }
        if (Aa5 == 1 && Aa6 != 1)
        {
            if (Aa6 > 0)
            {
                if (Aa7 > 0)
                {
                    equationViewFour.setText("$$x+" + Aa6 + "y+" + Aa7 + "=0$$");
                }
                if (Aa7 < 0)
                {
                    equationViewFour.setText("$$x+" + Aa6 + "y" + Aa7 + "=0$$");
                }
                if (Aa7 == 0)
                {
                    equationViewFour.setText("$$x+" + Aa6 + "y=0$$");
                }
            }
            if (Aa6 < 0)
            {
                if (Aa7 > 0)
                {
                    equationViewFour.setText("$$x" + Aa6 + "y+" + Aa7 + "=0$$");
                }
                if (Aa7 < 0)
                {
                    equationViewFour.setText("$$x" + Aa6 + "y" + Aa7 + "=0$$");
                }
                if (Aa7 == 0)
                {
                    equationViewFour.setText("$$x" + Aa6 + "y=0$$");
                }
            }
        }
        if (Aa5 != 1 && Aa6 == 1)
        {
            if (Aa7 > 0)
            {
                equationViewFour.setText("$$" + Aa5 + "x+y+" + Aa7 + "=0$$");
            }
            if (Aa7 < 0)
            {
                equationViewFour.setText("$$" + Aa5 + "x+y" + Aa7 + "=0$$");
            }
            if (Aa7 == 0)
            {
                equationViewFour.setText("$$" + Aa5 + "x+y=0$$");
            }
        }
        // Only this case writes equationText. When Aa7 is 0, all three checks match, and the zero
        // check comes last, so its text without the constant is what stays.
        if (Aa5 == 1 && Aa6 == 1)
        {
            if (Aa7 >= 0)
            {
                equationViewFour.setText("$$x+y+" + Aa7 + "=0$$");
                this.equationText.setText("x+y+" + Aa7 + "=0");
            }
            if (Aa7 <= 0)
            {
                equationViewFour.setText("$$x+y" + Aa7 + "=0$$");
                this.equationText.setText("x+y" + Aa7 + "=0");
            }
            if (Aa7 == 0)
            {
                equationViewFour.setText("$$x+y=0$$");
                this.equationText.setText("x+y=0");
            }
        }
        // This is the x-intercept -b/m; with b = 1/2 and m = 2/3 it is -0.75. The next four checks
        // round whichever of the two intercepts has more than three decimals. They then fill the
        // intercept form x/a + y/b = 1 and the two axis points.
        final double ordenadaX = -puntoOne / pendienteOne;
        if (this.decimalPlaces(ordenadaX) > 3 && this.decimalPlaces(puntoOne) < 4)
        {
            String punto4 = decimal3.format(ordenadaX).replace(",", ".");
            equationViewFive.setText("$$\\frac{x}{" + punto4 + "}+\\frac{y}{" + puntoOne + "}=1" + "$$");
            equationViewSix.setText("$$x (" + punto4 + " ; 0) , y (0 ; " + puntoOne + ")$$");
        }
        if (this.decimalPlaces(ordenadaX) > 3 && this.decimalPlaces(puntoOne) > 3)
        {
            String punto4 = decimal3.format(ordenadaX).replace(",", ".");
            String punto5 = decimal3.format(puntoOne).replace(",", ".");
            equationViewFive.setText("$$\\frac{x}{" + punto4 + "}+\\frac{y}{" + punto5 + "}=1" + "$$");
            equationViewSix.setText("$$x (" + punto4 + " ; 0) , y (0 ; " + punto5 + ")$$");
        }
        if (this.decimalPlaces(ordenadaX) < 4 && this.decimalPlaces(puntoOne) > 3)
        {
            String punto4 = decimal3.format(puntoOne).replace(",", ".");
            equationViewFive.setText("$$\\frac{x}{" + ordenadaX + "}+\\frac{y}{" + punto4 + "}=1" + "$$");
            equationViewSix.setText("$$x (" + ordenadaX + " ; 0) , y (0 ; " + punto4 + ")$$");
        }
        if (this.decimalPlaces(ordenadaX) < 4 && this.decimalPlaces(puntoOne) < 4)
        {
            equationViewFive.setText("$$\\frac{x}{" + ordenadaX + "}+\\frac{y}{" + puntoOne + "}=1" + "$$");
            equationViewSix.setText("$$x (" + ordenadaX + " ; 0) , y (0 ; " + puntoOne + ")$$");
        }
        // The intercept form needs both intercepts nonzero, so these checks run after the
        // formatting and overwrite equationViewFive when either intercept is 0.
        if (ordenadaX == 0.0)
        {
            equationViewFive.setText((puntoOne == 0.0) ? "Undefined: a=0 y b=0" : "Undefined: a=0");
        }
        if (puntoOne == 0.0 && ordenadaX != 0.0)
        {
            equationViewFive.setText("Undefined: b=0");
        }
        // Echoes the three input strings as they were received.
        final StringBuilder sb = new StringBuilder("The data are \n(").append(valores[0]).append(";");
        sb.append(valores[1]).append(") and m=").append(valores[2]);
        this.dataText.setText(sb.toString());
        // Graph bounds with a 40% margin around the origin, the x-intercept and the given point
        double xMin = Math.min(0.0, Math.min(ordenadaX, valor0));
        final double limiteDerecha = Math.max(0.0, Math.max(ordenadaX, valor0));
        final double aproximadamenteAbajo = xMin - (limiteDerecha - xMin) * 0.4;
        final double aproximadamenteArriba = limiteDerecha + (limiteDerecha - aproximadamenteAbajo) * 0.4;
        double yMin = pendienteOne * aproximadamenteAbajo + puntoOne;
        double yMax = pendienteOne * aproximadamenteArriba + puntoOne;
        xMin = aproximadamenteAbajo;
        double xMax = aproximadamenteArriba;
        // A point at the origin gives b = 0 and an x-intercept of 0, so every bound above
        // collapses to 0. A fixed window from -10 to 10 is used instead.
        if (valor0 == 0.0 && valor2 == 0.0)
        {
            xMin = -10.0;
            yMin = pendienteOne * -10.0;
            yMax = pendienteOne * 10.0;
            xMax = 10.0;
        }
        // For m = 0, the earlier texts were built with pendienteOne = 1000.0, so they are replaced
        // here. The line runs flat at y = valor2 from x = -10 to 10.
        if (pendVal == 0)
        {
            equationViewThree.setText("horizontal line\n y=" + valor2);
            equationViewTwo.setText("horizontal line\n y=" + valor2);
            equationViewFive.setText("Undefined: m=0");
            equationViewSix.setText("x undefined , y (0;" + valor2 + ")");
            yMin = valor2;
            xMin = -10.0;
            yMax = valor2;
            xMax = 10.0;
        }
        final GraphView graph = this.findViewById(R.id.graph);
        // series1 is the line drawn between the two bound points. series2 repeats one point, so
        // with data points drawn it shows as a single marker at the given point.
        final LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[] { new DataPoint(xMin, yMin), new DataPoint(xMax, yMax) });
        graph.addSeries(series1);
        final LineGraphSeries<DataPoint> series2 = new LineGraphSeries<>(new DataPoint[] { new DataPoint(valor0, valor2), new DataPoint(valor0, valor2) });
        graph.addSeries(series2);
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(xMin);
        graph.getViewport().setMaxX(xMax);
        graph.getViewport().setYAxisBoundsManual(true);
        // With a negative slope yMin exceeds yMax, so min and max put them in order for the
        // viewport.
        graph.getViewport().setMinY(Math.min(yMin, yMax));
        graph.getViewport().setMaxY(Math.max(yMin, yMax));
        series2.setDrawDataPoints(true);
        series2.setDataPointsRadius(20.0f);
        // A flat line would give a zero-height y range, so the view opens 10 units above and below
        // it.
        if (pendVal == 0)
        {
            graph.getViewport().setXAxisBoundsManual(true);
            graph.getViewport().setMinX(-10.0);
            graph.getViewport().setMaxX(10.0);
            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setMinY(valor2 - 10.0);
            graph.getViewport().setMaxY(valor2 + 10.0);
        }
        // Green markers at the two axis crossings; they are skipped for m = 0, where there is no
        // x-intercept.
        if (pendVal != 0)
        {
            final LineGraphSeries<DataPoint> series3 = new LineGraphSeries<>(new DataPoint[] { new DataPoint(ordenadaX, 0.0), new DataPoint(ordenadaX, 0.0) });
            graph.addSeries(series3);
            final LineGraphSeries<DataPoint> series4 = new LineGraphSeries<>(new DataPoint[] { new DataPoint(0.0, puntoOne), new DataPoint(0.0, puntoOne) });
            graph.addSeries(series4);
            series3.setDrawDataPoints(true);
            series3.setDataPointsRadius(20.0f);
            series3.setColor(Color.GREEN);
            series4.setDrawDataPoints(true);
            series4.setDataPointsRadius(20.0f);
            series4.setColor(Color.GREEN);
        }
    }

    /**
     * Static forwarder to scheduleInterstitial for a given instance.
     */
    public static void requestInterstitial(final CasoDosResultado casoDosResultado) {
        casoDosResultado.scheduleInterstitial();
    }

    /**
     * Static accessor for the given instance's interstitial field.
     */
    public static InterstitialAd getInterstitialAd(final CasoDosResultado casoDosResultado) {
        return casoDosResultado.interstitialAd;
    }

    /**
     * Android runs onResume right after onStart, so on a start with a loaded ad, each of the two
     * calls posts a runnable.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.scheduleInterstitial();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.scheduleInterstitial();
    }

    // Once the ad has loaded, posts DosResultadoRefreshRunnable after a random 5 to 7 second delay
    public final void scheduleInterstitial() {
        final Random random = new Random();
        if (this.interstitialAd.isLoaded()) {
            // nextInt(2000) yields 0 to 1999, so the delay is 5000 to 6999 ms. The no-argument
            // Handler binds to the calling thread's looper, here the main thread from the
            // lifecycle callbacks.
            new Handler().postDelayed(new DosResultadoRefreshRunnable(this), random.nextInt(2000) + 5000);
        }
    }
}
