// Stand-in for Material Components's AttributeUtils: the members this app calls.
package attr;

import android.content.Context;
import android.util.TypedValue;

public class AttributeUtils {
    public static boolean resolveBoolean(Context context, int attr, boolean fallback) {
        TypedValue v = new TypedValue();
        return context.getTheme().resolveAttribute(attr, v, true) && v.type == TypedValue.TYPE_INT_BOOLEAN ? v.data != 0 : fallback;
    }
}
