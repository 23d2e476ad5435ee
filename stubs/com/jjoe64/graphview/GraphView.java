/*
 * Stand-in for the chart library's graph view, a renderer: it keeps the series and the viewport
 * bounds that the app gives it, and draws nothing.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.e.a.a.f;

import java.util.ArrayList;
import java.util.List;

public class GraphView extends View {
    public final List<f<?>> series = new ArrayList<>();
    private final Viewport viewport = new Viewport();

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f<?> s) {
        series.add(s);
    }

    public Viewport getViewport() {
        return viewport;
    }

    public static class Viewport {
        public boolean manualX;
        public boolean manualY;
        public final Bounds i = new Bounds();

        public void e(boolean manual) {
            manualX = manual;
        }

        public void f(boolean manual) {
            manualY = manual;
        }
    }

    /** a and b are the least and greatest x, c and d the greatest and least y. */
    public static class Bounds {
        public double a;
        public double b;
        public double c;
        public double d;
    }
}
