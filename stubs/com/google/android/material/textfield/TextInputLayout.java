// Stand-in for Material Components's TextInputLayout: the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;

public class TextInputLayout extends View {
    private CharSequence error;

    public TextInputLayout(Context context) {
        super(context);
    }

    public void setError(CharSequence error) {
        this.error = error;
    }

    public CharSequence getError() {
        return error;
    }
}
