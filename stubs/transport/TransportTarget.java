// Stand-in for Firebase Transport's TransportTarget: the members this app calls.
package transport;

public class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
