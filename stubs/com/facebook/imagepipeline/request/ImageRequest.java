// Stand-in for Fresco's ImageRequest: the members this app calls.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequest {
    public final Uri uri;

    ImageRequest(Uri uri) {
        this.uri = uri;
    }

    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : new ImageRequest(uri);
    }

    public enum RequestLevel { BITMAP_MEMORY_CACHE }
}
