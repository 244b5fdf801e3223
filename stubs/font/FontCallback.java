// Stand-in for androidx's FontCallback: the members this app calls.
package font;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceReady(Typeface typeface);
}
