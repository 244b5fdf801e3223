// Stand-in for a bundled library's UiDefaults: the members this app calls.
package ui;

public class UiDefaults {
    public static final Object INSTANCE = new UiDefaults();
}
