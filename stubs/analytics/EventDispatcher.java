// Stand-in for ExoPlayer's EventDispatcher: the members this app calls.
package analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import source.MediaSourceId;

public class EventDispatcher {
    public final Queue mediaPeriodQueue = new Queue();
    public final List<List<Object>> sent = new ArrayList<>();

    public static class Queue {
        public Object playingPeriod;
    }

    public List<Object> createEvent(MediaSourceId period) {
        return new ArrayList<>(Arrays.asList(period));
    }

    public void sendEvent(List<Object> event, int type, EventSupplier supplier) {
        event.add(type);
        event.add(supplier.kind);
        sent.add(event);
    }
}
