// Stand-in for ExoPlayer's TagConstants: the members this app calls.
package util;

public class TagConstants {
    public static final String TAG = "Util";
    public static final String tag = TAG;
}
