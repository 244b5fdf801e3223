// Stand-in for androidx's ViewDragHelper: the members this app calls.
package androidx.customview.widget;

public class ViewDragHelper {
    public int settleSteps;

    public boolean g() {
        return settleSteps-- > 0;
    }
}
