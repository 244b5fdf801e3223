// Stand-in for ExoPlayer's PlayerState: the members this app calls.
package player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import media.PeriodInfo;

public class PlayerState {
    public int pendingOperations;
    public int pendingPosition;
    public boolean hasPendingPosition;
    public PeriodUpdate lastPeriod;
    public int currentWindowIndex;
    public long currentPositionUs;
    public List<QueueItem> queueItems = new ArrayList<>();
    public final PeriodInfo periodInfo = new PeriodInfo();
    public final List<List<Object>> updates = new ArrayList<>();

    public void updateState(PeriodUpdate update, int reason, boolean positionChanged, int position, long discontinuityUs, int index) {
        lastPeriod = update;
        updates.add(Arrays.asList(update, reason, positionChanged, position, discontinuityUs, index));
    }
}
