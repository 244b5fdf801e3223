// Stand-in for ExoPlayer's EventSupplier: the members this app calls.
package analytics;

public class EventSupplier {
    public final int kind;

    public EventSupplier(int kind) {
        this.kind = kind;
    }
}
