// Stand-in for Jetpack Compose's c_2: the members this app calls.
package androidx.compose.foundation;

import runtime.LocalValue;

public class c_2 {
    public static final LocalValue a = new LocalValue();
}
