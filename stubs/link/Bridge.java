// Stand-in for ExoPlayer's Bridge: the members this app calls.
package link;

public class Bridge {
    public Object host;
}
