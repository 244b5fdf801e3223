// Stand-in for Material Components's ColorUtils: the members this app calls.
package color;

import android.content.Context;
import android.util.TypedValue;

public class ColorUtils {
    public static int resolveColor(Context context, int attr, int fallback) {
        TypedValue v = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, v, true)) return fallback;
        return v.resourceId != 0 ? context.getColor(v.resourceId) : v.data;
    }
}
