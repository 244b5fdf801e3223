// Stand-in for ExoPlayer's QueueItem: the members this app calls.
package player;

import media.Timeline;

public class QueueItem {
    public Timeline timeline;
}
