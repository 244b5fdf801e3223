// Stand-in for ExoPlayer's CapabilityFlags: the members this app calls.
package engine;

public class CapabilityFlags {
    public static int create(int format, int adaptive, int tunneling, int decoder) {
        return format | adaptive | tunneling | decoder;
    }
}
