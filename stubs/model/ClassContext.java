// Stand-in for Kotlin reflection's ClassContext: the members this app calls.
package model;

public interface ClassContext {
}
