// Stand-in for AndroidX Collection's SparseArrayHelper: the members this app calls.
package collection;

import android.util.LongSparseArray;

public class SparseArrayHelper extends LongSparseArray<Object> {
}
