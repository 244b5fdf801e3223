// Stand-in for androidx's ViewCompat: the members this app calls.
package androidx.core.view;

import java.util.WeakHashMap;

public class ViewCompat {
    public static WeakHashMap a = new WeakHashMap();
}
