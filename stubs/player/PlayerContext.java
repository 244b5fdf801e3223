// Stand-in for ExoPlayer's PlayerContext: the members this app calls.
package player;

import render.PlayerHost;

public class PlayerContext {
    public PlayerHost host;
}
