// Stand-in for Material Components' SwipeDismissBehavior: the members this app calls.
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper a;
}
