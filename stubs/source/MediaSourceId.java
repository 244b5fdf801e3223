// Stand-in for ExoPlayer's MediaSourceId: the members this app calls.
package source;

public class MediaSourceId {
    public final Object periodUid;
    private final boolean ad;

    public MediaSourceId(Object periodUid, boolean ad) {
        this.periodUid = periodUid;
        this.ad = ad;
    }

    public boolean isAd() {
        return ad;
    }
}
