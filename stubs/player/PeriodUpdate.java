// Stand-in for ExoPlayer's PeriodUpdate: the members this app calls.
package player;

import media.Timeline;
import source.MediaSourceId;

public class PeriodUpdate {
    public final Timeline timeline;
    public final MediaSourceId mediaSourceId;
    public final long positionUs;
    public final long actualPositionUs;

    public PeriodUpdate(Timeline timeline, MediaSourceId mediaSourceId, long positionUs, long actualPositionUs) {
        this.timeline = timeline;
        this.mediaSourceId = mediaSourceId;
        this.positionUs = positionUs;
        this.actualPositionUs = actualPositionUs;
    }
}
