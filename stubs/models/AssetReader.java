// Stand-in for Glide's AssetReader: the members this app calls.
package models;

import android.content.Context;

public class AssetReader implements ModelReader {
    public final Context context;
    public final Object source;

    public AssetReader(Context context, Object source) {
        this.context = context;
        this.source = source;
    }
}
