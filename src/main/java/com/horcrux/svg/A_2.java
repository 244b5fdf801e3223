/*
 * Subscriber for the bitmap fetch a B_2 starts: once the bitmap is in the cache, the view's next
 * draw draws it. A failed fetch draws nothing.
 */
package com.horcrux.svg;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

public final class A_2 extends BaseBitmapDataSubscriber {
    public final B_2 view;

    public A_2(B_2 view) {
        this.view = view;
    }

    @Override
    public void onNewResultImpl(Bitmap bitmap) {
        view.y.set(false);
    }

    @Override
    public void onFailureImpl(ImagePipeline.DataSource dataSource) {
    }
}
