// Stand-in for react-native-pager-view's PagerHostView: the members this app calls.
package pager;

public class PagerHostView {
    public int currentItem;
}
