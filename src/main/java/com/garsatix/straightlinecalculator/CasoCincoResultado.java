/*
 * Shows the line x/p + y/q = 1 for the two strings in the Intent's "key" array in slope-intercept,
 * general and intercept form, and plots it. onCreate turns each string into a
 * numerator/denominator pair with parseFraction, builds slope a/b and y-intercept c/d from them,
 * and formats these through fractionString, DecimalFormat and LaTeX strings for MathView,
 * replacing the texts with "Undefined" messages for zero intercepts. The same numbers drive a
 * GraphView line over a widened x span with green markers on both intercepts. An interstitial ad
 * loads in onCreate, and showAdDelayed, called from onStart and onResume, posts a refresh runnable
 * a few seconds later once it has loaded.
 */
package com.garsatix.straightlinecalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CincoResultadoCallback;
import app.listeners.CincoResultadoHomeListener;
import app.listeners.CincoResultadoRefreshRunnable;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import io.github.kexanie.library.MathView;

import java.text.DecimalFormat;
import java.util.Random;

public class CasoCincoResultado extends AppCompatActivity {
    public InterstitialAd adInterstitial;
    public Button btnBack;
    public TextView equationText;
    public TextView graphStatusText;
    /**
     * Recursive Euclid; the result's sign follows Java's remainder, and gcd(0,0) is 0.
     */
    public long gcd(long a, long b){
        if (b==0) return a;
        return gcd(b,a%b);
    }
    /**
     * Counts characters after '.' in the double's string form: 4.0 gives 1, 1.0/3 gives 16.
     */
    public int decimalPlaces(Double n){
        String d = String.valueOf(n);
        Double.parseDouble(d);
        int size = d.length();
        int x = d.indexOf('.');
        int dec = size-1-x;
        return dec;
    }
    /**
     * Divides before multiplying to keep the product small: lcm(2,1) = (2/1)*1 = 2.
     */
    public long lcm(long n1, long n2){
        long m = Math.max(n1, n2);
        long mn = Math.min(n1, n2);
        long lcm =   (m/gcd(m,mn))*mn;
        return lcm;
    }
    /**
     * Reduces by the gcd and moves a minus sign from the denominator onto a positive numerator:
     * (1,-2) gives -1/2, (-4,2) gives -2/1.
     */
    public String fractionString(long n1, long n2){
        long cd1 = gcd(n1, n2);
        long n11 = n1/cd1;
        long n22 = n2/cd1;
        if(n11 > 0 && n22 < 0){
            n11 = -n11;
            n22 = -n22;
        }
        String frac = n11 + "/" + n22;
        return frac;
    }
    /**
     * Digits after '.' set the power of ten: "0.5" becomes 5/10, then 1/2; with no '.', the whole
     * length counts, so "2" gives 20/10, then 2/1.
     */
    public String decimalToFraction(String value) {
        double db = Double.parseDouble(value); //converting string into double
        int size = value.length();
        int x = value.indexOf('.');
        int dec = size-1-x;
        double y = db;
        long z = 1;
        for(int i=0; i<dec; i++){
            y = y*10;
            z = z*10;
        }
        double a = y;
        long answer = Math.round(a);
        long gcd;
        gcd = gcd(answer, z);
        long num = answer/gcd;
        long den = z/gcd;
        String frac;
        frac = num + "/" + den;
        return frac;
    }

