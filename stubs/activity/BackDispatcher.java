// Stand-in for AndroidX Activity's BackDispatcher: the members this app calls.
package activity;

import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
    public final List<BackEvent> observers = new ArrayList<>();

    public static void _access$addObserverForBackInvoker(BackDispatcher d, BackEvent e) {
        d.observers.add(e);
    }
}
