// Stand-in for a bundled library's LocalDefinitions: the members this app calls.
package locals;

import runtime.LocalValue;

public class LocalDefinitions {
    public static final LocalValue LOCAL = new LocalValue();
}
