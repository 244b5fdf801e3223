// Stand-in for a shrunk library's s: the members this app calls.
package i8;

public final class s {
    public static final s a = new s();
}
