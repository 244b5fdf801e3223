// Stand-in for ExoPlayer's PlayerUpdate: the members this app calls.
package player;

public class PlayerUpdate {
    public final int delta;
    public final boolean hasPosition;
    public final int position;
    public final Object periodUpdate;

    public PlayerUpdate(int delta, boolean hasPosition, int position, Object periodUpdate) {
        this.delta = delta;
        this.hasPosition = hasPosition;
        this.position = position;
        this.periodUpdate = periodUpdate;
    }
}
