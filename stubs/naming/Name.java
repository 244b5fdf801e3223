// Stand-in for Kotlin reflection's Name: the members this app calls.
package naming;

public interface Name {
}
