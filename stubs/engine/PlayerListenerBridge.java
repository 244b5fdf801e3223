// Stand-in for ExoPlayer's PlayerListenerBridge: the members this app calls.
package engine;

import queue.PeriodQueueTracker;

public class PlayerListenerBridge {
    public final Collector collector = new Collector();

    public static class Collector {
        public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
        public PlayerState player;
    }
}
