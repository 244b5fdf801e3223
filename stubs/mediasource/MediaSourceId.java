// Stand-in for ExoPlayer's MediaSourceId: the members this app calls.
package mediasource;

public class MediaSourceId {
}
