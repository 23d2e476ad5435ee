/*
 * Stand-in for the app-compat activity that every screen extends. All that the screens call on it
 * is android.app.Activity's, so it adds nothing.
 */
package b.b.a;

import android.app.Activity;

public class m extends Activity {
}
