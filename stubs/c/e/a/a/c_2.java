/*
 * Stand-in for the chart library's data point.
 */
package c.e.a.a;

public class c_2 {
    public final double x;
    public final double y;

    public c_2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
