// Stand-in for Firebase Transport's EventStore: the members this app calls.
package storage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import transport.TransportTarget;

public class EventStore {
    public final Map<TransportTarget, List<Object>> events = new HashMap<>();

    public synchronized void runCriticalSection(Runnable job) {
        job.run();
    }
}
