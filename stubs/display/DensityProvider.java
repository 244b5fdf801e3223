// Stand-in for Jetpack Compose's DensityProvider: the members this app calls.
package display;

import android.content.Context;

public class DensityProvider {
    public static float fromContext(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
