// Stand-in for androidx's ValueConsumer: the members this app calls.
package functions;

public interface ValueConsumer {
    void accept(Object value);
}
