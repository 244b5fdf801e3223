// Stand-in for ExoPlayer's ArrayTimeline: the members this app calls.
package player;

import media.Timeline;

public class ArrayTimeline extends Timeline {
    public final Timeline[] timelines;

    public ArrayTimeline(Timeline... timelines) {
        this.timelines = timelines;
        for (Timeline t : timelines) {
            periods.putAll(t.periods);
        }
    }
}
