// Stand-in for Kotlin reflection's Describable: the members this app calls.
package rendering;

public interface Describable {
    String describe();
}
