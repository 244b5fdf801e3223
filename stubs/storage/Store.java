// Stand-in for a bundled library's Store: the members this app calls.
package storage;

public interface Store {
}
