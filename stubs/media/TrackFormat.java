// Stand-in for ExoPlayer's TrackFormat: the members this app calls.
package media;

public class TrackFormat {
    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
