// Stand-in for ExoPlayer's FrameCallback: the members this app calls.
package render;

public interface FrameCallback extends Runnable {
}
