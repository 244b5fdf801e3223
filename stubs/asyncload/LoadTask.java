// Stand-in for androidx Loader's LoadTask: the members this app calls.
package asyncload;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoadTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Host host = new Host();
    public int status;

    public static class Host {
        public Object cancelledData;
        public Object completedData;

        public void dispatchOnCancelled(LoadTask task, Object data) {
            cancelledData = data;
        }

        public void dispatchOnLoadComplete(LoadTask task, Object data) {
            completedData = data;
        }
    }
}
