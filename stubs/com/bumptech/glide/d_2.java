// Stand-in for Glide's d_2: the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.core.FontRepoLoader;
import java.util.List;

public class d_2 {
    public static Context n;
    public final Object loader;

    private d_2(Object loader) {
        this.loader = loader;
    }

    public static d_2 e(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers.isEmpty()) return null;
        Uri font = Uri.parse("content://" + providers.get(0).providerInfo.authority);
        return new d_2(new FontRepoLoader(context, font));
    }
}
