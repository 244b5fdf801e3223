// Stand-in for Glide's ContextReader: the members this app calls.
package models;

import android.content.Context;

public class ContextReader implements ModelReader {
    public final Context context;
    public final int kind;

    public ContextReader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
