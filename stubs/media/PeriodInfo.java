// Stand-in for ExoPlayer's PeriodInfo: the members this app calls.
package media;

public class PeriodInfo {
    public long positionInWindowUs;
}
