// Stand-in for a bundled library's StateContainer: the members this app calls.
package state;

import functions.Provider;

public class StateContainer {
    public final Provider factory;
    public Object value;

    public StateContainer(Provider factory) {
        this.factory = factory;
    }

    public void start() {
        value = factory.invoke();
    }
}
