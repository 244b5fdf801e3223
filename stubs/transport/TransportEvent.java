// Stand-in for Firebase Transport's TransportEvent: the members this app calls.
package transport;

public class TransportEvent {
}
