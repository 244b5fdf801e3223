// Stand-in for a bundled library's LocalValue: the members this app calls.
package runtime;

public class LocalValue {
}
