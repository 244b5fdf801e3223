// Stand-in for ExoPlayer's PlayerLock: the members this app calls.
package player;

public class PlayerLock {
}