    /**
     * Commas become points before conversion, so "0,5" parses as {1, 2}.
     */
    public long[] parseFraction(String s){
        //De decimal a fraccion
        long[] ints = new long[2];
        if(s.contains("/")){
            String[] parts = s.split("/");
            String whole = parts[0];
            String decimal = parts[1];
            long wholeInt = Long.parseLong(whole);
            long decimalInt = Long.parseLong(decimal);
            ints[0] = wholeInt;
            ints[1] = decimalInt;
            return ints;
        }else{
            return parseFraction(decimalToFraction(s.replace(',','.')));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caso_cinco_resultado);
        // CincoResultadoCallback receives the ad's events; showAdDelayed later checks isLoaded.
        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        adInterstitial.loadAd(adRequest);
        adInterstitial.setAdListener(new CincoResultadoCallback(this));
        btnBack = findViewById(R.id.btnatras);
        final CincoResultadoHomeListener homeListener = new CincoResultadoHomeListener(this);
        btnBack.setOnClickListener(homeListener);
        equationText = findViewById(R.id.textView0);
        // For p=2, q=4, ints is {2,1} and ints2 is {4,1}.
        Bundle extras = getIntent().getExtras();
        String s[] = extras.getStringArray("key");
        long[] ints = parseFraction(s[0]);
        long[] ints2 = parseFraction(s[1]);
        // m puts the minus sign into the slope: a/b = -(den p * num q)/(num p * den q) = -q/p,
        // here -4/2, while c/d = q = 4/1 is the y-intercept.
        int m=-1;
        int n=1;
        long x = ints[1];
        long x1 = ints[0];
        long y = ints2[1];
        long x2 = ints2[0];
        long a = (x*m)*x2;
        long b = x1*y;
        long c = x2*n;
        long d = y*n;
        double n1;
        // n1 is the slope and m1 the y-intercept as doubles; 1000 is used when a, b or d is zero,
        // avoiding a division by zero.
        if(b==0||a==0){n1=1000;}
        else{
            n1 = (double) a/b;
        }
        double m1;
        if(d==0){m1=1000;}
        else{
            m1 = (double) c/d;
        }
        // Zeros are swapped for 100 so fractionString never divides by a zero gcd.
        long slopeDen = b;
        if(slopeDen==0){
            slopeDen = 100;
        }
        long interceptDen = d;
        if(interceptDen==0){
            interceptDen = 100;
        }
        long slopeNum = a;
        if(slopeNum==0){
            slopeNum = 100;
        }
        String c2 = fractionString(slopeNum, slopeDen);
        // A reduced denominator of 1 leaves the bare numerator: "-2/1" becomes "-2".
        if(parseFraction(c2)[1]==1){
            c2 = String.valueOf(parseFraction(fractionString(slopeNum, slopeDen))[0]);
        }

        String c1 = fractionString(c, interceptDen);
        if(parseFraction(c1)[1]==1){
            c1 = String.valueOf(parseFraction(fractionString(c, interceptDen))[0]);
        }

        // Beyond three decimals values use "0.000"; replacing ',' covers locales whose decimal
        // separator is a comma.
        DecimalFormat format = new DecimalFormat("0.000");
        String m2 = "" + m1;
        // m2 gets an explicit "+" when zero or positive, while negatives keep their own "-"; 4.0
        // gives "+4.0".
        if(m1> 0){m2 = "+"+m1;}
        if(m1==0){m2 = "+"+m1;}
        if(decimalPlaces(m1)>3){
            if(m1>0){
                m2 = "+" + format.format(m1).replace(",",".");
            }
            else {
                m2 = format.format(m1).replace(",",".");
            }
        }
        String n2;
        if(decimalPlaces(n1)>3){
            n2 = format.format(n1).replace(",",".");
        }
        else {
            n2 = ""+n1;
        }
        final MathView tv1 = findViewById(R.id.tv1);
        final MathView tv2 = findViewById(R.id.tv2);
        final MathView tv3 = findViewById(R.id.tv3);
        final MathView tv4 = findViewById(R.id.tv4);
        final MathView tv5 = findViewById(R.id.tv5);
        final MathView tv6 = findViewById(R.id.tv6);
        // A positive intercept gets "+" so it reads as a term; the example renders y=-2x+4 and
        // y=-2.0x+4.0.
        if(m1 > 0){c1 = "+" + c1;}
        if(0 > m1){c1 = "" + c1;}

        tv3.setText("$$y=" + c2 + "x" + c1 + "$$" + " $$ y=" + n2 + "x" + m2 +" $$");
        // A zero intercept drops the constant term from both forms.
        if(m1==0){
            tv3.setText("$$y=" + c2 + "x$$" + " $$ y=" + n2 + "x$$");
        }
        tv1.setText("$$m = " + c2+", b = " + c1+"$$");

        // general form Ax + By + C = 0
        long LCM = lcm(b,d);
        // Multiplying y = (a/b)x + c/d by the LCM of b and d gives integer coefficients: LCM=2,
        // b2z=-4, c2zz=8 in the example.
        long b2z = LCM/b*a;
        long c2zz = LCM/d*c;
        long gcf;
        // g is the absolute common factor of the coefficients: gcd(gcd(-4,2),8) = 2.
        if(c2zz!=0){
            gcf = gcd(gcd(b2z, LCM), c2zz);
        }
        else gcf = gcd(b2z, LCM);
        long g = Math.abs(gcf);
        long A = 0;
        long LC1 = 0;
        long LC2 = 0;
        // Depending on the signs of a, b and d, each branch either keeps or negates all three
        // coefficients; the example (a<0, b>0, d>0) gives A=2, LC1=1, LC2=-4, that is 2x+y-4=0. If
        // a, b or d is zero no branch runs and all three stay 0.
        if(a>0&&b>0){
            if(d>0){
                A = b2z/g;
                LC1 = (LCM*-1)/g;
                LC2 = c2zz/g;
            }
            if(d<0){
                A = b2z*-1/g;
                LC1 = LCM/g;
                LC2 = c2zz*-1/g;
            }
        }
        if(a<0&&b>0){
            if(d>0){
                A = b2z*-1/g;
                LC1 = LCM/g;
                LC2 = c2zz*-1/g;
            }
            if(d<0){
                A = b2z/g;
                LC1 = (LCM*-1)/g;
                LC2 = c2zz/g;
            }
        }
        if(a>0&&b<0){
            if(d>0){
                A = b2z*-1/g;
                LC1 = LCM/g;
                LC2 = c2zz*-1/g;
            }
            if(d<0){
                A = b2z/g;
                LC1 = (LCM*-1)/g;
                LC2 = c2zz/g;
            }
        }
        if(a<0&&b<0){
            if(d>0){
                A = b2z/g;
                LC1 = (LCM*-1)/g;
                LC2 = c2zz/g;
            }
            if(d<0){
                A = b2z*-1/g;
                LC1 = LCM/g;
                LC2 = c2zz*-1/g;
            }
        }
        // A coefficient of 1 is omitted, and negative LC1 or LC2 bring their own "-" through
        // concatenation.
        if(A!=1&&LC1!=1){
            if(LC1>0){
                if(LC2>0) {tv4.setText("$$" + A + "x+" + LC1 + "y+" + LC2 + "=0$$");}
                if(LC2<0) {tv4.setText("$$" + A + "x+" + LC1 + "y" + LC2 + "=0$$");}
                if(LC2==0){tv4.setText("$$"+A+"x+"+LC1+"y=0$$");}}
            if(LC1<0){
                if(LC2>0) {tv4.setText("$$" + A + "x" + LC1 + "y+" + LC2 + "=0$$");}
                if(LC2<0) {tv4.setText("$$" + A + "x" + LC1 + "y" + LC2 + "=0$$");}
                if(LC2==0){tv4.setText("$$"+A+"x"+LC1+"y=0$$");}
            }
        }
        if(A==1&&LC1!=1){
            if(LC1>0){
                if(LC2>0){
                    tv4.setText("$$x+" + LC1 + "y+" + LC2 + "=0$$");
                }
                if(LC2<0){
                    tv4.setText("$$x+" + LC1 + "y" + LC2 + "=0$$");
                }
                if(LC2==0){
                    tv4.setText("$$x+" + LC1 + "y=0$$");
                }
            }
            if(LC1<0){
                if(LC2>0){
                    tv4.setText("$$x" + LC1 + "y+" + LC2 + "=0$$");
                }
                if(LC2<0){
                    tv4.setText("$$x" + LC1 + "y" + LC2 + "=0$$");
                }
                if(LC2==0){
                    tv4.setText("$$x" + LC1 + "y=0$$");
                }
            }}
        if(A!=1&&LC1==1){
            if(LC2>0){
                tv4.setText("$$" + A + "x+y+" + LC2 + "=0$$");
            }
            if(LC2<0){
                tv4.setText("$$" + A + "x+y" + LC2 + "=0$$");
            }
            if(LC2==0){
                tv4.setText("$$" + A + "x+y=0$$");
            }
        }
        // For LC2 zero all three lines run and the last wins with x+y=0.
        if(A==1&&LC1==1){
            if(LC2>=0)tv4.setText("$$x+y+" + LC2 + "=0$$");
            if(LC2<=0)tv4.setText("$$x+y" + LC2 + "=0$$");
            if(LC2==0)tv4.setText("$$x+y=0$$");
        }
        //intercepts
        double xin = -m1/n1;
        // xin = -m1/n1 is the x-intercept, which equals p: -4/-2 = 2.0 in the example.
        double yin = m1;

        // Each intercept prints raw unless it has more than three decimals; the example shows x
        // (2.0 ; 0), y (0 ; 4.0).
        if(decimalPlaces(xin)>3&&decimalPlaces(yin)<4){
            tv6.setText("$$x ("+format.format(xin).replace(",",".")+ " ; 0) , y (0 ; "+m1+")$$");}
        if(decimalPlaces(xin)>3&&decimalPlaces(yin)>3){
            tv6.setText("$$x ("+format.format(xin).replace(",",".")+ " ; 0) , y (0 ; "+format.format(m1).replace(",",".")+")$$");}
        if(decimalPlaces(xin)<4&&decimalPlaces(yin)>3){
            tv6.setText("$$x ("+xin+ " ; 0) , y (0 ; "+format.format(m1).replace(",",".")+")$$");}
        if(decimalPlaces(xin)<4&&decimalPlaces(yin)<4){
            tv6.setText("$$x ("+xin+ " ; 0) , y (0 ; "+m1+")$$");}
        // With q zero, m1 is 0.0 and xin is -0.0, which compares equal to 0, so the first message
        // is shown.
        if(xin==0){
            if(m1==0){
                tv3.setText("Undefined: a=0 y b=0");
                tv4.setText("Undefined: a=0 y b=0");
                tv1.setText("Undefined: a=0 y b=0");
                tv6.setText("Undefined: a=0 y b=0");
            }
            else{
                tv3.setText("Undefined: a=0");
                tv4.setText("Undefined: a=0");
                tv1.setText("Undefined: a=0");
                tv6.setText("Undefined: a=0");
            }
        }
        if(m1==0&&xin!=0){
            tv3.setText("Undefined: b=0");
            tv4.setText("Undefined: b=0");
            tv1.setText("Undefined: b=0");
            tv6.setText("Undefined: b=0");
        }
        equationText.setText("The data is the equation \nx/" + s[0] + "+y/" + s[1] + "=1");
        // x range of the plot around the x intercept
        double mx;
        double nx;
        // The x span runs from 0 to the x-intercept on whichever side it lies, or -4 to 4 when it
        // is 0; a NaN xin fails every test and leaves 0 to 0.
        if(xin>0){
            nx = xin;
            mx = 0;
        }
        else {
            mx = 0;
            nx=0;
        }
        if(0>xin){
            nx = 0;
            mx=xin;
        }
        if(0==xin){
            mx=-4;
            nx=4;
        }
        // Margins widen the range, and the right one is measured from leftX, so it is larger. For
        // xin=2: leftX=-0.8, rightX=3.12.
        double leftX = mx-(nx-mx)*0.4;
        double rightX = nx+(nx-leftX)*0.4;
        // The line is evaluated at both span ends, which also become the y bounds: -2*-0.8+4 = 5.6
        // and -2*3.12+4 = -2.24.
        double FirstY = n1*leftX+m1;
        double SecondY = n1*rightX+m1;
        if(m1!=0){
            GraphView graph = findViewById(R.id.graph);
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(leftX, FirstY),
                    new DataPoint(rightX, SecondY)
            });
            graph.addSeries(series);
            LineGraphSeries<DataPoint> point;
            // Two identical points draw only the marker enabled below, a dot at the x-intercept;
            // point2 does the same at (0, m1).
            point = new LineGraphSeries<>(new DataPoint[] {
                    new DataPoint(xin, 0),
                    new DataPoint(xin, 0)
            });
            graph.addSeries(point);
            LineGraphSeries<DataPoint> point2;
            point2 = new LineGraphSeries<>(new DataPoint[] {
                    new DataPoint(0, m1),
                    new DataPoint(0, m1)
            });
            graph.addSeries(point2);

