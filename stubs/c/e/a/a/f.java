/*
 * Stand-in for the chart library's line series: it keeps its points and the style the app gives
 * it, for the graph stand-in, which draws nothing.
 */
package c.e.a.a;

public class f<E> {
    public final E[] points;
    /** How the points are drawn. */
    public final Style i = new Style();
    /** The series' colour. */
    public int d;

    public f(E[] points) {
        this.points = points;
    }

    public static class Style {
        /** Whether the points are drawn. */
        public boolean c;
        /** The points' radius. */
        public float d;
    }
}
