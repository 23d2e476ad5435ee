/*
 * Shows the line through two points passed in the launching Intent. It reads four coordinates as
 * fractions or decimals and works out the slope and intercept as exact long fractions. It then
 * writes the slope, intercept, explicit, general and segment forms into six MathView widgets, and
 * plots the line, both points and its axis crossings with GraphView. All of that runs once in
 * onCreate: horizontal and vertical lines first go through the general path, then their own
 * branches overwrite every text and bound. An interstitial ad is loaded at creation, and
 * showAdDelayed schedules DelayedAdTask from onStart and onResume once the ad has loaded.
 */
package com.garsatix.straightlinecalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdCloseListener;
import app.listeners.BackButtonListener;
import app.listeners.DelayedAdTask;
import app.util.text.format.MathText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import io.github.kexanie.library.MathView;

import java.text.DecimalFormat;
import java.util.Random;

public class CasoUnoResultado extends AppCompatActivity{

    public TextView textView0;
    public Button atras;

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caso_uno_resultado);

        //inicializando anuncio
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        //cargando anuncio
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdCloseListener(this));

        //enlazando un boton con su instancia
        atras = findViewById(R.id.btnatras);

        //asignando la accion del boton
        atras.setOnClickListener(new BackButtonListener(this));

        //enlazando textos con sus intancias
        textView0 = findViewById(R.id.textView0);
        TextView opcion0 = findViewById(R.id.textView1);
        TextView opcion1 = findViewById(R.id.textView2);
        TextView opcion2 = findViewById(R.id.textView3);
        TextView opcion3 = findViewById(R.id.textView4);

        //Poniendo en un array de strings los datos que resuelven el sistema
        String[] puntos = getIntent().getExtras().getStringArray("key");

        //En cada array de enteros se almacenan numerador y denominador
        long[] valoresx1 = parseFraction(puntos[0]);
        long[] valoresy1 = parseFraction(puntos[1]);
        long[] valoresx2 = parseFraction(puntos[2]);
        long[] valoresy2 = parseFraction(puntos[3]);

        long numx1 = valoresx1[0];
        long denx1 = valoresx1[1];
        long numy1 = valoresy1[0];
        long deny1 = valoresy1[1];
        long numx2 = valoresx2[0];
        long denx2 = valoresx2[1];
        long numy2 = valoresy2[0];
        long deny2 = valoresy2[1];

        //Se unen los valores segun corresponda para almacenar las coordenadas x1, y1, x2 y y2
        double x1 = (double) numx1 / denx1;
        double y1 = (double) numy1 / deny1;

        double x2 = (double) numx2 / denx2;
        double y2 = (double) numy2 / deny2;

        //numerador y denominador de la pendiente (np1/dp1) y de la ordenada (np2/dp2)
        long np1 = denx1* denx2 * (deny1 * numy2 - deny2* numy1);
        // np1/dp1 is (y2-y1)/(x2-x1) over common denominators, and np2/dp2 is y1 - m*x1. Example:
        // the points (1,3) and (2,5) give np1=2, dp1=1, np2=1, dp2=1, so y = 2x + 1. dp1 is 0
        // exactly when x1 = x2, and dp2 is then 0 too. All products are long.
        long dp1 = deny1 * deny2 * (denx1 * numx2 - denx2 * numx1);
        long np2 = dp1 * denx1 * numy1 - np1 * deny1* numx1;
        long dp2 = dp1 * deny1 * denx1;
        
        // Slope and intercept stay 1000 when their division is skipped below, and the horizontal
        // or vertical branch later replaces every text and bound that used them.
        double slope = 1000;
        double intercept = 1000;
        // The copies let a zero be replaced for fraction text while np1, dp1 and dp2 keep their
        // true values for every test that follows.
        long dpp2 = dp2;
        long dpp1 = dp1;
        long np11 = np1;

        //Si el numerador o denominador de la pendiente es 0 se simplica a 0/100 o sea 0
        if (np11 == 0) {
            np11 = 100;
        }
        if (dpp2 == 0) {
            dpp2 = 100;
        }
        if (dpp1 == 0) {
            dpp1 = 100;
        }

        //numerador y denominador de la pendiente
        double n = (double) np1;
        double f = (double) dp1;
        //ordenada al origen
        double f1 = (double) np2;
        double f2 = (double) dp2;

        //remplazamos pendiente
        if ((dp1 != 0) && (np1 != 0)) {
            slope = n / f;
        }
        if (dp2 != 0) {
            intercept = f1 / f2;
        }
        // Example: np11 = 6, dpp1 = 3 reduces to "2/1", whose denominator 1 makes fr1 just "2".
        String fr1 = toFraction(np11, dpp1);
        //si el denominador es 1 se muestra solo el numerador
        if (parseFraction(fr1)[1] == 1) {
            fr1 = String.valueOf(parseFraction(toFraction(np11, dpp1))[0]);
        }
        String fr2 = toFraction(np2, dpp2);
        if (parseFraction(fr2)[1] == 1) {
            fr2 = String.valueOf(parseFraction(toFraction(np2, dpp2))[0]);
        }
        // op is 1, 0 or -1 and decides whether a plus goes before b in the explicit form; a
        // negative b already prints its own minus.
        int op = (int) Math.signum(intercept);

        //para ordenada
        String simb = "" + intercept;
        // DecimalFormat follows the device locale, so it may print a comma; each form swaps it for
        // a dot.
        DecimalFormat decimalformat = new DecimalFormat("0.000");
        if (op > 0) {
            simb = MathText.join("+").append(intercept).toString();
        }
        if (intercept == 0) {
            simb = "+" + intercept;
        }
        // Example: an intercept of 1/3 prints as 0.3333333333333333, sixteen places, so it is cut
        // to three decimals; 2.5 has one place and keeps its plain text.
        if (decimalPlaces(intercept) > 3) {
            simb = decimalformat.format(intercept).replace(",", ".");
            if (op > 0) {
                simb = MathText.join("+").append(decimalformat.format(intercept).replace(",", ".")).toString();
            }
        }
        String f4 = simb;

        //para pendiente
        String form = "" + slope;
        if (decimalPlaces(slope) > 3) {
            form = decimalformat.format(slope).replace(",", ".");
        }
        String f3 = form;

        MathView math1 = findViewById(R.id.tv1);
        MathView math2 = findViewById(R.id.tv2);
        MathView math3 = findViewById(R.id.tv3);
        MathView math4 = findViewById(R.id.tv4);
        MathView math5 = findViewById(R.id.tv5);
        MathView math6 = findViewById(R.id.tv6);


        // $$ … $$ marks TeX display math for MathView; each line shows the exact fraction and then
        // the decimal.
        String valorpendiente = "$$m = " + fr1 + ",  m= " + f3 + "$$";
        math1.setText(valorpendiente);

        String valorordenada = "$$b = " + fr2 + ", b= " + f4 + "$$";
        math2.setText(valorordenada);

        // A zero intercept shows only its fraction, without the decimal.
        if (intercept == 0) {
            valorordenada = "$$b = " + fr2 + "$$";
            math2.setText(valorordenada);
        }

        //Aplicando formula para obtener forma explicita
        String expl = "$$y=" + fr1 + "x" + (op > 0 ? "+" : "") + fr2 + "$$ $$ y=" + f3 + "x" + f4 + " $$";
        math3.setText(expl);

        if (intercept == 0) {
            expl = "$$y=" + fr1 + "x" + "$$ $$ y=" + f3 + "x" + "$$";
            math3.setText(expl);
        }

        //variables para forma general
        long A1 = 1000;
        long B1 = 1000;
        long C1 = 1000;

        //Si la recta no es vertical se calculan los coeficientes
        if (dp1 != 0) {//dp1 es el denominador de la pendiente
            // With L = lcm(dp1, dp2), A1/B1 equals np1/dp1 and C1/B1 equals np2/dp2, so A1x − B1y
            // + C1 = 0 is y = mx + b with integer coefficients. L is a multiple of both
            // denominators, so the divisions are exact. Example: np1=2, dp1=1, np2=1, dp2=1 gives
            // L=1, A1=2, B1=1, C1=1.
            A1 = lcm(dp1, dp2) / dp1 * np1;
            B1 = lcm(dp1, dp2);
            C1 = lcm(dp1, dp2) / dp2 * np2;
        }

        //M.C.D de los valores obtenidos
        long aux = gcd(A1, B1);
        if (C1 != 0) {
            aux = gcd(aux, C1);
        }
        //valor absoluto del M.C.D
        long m = Math.abs(aux);

        //coeficientes simplificados, quedan en 0 si no se cumple ningun caso
        long A = 0;
        long B = 0;
        long C = 0;

        // Each sign case picks either (A1, -B1, C1) or its negation, and both describe the same
        // line, so only the displayed sign pattern depends on the signs of np1, dp1 and dp2. If
        // np1 or dp1 is 0, no case matches and A, B and C stay 0; the horizontal and vertical
        // branches handle that. Example: 2, 1, 1 with m = 1 falls in the first case, giving A=2,
        // B=-1, C=1.
        if ((np1 > 0) && (dp1 > 0)) {
            if (dp2 > 0) {
                A = A1 / m;
                B = -1 * B1 / m;
                C = C1 / m;
            }
            if (dp2 < 0) {
                A = -1 * A1 / m;
                B = B1 / m;
                C = -1 * C1 / m;
            }
        }
        if ((np1 < 0) && (dp1 > 0)) {
            if (dp2 > 0) {
                A = -1 * A1 / m;
                B = B1 / m;
                C = -1 * C1 / m;
            }
            if (dp2 < 0) {
                A = A1 / m;
                B = -1 * B1 / m;
                C = C1 / m;
            }
        }
        if ((np1 > 0) && (dp1 < 0)) {
            if (dp2 > 0) {
                A = -1 * A1 / m;
                B = B1 / m;
                C = -1 * C1 / m;
            }
            if (dp2 < 0) {
                A = A1 / m;
                B = -1 * B1 / m;
                C = C1 / m;
            }
        }
        if ((np1 < 0) && (dp1 < 0)) {
            if (dp2 > 0) {
                A = A1 / m;
                B = -1 * B1 / m;
                C = C1 / m;
            }
            if (dp2 < 0) {
                A = -1 * A1 / m;
                B = B1 / m;
                C = -1 * C1 / m;
            }
        }

        //Opcion a: Si no igual 1 xq no se muestra
        if ((A != 1) && (B != 1)) {
            if (B > 0) {
                if (C > 0) {
                    String valorgen = "$$" + A + "x" + "+" + B + "y" + "+" + C + "=0$$";
                    math4.setText(valorgen);
                }
                if (C < 0) {
                    String valorgen = "$$" + A + "x" + "+" + B + "y" + C + "=0$$";
                    math4.setText(valorgen);
                }
                if (C == 0) {
                    String valorgen = MathText.joinAll("$$", A, "x+", B, "y=0$$");
                    math4.setText(valorgen);
                }
            }
            if (B < 0) {

                if (C > 0) {
                    String valorgen = "$$" + A + "x" + B + "y" + "+" + C + "=0$$";
                    math4.setText(valorgen);
                }
                if (C < 0) {
                    String valorgen = "$$" + A + "x" + B + "y" + C + "=0$$";
                    math4.setText(valorgen);
                }
                if (C == 0) {
                    String valorgen = MathText.joinAll("$$", A, "x", B, "y=0$$");
                    math4.setText(valorgen);
                }
            }
        }

        //Si A=1 se omite el coeficiente de x
        if ((A == 1) && (B != 1)) {
            if (B > 0) {
                if (C > 0) {
                    String valorgen = MathText.joinAll("$$x+", B, "y+", C, "=0$$");
                    math4.setText(valorgen);
                }
                if (C < 0) {
                    String valorgen = MathText.joinAll("$$x+", B, "y", C, "=0$$");
                    math4.setText(valorgen);
                }
                if (C == 0) {
                    MathText.joinInto("$$x+", B, "y=0$$", math4);
                }

            }
            if (B < 0) {
                if (C > 0) {
                    String valorgen = MathText.joinAll("$$x", B, "y+", C, "=0$$");
                    math4.setText(valorgen);
                }
                if (C < 0) {
                    String valorgen = MathText.joinAll("$$x", B, "y", C, "=0$$");
                    math4.setText(valorgen);
                }
                if (C == 0) {
                    MathText.joinInto("$$x", B, "y=0$$", math4);
                }
            }
        }

        //Si B=1 se omite el coeficiente de y
        if ((A != 1) && (B == 1)) {
            if (C > 0) {
                String valorgen = MathText.joinAll("$$", A, "x+y+", C, "=0$$");
                math4.setText(valorgen);
            }
            if (C < 0) {
                String valorgen = MathText.joinAll("$$", A, "x+y", C, "=0$$");
                math4.setText(valorgen);
            }
            if (C == 0) {
                MathText.joinInto("$$", A, "x+y=0$$", math4);
            }
        }

        //Si A=B=1 se omiten ambos coeficientes
        if ((A == 1) && (B == 1)) {
            // When C is 0, all three conditions below hold, and the last setText wins with x+y=0.
            if (C >= 0) {
                MathText.joinInto("$$x+y+", C, "=0$$", math4);
            }
            if (C <= 0) {
                MathText.joinInto("$$x+y", C, "=0$$", math4);
            }
            if (C == 0) {
                String valorgen = "$$x+y=0$$";
                math4.setText(valorgen);
            }
        }//fin de formato


        //para modo segmentario
        double valoroabs = -intercept / slope;
        if ((decimalPlaces(valoroabs) > 3) && (decimalPlaces(intercept) < 4)) {
            String abs = decimalformat.format(valoroabs);
            String abs2 = abs.replace(",", ".");
            String expl2 = "$$\\frac{x}{" + abs2 + "" + "}+\\frac{y}{" + intercept + "" + "}=1$$";
            math5.setText(expl2);
            String expl25 = "$$x (" + abs2 + " ; 0) , y (0 ; " + intercept + ")$$";
            math6.setText(expl25);
        }

        if ((decimalPlaces(valoroabs) > 3) && (decimalPlaces(intercept) > 3)) {
            String abs = decimalformat.format(valoroabs);
            String abs2 = abs.replace(",", ".");
            String formabs = decimalformat.format(intercept);
            String formabs2 = formabs.replace(",", ".");
            String expl2 = "$$\\frac{x}{" + abs2 + "" + "}+\\frac{y}{" + formabs2 + "" + "}=1$$";
            math5.setText(expl2);
            String expl25 = "$$x (" + abs2 + " ; 0) , y (0 ; " + formabs2 + ")$$";
            math6.setText(expl25);
        }

        if ((decimalPlaces(valoroabs) < 4) && (decimalPlaces(intercept) > 3)) {
            String ordmodif = decimalformat.format(intercept);
            String ordf = ordmodif.replace(",", ".");
            String expl3 = "$$\\frac{x}{" + valoroabs + "" + "}+\\frac{y}{" + ordf + "" + "}=1$$";
            math5.setText(expl3);
            String expl35 = "$$x (" + valoroabs + " ; 0) , y (0 ; " + ordf + ")$$";
            math6.setText(expl35);
        }

        if ((decimalPlaces(valoroabs) < 4) && (decimalPlaces(intercept) < 4)) {
            String expl4 = "$$\\frac{x}{" + valoroabs + "" + "}+\\frac{y}{" + intercept + "" + "}=1$$";
            math5.setText(expl4);
            String expl45 = "$$x (" + valoroabs + " ; 0) , y (0 ; " + intercept + ")$$";
            math6.setText(expl45);
        }
        if (valoroabs == 0) {
            String forma = "Undefined: a=0";
            if (intercept == 0) {
                forma = "Undefined: a=0 y b=0";
            }
            math5.setText(forma);
        }
        if ((intercept == 0) && (valoroabs != 0)) {
            String forma1 = "Undefined: b=0";
            math5.setText(forma1);
        }

        //Anadir puntos
        textView0.setText(MathText.join("The data are the points \n(").append(puntos[0]).append(";")
                .append(puntos[1]).append(") and (").append(puntos[2]).append(";").append(puntos[3])
                .append(") ").toString());
        // The view spans 0, the x-intercept and both points, then pads each side by 40% of the
        // current width; the right pad uses the range already widened on the left. Example: x from
        // 0 to 2 gives minX = -0.8 and maxX = 2 + 0.4·2.8 = 3.12.
        double minX = Math.min(0, Math.min(valoroabs, Math.min(x1, x2)));
        double maxX = Math.max(0, Math.max(valoroabs, Math.max(x1, x2)));
        double valormenos = (maxX - minX) * 0.4;
        minX = minX - valormenos;
        double valormas = (maxX - minX) * 0.4;
        maxX = maxX + valormas;

        //valores de y en los extremos de la grafica
        double minY = slope * minX + intercept;
        double maxY = slope * maxX + intercept;

        // y1 equal to y2 makes np1 0, so every text, the general and segment forms included, is
        // replaced, and the plot runs flat at y1. If both points coincide, np1 and dp1 are both 0,
        // and the vertical branch, running after, wins.
        if (np1 == 0) {
            String nm = "m=0";
            math1.setText(nm);
            String nb = "b=" + y1;
            math2.setText(nb);
            String eq = "horizontal line \n y=" + y1;
            math3.setText(eq);
            String eq2 = "horizontal line\n y=" + y1;
            math4.setText(eq2);
            math5.setText("Undefined: m=0");
            String fin = "x undefined , y (0;" + y1 + ")";
            math6.setText(fin);
            minY = y1;
            maxY = y1;
            maxX = 10;
            minX = -10;
        }
        // x1 equal to x2 makes dp1 0, with dp2 following. Slope and intercept still hold 1000, so
        // every text and bound derived from them is replaced here.
        if (dp1 == 0) {
            String nm = "m = undefined";
            math1.setText(nm);
            String nb = "b = undefined";
            math2.setText(nb);
            String eq = "Undefined: vertical line";
            math3.setText(eq);
            String eq2 = "vertical line\n x=" + x1;
            math4.setText(eq2);
            math5.setText("Undefined: vertical line");
            String fin = "x (0;" + x1 + ") , y undefined";
            math6.setText(fin);
            minX = x1;
            maxX = x1;
            minY = -10;
            maxY = 10;

        }
        // The points are ordered by x so the series gets ascending x values, as GraphView line
        // series expect; the ternaries keep each y paired with its own x.
        double mx1 = Math.min(x1, x2);
        double mx2 = Math.max(x1, x2);

        //grafica
        GraphView graph = findViewById(R.id.graph);
        LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                new DataPoint(minX, minY),
                new DataPoint(maxX, maxY)
        });

        LineGraphSeries<DataPoint> series2 = new LineGraphSeries<>(new DataPoint[]{
                new DataPoint(mx1, mx1 == x1 ? y1 : y2),
                new DataPoint(mx2, mx1 == x1 ? y2 : y1)

        });

        graph.addSeries(series1);
        graph.addSeries(series2);
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(minX);
        graph.getViewport().setMaxX(maxX);
        graph.getViewport().setYAxisBoundsManual(true);
        graph.getViewport().setMinY(Math.min(minY, maxY));
        graph.getViewport().setMaxY(Math.max(minY, maxY));
        series2.setDrawDataPoints(true);
        series2.setDataPointsRadius(20.0F);
        // For a horizontal line minY equals maxY, which would leave the viewport with no height;
        // these bounds frame y1 by ten units either way. The vertical case below does the same
        // around x1.
        if (np1 == 0) {
            graph.getViewport().setXAxisBoundsManual(true);
            graph.getViewport().setMinX(-10);
            graph.getViewport().setMaxX(10);
            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setMinY(y1 - 10);
            graph.getViewport().setMaxY(y1 + 10);

        }
        if (dp1 == 0) {
            graph.getViewport().setXAxisBoundsManual(true);
            graph.getViewport().setMinX(x1 - 10);
            graph.getViewport().setMaxX(x1 + 10);
            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setMinY(-10);
            graph.getViewport().setMaxY(10);

        }




        // Each crossing is a series of one repeated point, drawn as a green dot: (a, 0) and (0,
        // b). Horizontal and vertical lines skip this because their a or b comes from the 1000
        // placeholders.
        if ((np1 != 0) && (dp1 != 0)) {
            LineGraphSeries<DataPoint> seriesintercept = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(valoroabs, 0),
                    new DataPoint(valoroabs, 0)
            });
            graph.addSeries(seriesintercept);

            LineGraphSeries<DataPoint> seriesintercept2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(0, intercept),
                    new DataPoint(0, intercept)
            });
            graph.addSeries(seriesintercept2);

            seriesintercept.setDrawDataPoints(true);
            seriesintercept.setDataPointsRadius(20.0F);
            seriesintercept.setColor(Color.GREEN);

            seriesintercept2.setDrawDataPoints(true);
            seriesintercept2.setDataPointsRadius(20.0F);
            seriesintercept2.setColor(Color.GREEN);
        }
    }

    /**
     * Static forwarders for callers that hold the activity: one schedules the ad, the other reads
     * the ad field.
     */
    public static void scheduleAd(CasoUnoResultado resultado) {
        resultado.showAdDelayed();
    }

    public static InterstitialAd getInterstitialAd(CasoUnoResultado resultado) {
        return resultado.interstitialAd;
    }

    //cantidad de decimales de un numero
    public int decimalPlaces(final Double dval) {
        String val = String.valueOf(dval);
        Double.parseDouble(val);
        int dpl = val.length() - 1 - val.indexOf('.');
        return dpl;
    }

    //fraccion simplificada x/y con el signo en el numerador
    public String toFraction(long x, long y) {
        long k = gcd(x, y);
        x = x / k;
        y = y / k;
        if (x > 0 && y < 0) {
            x = -x;
            y = -y;
        }
        return x + "/" + y;
    }

    //metodo para maximo comun divisor
    public long gcd(final long x, final long y) {
        // Euclid by recursion: gcd(12, 8) → gcd(8, 4) → gcd(4, 0) = 4. Java's % keeps the
        // dividend's sign, so negative inputs can give a negative result, and gcd(x, 0) is x
        // itself.
        return (y == 0) ? x : gcd(y, x % y);
    }

    //pasar decimal a fraccion
    public String decimalToFraction(final String decimal) {
        // Scales by 10 per digit after the point: "2.5" becomes 25/10, then "5/2". Without a
        // point, indexOf is -1, so every digit counts: "12" becomes 1200/100, then "12/1". A
        // negative value can end with the minus on the denominator: "-2.5" gives "5/-2". d fits in
        // a long only up to 18 places.
        double n = Double.parseDouble(decimal);
        long d = 1;

        int dpl = decimal.length() - 1 - decimal.indexOf('.');
        for (int i = 0; i < dpl; i++) {
            n *= 10;
            d *= 10;
        }
        // Math.round snaps the scaled double to the nearest whole number, absorbing the small
        // binary error that repeated multiplication by 10 can leave.
        long g = Math.round(n);
        long mcd = gcd(g, d);

        return (g / mcd) + "/" + (d / mcd);
    }

    //obtener el minimo común múltiplo
    public long lcm(final long x, final long y) {
        // Dividing by the gcd before multiplying keeps the intermediate smaller: lcm(4, 6) is
        // 6/2·4 = 12. Signs carry through, so lcm(-2, 3) comes out as -6; callers only divide it
        // by values it is a multiple of.
        long m1 = Math.max(x, y);
        long m2 = Math.min(x, y);

        return (m1 / gcd(m1, m2)) * m2;

    }

    //funcion principal para pasar numero decimal a fraccion
    public long[] parseFraction(final String fraction) {
        // Text with '/' is split into numerator and denominator, and only the first two parts are
        // read. Anything else goes through decimalToFraction, with a comma accepted as the decimal
        // point, and its result is parsed again. Text that isn't a number makes Long.parseLong or
        // Double.parseDouble throw NumberFormatException.
        long[] array = new long[2];
        if (fraction.contains("/")) {
            String[] split = fraction.split("/");
            array[0] = Long.parseLong(split[0]);
            array[1] = Long.parseLong(split[1]);
            return array;
        } else {
            return parseFraction(decimalToFraction(fraction.replace(',', '.')));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showAdDelayed();
    }

    @Override
    public void onStart() {
        super.onStart();
        showAdDelayed();
    }

    /**
     * Posts DelayedAdTask after 5000 to 6999 ms, only when interstitialAd.isLoaded() is true. A
     * fresh start calls this from both onStart and onResume, so two tasks can be posted.
     */
    public final void showAdDelayed(){
        Random random = new Random();
        if(interstitialAd.isLoaded()){
            new Handler().postDelayed(new DelayedAdTask(this), random.nextInt(2000) + 5000);
        }
    }
}
