/*
 * Reads the coefficients a, b and c of ax+by+c=0 from the intent and turns each into a
 * numerator/denominator pair. It derives the slope and intercept both as reduced fractions and as
 * decimals, and writes slope-intercept form, intercept form and the axis crossings as LaTeX into
 * MathViews, with separate texts for horizontal (a=0) and vertical (b=0) lines. It then plots the
 * line and the two intercept points on a GraphView with manually set bounds. onCreate also loads
 * an interstitial ad, and onStart and onResume each try to schedule a delayed runnable once the ad
 * is loaded.
 */
package com.garsatix.straightlinecalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CuatroResultadoCallback;
import app.listeners.CuatroResultadoHomeListener;
import app.listeners.CuatroResultadoRefreshRunnable;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import io.github.kexanie.library.MathView;

import java.text.DecimalFormat;
import java.util.Random;

public class CasoCuatroResultado extends AppCompatActivity
{	public InterstitialAd interstitialAd;

    public TextView resultTextView;

    public Button backButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caso_cuatro_resultado);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // scheduleInterstitial checks isLoaded, so a runnable is only posted after this request
        // has finished loading.
        interstitialAd.setAdListener(new CuatroResultadoCallback(this));

        backButton = findViewById(R.id.btnatras);
        backButton.setOnClickListener(new CuatroResultadoHomeListener(this));
		resultTextView = findViewById(R.id.textView0);

		Bundle extras = getIntent().getExtras();
		// The caller must supply a string array of at least three entries under "key": a, b and c
		// in that order, each either a decimal (point or comma) or an "n/d" fraction that
		// parseFraction accepts.
		String args[]= extras.getStringArray("key");

		// coefficients of ax+by+c=0, each as numerator/denominator
		long[] lineaAB= parseFraction(args[0]);
		long[] lineaCD= parseFraction(args[1]);
		long[] lineaPE=parseFraction(args[2]);

		long am=lineaAB[0];

		long bm=lineaAB[1];
		long cm=lineaCD[0];
		long dm=lineaCD[1];
		long em=lineaPE[0];
		long fm=lineaPE[1];

		double m,b;

		// Slope -a/b and intercept -c/b as integer fractions, since -(am/bm)/(cm/dm) =
		// -am*dm/(bm*cm). For a=2, b=4, c=6 this gives -2/4 and -6/4, so m=-0.5 and b=-1.5. The
		// products are long.
		long Numerador=(am*-1)*dm;
		long Denominador=bm*cm;
		long NumeradorB=(em*-1)*dm;
		long DenominadorB=fm*cm;
		// A zero slope numerator or a zero denominator sets m to 1000. The am==0 and cm==0
		// branches further down then replace the texts, and the graph points, that were built from
		// it.
		if(Denominador!=0&&Numerador!=0) {
             m = (double) (Numerador) / (double) (Denominador);
        } else {
             m = 1000;
        }
		if(DenominadorB!=0) {
             b = (double) (NumeradorB) / (double) (DenominadorB);
        } else {
           b = 1000;
        }
		// After these lines the slope pair is never 0/0, the one input for which gcd returns 0 and
		// toFraction would divide by zero. For a=0 and b=4 the slope text becomes 100/4, reduced
		// to 25; the am==0 branch later overwrites it.
		if(Denominador==0)Denominador=100;
		if(DenominadorB==0)DenominadorB=100;
		if(Numerador==0)Numerador=100;

		String fraction_b =toFraction(Numerador,Denominador);


		long [] fraction = parseFraction(toFraction(Numerador,Denominador));


		// A reduced denominator of 1 is dropped: -6/3 reduces to "-2/1" and is shown as "-2".
		if (fraction[1]==1){
			fraction_b =String.valueOf(parseFraction(toFraction(Numerador,Denominador))[0]);
		}

		String fraction_b2 =toFraction(NumeradorB, DenominadorB);

		if (parseFraction(toFraction(NumeradorB, DenominadorB))[1]==1){
			fraction_b2 =String.valueOf(parseFraction(toFraction(NumeradorB, DenominadorB))[0]);
		}



		DecimalFormat df = new DecimalFormat("0.000");
		String signo = (b>0)?"+":"";
		// A positive intercept needs an explicit plus after the x term, as in y=-1/2x+3/2. A
		// negative fraction already starts with its minus.
		fraction_b2= (b>0)?("+"+fraction_b2).toString():fraction_b2;
		fraction_b2= (0>b)?(""+fraction_b2).toString():fraction_b2;

		// Values with more than three decimals are rounded to three, with '.' for a locale's comma,
		// and b==0 prints as "+0.0".
		String x = countDecimals(b)>3?(b>0)?"+"+df.format(b).replace(",","."):df.format(b).replace(",","."):(b==0?"+"+b:signo+b);
		String m_str=countDecimals(m)>3?df.format(m).replace(",","."):""+m;

		MathView tv1= findViewById(R.id.tv1);
		MathView tv2= findViewById(R.id.tv2);
		MathView tv3= findViewById(R.id.tv3);
		MathView tv4= findViewById(R.id.tv4);
		MathView tv5= findViewById(R.id.tv5);
		MathView tv6= findViewById(R.id.tv6);
        tv3.setText("$$y="+fraction_b+"x"+fraction_b2+"$$"+" $$ y="+m_str+"x"+x+" $$");
        // With a zero intercept, both forms drop the constant term.
        if(b==0)tv3.setText("$$y="+fraction_b+"x"+"$$"+" $$ y="+m_str+"x"+"$$");

		tv1.setText("$$m = "+fraction_b+", b = "+fraction_b2+"$$");

		// x-intercept
		double x2=(countDecimals(m)>3)?-b/m:(double)-b/m;

		// countDecimals returns an int, so exactly one of these four blocks runs for every x2 and
		// b. Each writes tv4 (the form x/p + y/q = 1) and tv5 (the axis points), and only the
		// values with more than three decimals are formatted as 0.000.
		if(countDecimals(x2)>3&&countDecimals(b)<4)
		{
            DecimalFormat format = new DecimalFormat("0.000");
			String x2_str=format.format(x2).replace(",",".");

            tv4.setText("$$\\frac{x}{" + x2_str + "}+\\frac{y}{" + String.valueOf(b) + "}=1$$");
           tv5.setText("$$x (" + x2_str + " ; 0) , y (0 ; " + String.valueOf(b) + ")$$");
        }

        if(countDecimals(x2)>3&&countDecimals(b)>3)
		{
            DecimalFormat format = new DecimalFormat("0.000");
			String x2_str=format.format(x2).replace(",",".");
            String b2_str=format.format(b).replace(",",".");

            tv4.setText("$$\\frac{x}{" + x2_str + "}+\\frac{y}{" + b2_str + "}=1$$");
           tv5.setText("$$x (" + x2_str + " ; 0) , y (0 ; " + b2_str + ")$$");
        }

        if(countDecimals(x2)<4&&countDecimals(b)>3)
		{
            DecimalFormat format = new DecimalFormat("0.000");
			String b2_str=format.format(b).replace(",",".");

            tv4.setText("$$\\frac{x}{" + x2 + "}+\\frac{y}{" + b2_str + "}=1$$");
           tv5.setText("$$x (" + x2 + " ; 0) , y (0 ; " + b2_str + ")$$");
        }

        if(countDecimals(x2)<4&&countDecimals(b)<4)
		{
            tv4.setText("$$\\frac{x}{" + x2 + "}+\\frac{y}{" + b + "}=1$$");
           tv5.setText("$$x (" + x2 + " ; 0) , y (0 ; " + b + ")$$");
        }



		// A zero intercept would leave a zero divisor in x/p + y/q = 1, so the intercept-form text
		// is replaced.
		if(x2 == 0){
			tv4.setText((b==0)?"Undefined: a=0 y b=0":"Undefined: a=0");
		}

		if(b == 0&&x2!=0){
			tv4.setText("Undefined: b=0");
		}
		if(am==0){
			// The slope is really 0, so -b/m is infinite: y=b never meets the x axis.
			x2=-b/0.0;
			// x is the signed intercept string built above, reused here.
			tv3.setText("horizontal line\n y="+x);
			tv4.setText("Undefined: horizontal line");
			tv5.setText("x undefined , y (0;" + x + ")");
			tv1.setText("$$m = 0"+", b = "+x+"$$");
		}
		if(cm==0){
			// This is -c/a computed from the fraction parts: a=2 and c=-6 give 6*1/2 = 3. The
			// result is stored in x2 so the graph uses it as well.
			double newx=(double)em*-1.0*bm/(double)(fm*am);
			x2=newx;
			if(countDecimals(newx)>3){
                DecimalFormat format = new DecimalFormat("0.000");
				tv3.setText("vertical line\n x="+format.format(newx));
				tv5.setText("x ("+ format.format(newx)+",0) , y undefined");
			}else{
				tv3.setText("vertical line\n x="+newx);
				tv5.setText("x ("+ newx +",0) , y undefined");
			}
			tv1.setText("Undefined");
			tv4.setText("Undefined: vertical line");
		}

		// The coefficients are echoed as typed, so a negative b shows as "+-".
		resultTextView.setText("The data is the equation \n"+args[0]+"x+"+args[1]+"y+"+args[2]+"=0");

		// The range spans from the x-intercept to the origin; an intercept of 0 falls back to
		// -4..4.
		double maxX=(x2>0)?x2:(0);
		double minX=(0>x2)?x2:(0);
		maxX=(0==x2)?4:maxX;
		minX=(0==x2)?-4:minX;

		// widen the x range around the intercept and the origin
        minX=minX-(maxX-minX)*0.4d;
        // The right padding uses the already widened minX. For x2=-3 the range -3..0 first becomes
        // -4.2 on the left, then the right end becomes 0+4.2*0.4=1.68.
        double widerMaxX=maxX+(maxX-minX)*0.4d;

		// leftY and rightY are the line's y values at the left and right x ends.
		double leftY= (minX*m+b);
        double rightY= (widerMaxX*m+b);

		if(am==0)
		{
			minX=-10;
            widerMaxX=10;
			leftY= b;
            rightY= b;
		}
		// For a vertical line both endpoints share one x and run from y=-10 to 10.
		if(cm==0)
        {
            double verticalX=(double)em*-1.0*bm/(double)(fm*am);
            minX= verticalX;
            leftY=-10;
            rightY=10;
            widerMaxX= minX;
        }
		
		
		GraphView graph = findViewById(R.id.graph);
 		 LineGraphSeries<DataPoint> series2 = new LineGraphSeries<DataPoint>(new DataPoint[] {
				    new DataPoint(minX, leftY),
				    new DataPoint(widerMaxX, rightY),
				
				});
		 

		 graph.addSeries(series2);
		 
		 // x-intercept point
		 LineGraphSeries<DataPoint> series3 = new LineGraphSeries<DataPoint>(new DataPoint[] {
				   
				    new DataPoint(x2,0),
				    new DataPoint(x2,0),

				});

		 // Both points of series3 coincide, so it draws no segment, only the large data-point
		 // marker styled below; series4 works the same way at (0,b).
		 graph.addSeries(series3);
		 
		 
		 // y-intercept point
		 LineGraphSeries<DataPoint> series4 = new LineGraphSeries<DataPoint>(new DataPoint[] {
				  
				    new DataPoint(0,b),
				    new DataPoint(0,b),

				});

		 graph.addSeries(series4);
		 
		 
		 
		 
		 // The series already hold their endpoints, so these reassignments only move the viewport.
		 // A horizontal line gets y from b-5 to b+5, and a vertical line gets x within 5 of its
		 // position.
		 if(am==0)
		 {
             minX=-10;
             widerMaxX=10;
             leftY=b-5;
             rightY=b+5;}
        if(cm==0)
        {
            double verticalX=(double)em*-1.0*bm/(double)(fm*am);
             widerMaxX= verticalX+5;
            leftY=-10;
            rightY=10;
             minX= verticalX-5;
        }
		 
		graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(minX);
        graph.getViewport().setMaxX(widerMaxX);
        graph.getViewport().setYAxisBoundsManual(true);
		
		// With a negative slope leftY exceeds rightY, so the pair is ordered here.
		graph.getViewport().setMinY(Math.min(leftY, rightY));
		graph.getViewport().setMaxY(Math.max(leftY, rightY));
		// styling
		 series3.setDrawDataPoints(true);
		 series3.setDataPointsRadius(20);
		 
		 series3.setColor(Color.GREEN);
		 
		 series4.setDrawDataPoints(true);
		 series4.setDataPointsRadius(20);
		 series4.setColor(Color.GREEN);
		 
		 
		 

 	}
    /**
     * These are static wrappers over scheduleInterstitial and the interstitialAd field, for code
     * that holds an activity reference.
     */
    public static void refreshInterstitial(final CasoCuatroResultado casoCuatroResultado) {
        casoCuatroResultado.scheduleInterstitial();
    }

    public static InterstitialAd getInterstitialAd(final CasoCuatroResultado casoCuatroResultado) {
        return casoCuatroResultado.interstitialAd;
    }

    /**
     * The delay is 5000 to 6999 ms. onStart and onResume both call this method, so a start
     * followed by a resume can post two runnables if the ad is already loaded.
     */
    public final void scheduleInterstitial() {

        Random rand = new Random();
        int time = rand.nextInt(2000) + 5000;
        if(interstitialAd.isLoaded())
        {new Handler().postDelayed(new CuatroResultadoRefreshRunnable(this), time);}
    }
    /**
     * Counts the characters after the point in Double.toString: 0.125 gives 3 and 2.0 gives 1.
     * Exponent text such as 1.0E-5 is counted too, giving 4.
     */
    public int countDecimals(Double d) {
		String str = String.valueOf(d);
		double num = Double.parseDouble(str);
		int sizeNum = str.length() - 1;
		int indexDecimal = str.indexOf('.');
		int count = sizeNum - indexDecimal;
		return count;
	}

    /**
     * The sign of gcd follows the last nonzero remainder, so a reduced pair can carry its minus on
     * the denominator, and the swap moves it to the top. For example, (6,-4) has gcd 2, gives
     * 3/-2, and is printed as -3/2.
     */
    public String toFraction(long Numerador,long Denominador)
	{
		long Q = gcd(Numerador, Denominador);
		String numerador = Numerador/Q + "";
		String denominador = Denominador/Q +"";
		if(Numerador/Q>0&&Denominador/Q<0){
			numerador = -Numerador/Q + "";
			denominador = -Denominador/Q +"";
		}
		return numerador +"/" + denominador;
	}

	/**
	 * This is Euclid's algorithm by recursion. gcd(x,0) is x, so gcd(0,0) is 0.
	 */
	public long gcd(long a, long b) { return b == 0 ? a : gcd(b, a % b); }

	/**
	 * Scales by 10 for each digit after the point, so "0.75" gives 75/100, reduced to "3/4".
	 * Without a point indexOf is -1, so "12" gives 1200/100, which reduces to "12/1". "-0.5" gives
	 * "1/-2". More than eighteen digits after the point overflow den.
	 */
	public String decimalToFraction(String decimal) 
	{
		double Decimal = Double.parseDouble(decimal); 
		 int size1 = decimal.length();
		 int size2 = decimal.indexOf('.');
		 int exp = size1-1-size2;
		 long den = 1;
		 for(int i=0; i < exp; i++) {
			 Decimal = Decimal * 10;
			 den = den*10;
		 }
		 long num = Math.round(Decimal);	
		 long Q = gcd(num,den);
		String fraction = ( num/Q + "/" + den/Q);
		return fraction;
	}

	/**
	 * Text with a slash is split, and its first two parts are parsed as longs. Anything else has
	 * its comma turned into a point and goes through decimalToFraction, and the result is parsed
	 * again: "2,5" becomes "2.5", then "5/2", then [5,2].
	 */
	public long[] parseFraction(String fraction) {
		long[] damt = new long[2];
		if(fraction.contains("/")){
			String[] as = fraction.split("/");
			damt[0]=Long.parseLong(as[0]);
			damt[1]=Long.parseLong(as[1]);

			return damt;
		}
		else return parseFraction(decimalToFraction(fraction.replace(',', '.')));
	}
    @Override
    public void onResume() {
        super.onResume();

        scheduleInterstitial();

    }
    @Override
    public void onStart() {
        super.onStart();

        scheduleInterstitial();

    }



    }
