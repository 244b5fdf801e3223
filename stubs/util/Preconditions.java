// Stand-in for ExoPlayer's Preconditions: the members this app calls.
package util;

public class Preconditions {
    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
