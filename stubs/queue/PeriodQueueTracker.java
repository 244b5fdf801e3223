// Stand-in for ExoPlayer's PeriodQueueTracker: the members this app calls.
package queue;

import collect.FrozenList;
import engine.PlayerState;
import java.util.HashMap;
import java.util.Map;
import mediasource.MediaSourceId;

public class PeriodQueueTracker {
    public FrozenList queue;
    public MediaSourceId firstPeriod;
    public MediaSourceId readingPeriod;
    public Object currentPeriod;
    public Object period;
    public final Map<Object, Object> timelines = new HashMap<>();

    /**
     * Ignores player and period here, while ExoPlayer matches the player's playing period and ad
     * position.
     */
    public static Object findCurrentPeriod(PlayerState player, FrozenList queue, MediaSourceId first, Object period) {
        return queue != null && !queue.isEmpty() ? queue.get(0) : first;
    }

    public void updateTimelines(Object timeline) {
        timelines.clear();
        for (Object id : new Object[] {firstPeriod, readingPeriod, currentPeriod}) {
            if (id != null) timelines.put(id, timeline);
        }
    }
}
