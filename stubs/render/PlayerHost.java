// Stand-in for ExoPlayer's PlayerHost: the members this app calls.
package render;

import analytics.EventDispatcher;

public class PlayerHost {
    public MainHandlerHolder handlerHolder;
    public EventDispatcher eventDispatcher;
}
