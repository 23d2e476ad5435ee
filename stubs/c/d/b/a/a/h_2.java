/*
 * Stand-in for the mobile-ads SDK's interstitial ad: no network, and nothing is shown. Loading a
 * request makes an ad ready; showing uses it up, and the ad closes at once, on the main looper
 * after the caller returns, telling the listener.
 */
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    /** Loads and shows the ad. */
    public final Ad a = new Ad();
    /** How many ads were shown. */
    public int shown;
    private b_2 listener;
    private boolean loaded;

    public h_2(Context context) {
    }

    /** Sets the ad unit id, which no network is asked about. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    public class Ad {
        /** Loads an ad for the request. */
        public void a(d_2 request) {
            loaded = true;
        }

        /** Shows the loaded ad, if there is one. */
        public void c() {
            if (loaded) {
                loaded = false;
                shown++;
                new Handler(Looper.getMainLooper()).post(() -> listener.d());
            }
        }
    }
}
