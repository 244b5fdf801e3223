// Stand-in for ExoPlayer's AnalyticsHolder: the members this app calls.
package analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsHolder {
    public final Reporter reporter = new Reporter();

    public static class Reporter {
        public final List<Object> reported = new ArrayList<>();

        public void reportTrackChangeEvent(TrackChangeEvent e) {
            reported.add(e);
        }

        public void reportNetworkEvent(NetworkEvent e) {
            reported.add(e);
        }

        public void reportPlaybackErrorEvent(PlaybackErrorEvent e) {
            reported.add(e);
        }

        public void reportPlaybackMetrics(PlaybackMetrics e) {
            reported.add(e);
        }

        public void reportPlaybackStateEvent(PlaybackStateEvent e) {
            reported.add(e);
        }
    }
}
