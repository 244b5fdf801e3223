// Stand-in for ExoPlayer's PlayerState: the members this app calls.
package engine;

public interface PlayerState {
    Object currentTimeline();
}
