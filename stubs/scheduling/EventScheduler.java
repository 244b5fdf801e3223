// Stand-in for Firebase Transport's EventScheduler: the members this app calls.
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import storage.EventStore;
import upload.UploadBackend;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");
    public final Map<String, UploadBackend> backendRegistry = new HashMap<>();
    public final EventStore guard = new EventStore();
}
