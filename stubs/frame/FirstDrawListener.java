// Stand-in for Glide's FirstDrawListener: the members this app calls.
package frame;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Tracker tracker = new Tracker();
    public View view;

    @Override
    public void onDraw() {
    }

    public static class Tracker {
        public boolean drawn;
        public final List<Object> listeners = new ArrayList<>();
    }
}
