// Stand-in for Jetpack Compose's FontPaintCache: the members this app calls.
package font;

import android.graphics.Paint;

public class FontPaintCache {
    public static final ThreadLocal<Paint> paintHolder = new ThreadLocal<>();
}