            graph.getViewport().setXAxisBoundsManual(true);
            // set manual boundaries
            graph.getViewport().setMinX(leftX);
            graph.getViewport().setMaxX(rightX);
            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setMinY(Math.min(FirstY, SecondY));
            graph.getViewport().setMaxY(Math.max(FirstY, SecondY));
            // intercept markers
            point.setDrawDataPoints(true);
            point.setDataPointsRadius(20f);
            point.setColor(Color.GREEN);
            point2.setDrawDataPoints(true);
            point2.setDataPointsRadius(20f);
            point2.setColor(Color.GREEN);

        }
        else{
            // With a zero y-intercept, a fixed segment from (0,0) to (1,1) is drawn instead.
            graphStatusText.setText("Gráfico INDEFINIDO");
            GraphView graph = findViewById(R.id.graph);
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(0, 0),
                    new DataPoint(1, 1)
            });
            graph.addSeries(series);
        }
    }
    /**
     * Static wrappers: triggerAd runs showAdDelayed and getAd returns the interstitial of the
     * given screen.
     */
    public static void triggerAd(CasoCincoResultado resultado) {
        resultado.showAdDelayed();
    }
    public static InterstitialAd getAd(com.garsatix.straightlinecalculator.CasoCincoResultado casoCincoResultado) {
        return casoCincoResultado.adInterstitial;
    }
    @Override
    public void onResume() {
        super.onResume();
        showAdDelayed();
    }
    @Override
    public void onStart() {
        // onStart runs before onResume on each start, so both can post a runnable once the ad has
        // loaded.
        super.onStart();
        showAdDelayed();
    }


    public final void showAdDelayed(){
        // Posts the refresh runnable after 5000 to 6999 ms, since nextInt(2000) yields 0 to 1999;
        // an unloaded ad posts nothing.
        Random random = new Random();
        if(getAd(this).isLoaded()){
            final Handler handler = new Handler();
            handler.postDelayed(new CincoResultadoRefreshRunnable(this), random.nextInt(2000) + 5000);
        }
    }
}
