// Stand-in for Kotlin reflection's ModuleList: the members this app calls.
package collections;

public class ModuleList {
    public static final Object INSTANCE = new ModuleList();
}
