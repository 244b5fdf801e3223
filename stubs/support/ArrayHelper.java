// Stand-in for AndroidX Collection's ArrayHelper: the members this app calls.
package support;

import android.util.LongSparseArray;
import collection.SparseArrayHelper;

public class ArrayHelper {
    public static void appendAll(SparseArrayHelper target, LongSparseArray<?> items) {
        for (int i = 0; i < items.size(); i++) {
            target.append(items.keyAt(i), items.valueAt(i));
        }
    }
}
