// Stand-in for ExoPlayer's ManagerCallback: the members this app calls.
package util;

public interface ManagerCallback {
    void open();
}
