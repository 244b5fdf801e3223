// Stand-in for React Native's ImageSource: the members this app calls.
package com.facebook.react.views.imagehelper;

import android.content.Context;
import android.net.Uri;

public class ImageSource {
    public final Uri uri;

    public ImageSource(Context context, String source) {
        uri = source == null ? null : Uri.parse(source);
    }
}
