// Stand-in for Google Play services' Preconditions: the members this app calls.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public class Preconditions {
    public static String checkNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }
}
