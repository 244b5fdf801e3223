// Stand-in for ExoPlayer's Transformer: the members this app calls.
package player;

public interface Transformer {
    Object apply(Object value);
}
