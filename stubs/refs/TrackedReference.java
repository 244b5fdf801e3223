// Stand-in for Glide's TrackedReference: the members this app calls.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Set;

public class TrackedReference extends WeakReference<Object> {
    public final Set<Object> registry;
    public final Object owner;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Set<Object> registry, Object owner) {
        super(referent, queue);
        this.registry = registry;
        this.owner = owner;
        registry.add(this);
    }
}
