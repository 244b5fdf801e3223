// Stand-in for ExoPlayer's MainHandlerHolder: the members this app calls.
package render;

import android.os.Handler;
import player.PlayerContext;

public class MainHandlerHolder {
    public PlayerContext context;
    public Handler handler;
}
