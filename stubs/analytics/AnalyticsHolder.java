// Stand-in for ExoPlayer's AnalyticsHolder: the members this app calls.
package analytics;

import android.media.metrics.PlaybackSession;

public class AnalyticsHolder {
    public final PlaybackSession reporter;

    public AnalyticsHolder(PlaybackSession reporter) {
        this.reporter = reporter;
    }
}
