// Stand-in for ExoPlayer's Timeline: the members this app calls.
package media;

import java.util.HashMap;
import java.util.Map;

public class Timeline {
    public final Map<Object, Long> periods = new HashMap<>();

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    public Object getPeriodByUid(Object uid, PeriodInfo period) {
        period.positionInWindowUs = periods.get(uid);
        return period;
    }
}
