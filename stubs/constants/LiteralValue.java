// Stand-in for Kotlin reflection's LiteralValue: the members this app calls.
package constants;

public interface LiteralValue {
}
