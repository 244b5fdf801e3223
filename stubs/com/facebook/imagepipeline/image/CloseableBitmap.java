// Stand-in for Fresco's CloseableBitmap: the members this app calls.
package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

public class CloseableBitmap {
    public final Bitmap underlyingBitmap;

    public CloseableBitmap(Bitmap bitmap) {
        underlyingBitmap = bitmap;
    }
}
