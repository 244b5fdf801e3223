// Stand-in for ExoPlayer's MediaSourceId: the members this app calls.
package source;

import java.util.Objects;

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

    @Override
    public boolean equals(Object other) {
        // ExoPlayer also compares window sequence and ad indices here.
        return other instanceof MediaSourceId && Objects.equals(periodUid, ((MediaSourceId) other).periodUid) && ad == ((MediaSourceId) other).ad;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, ad);
    }
}
