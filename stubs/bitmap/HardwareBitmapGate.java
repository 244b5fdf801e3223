// Stand-in for Glide's HardwareBitmapGate: the members this app calls.
package bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

public class HardwareBitmapGate {
    private static final HardwareBitmapGate INSTANCE = new HardwareBitmapGate();
    public final AtomicBoolean allowed = new AtomicBoolean();

    public static HardwareBitmapGate getInstance() {
        return INSTANCE;
    }
}
