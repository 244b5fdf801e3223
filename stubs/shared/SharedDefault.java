// Stand-in for a bundled library's SharedDefault: the members this app calls.
package shared;

public class SharedDefault {
    public static final Object VALUE = new SharedDefault();
}
