// Stand-in for AndroidX Fragment's m: the members this app calls.
package androidx.fragment.app;

import android.view.ViewGroup;

public class m {
    public final ViewGroup a;

    public m(ViewGroup container) {
        a = container;
    }
}
