/*
 * Process-wide set of registered entries; it starts empty.
 */
package app.reflect;

import java.util.HashSet;
import java.util.Set;

public final class Registry {
    public static final Set ENTRIES = new HashSet();
}
