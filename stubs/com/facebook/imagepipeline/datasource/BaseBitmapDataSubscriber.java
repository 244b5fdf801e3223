// Stand-in for Fresco's BaseBitmapDataSubscriber: the callbacks the pipeline stand-in calls.
package com.facebook.imagepipeline.datasource;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.core.ImagePipeline;

public abstract class BaseBitmapDataSubscriber {
    public abstract void onNewResultImpl(Bitmap bitmap);

    public abstract void onFailureImpl(ImagePipeline.DataSource dataSource);
}
