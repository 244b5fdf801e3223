// Stand-in for Material Components's D_2: the members this app calls.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public class D_2 {
    public static Calendar d() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
