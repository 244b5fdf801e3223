// Stand-in for a bundled library's Provider: the members this app calls.
package functions;

public interface Provider {
    Object invoke();
}
