// Stand-in for Kotlin reflection's ClassRef: the members this app calls.
package naming;

public interface ClassRef {
}
