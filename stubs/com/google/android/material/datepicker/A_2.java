// Stand-in for Material Components's A_2: the members this app calls.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public class A_2 {
    public TextInputLayout p;
    public DateFormat r;
    public TextInputLayout y;
    public Listener x;

    public interface Listener {
        void a();
    }
}
