// Stand-in for a library's ProgressListener: the members this app calls.
package progress;

public interface ProgressListener {
    void onProgressUpdate(Progress progress);
}
