// Stand-in for react-native-pager-view's PageEventSink: the members this app calls.
package events;

public interface PageEventSink {
    void onPageSelected(int page);
}
