// Stand-in for Jetpack Compose's PaintVariations: the members this app calls.
package variation;

import android.graphics.Paint;

public class PaintVariations {
    public static void clear(Paint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void apply(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
