/*
 * Stand-in for the mobile-ads SDK's ad request, built by new d_2.a_2().a(). Its field a is what
 * the interstitial's loader takes.
 */
package c.d.b.a.a;

public class d_2 {
    public final d_2 a = this;

    /** The request's builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
