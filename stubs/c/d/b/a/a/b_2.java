/*
 * Stand-in for the mobile-ads SDK's ad listener: callbacks that do nothing until overridden. The
 * interstitial stand-in calls d when its ad closes.
 */
package c.d.b.a.a;

public class b_2 {
    public void d() {
    }

    public void a(int n) {
    }

    public void a() {
    }
}
