// Stand-in for AndroidX Core's FontResources: the members this app calls.
package compat;

import android.content.Context;
import android.graphics.Typeface;

public class FontResources {
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
