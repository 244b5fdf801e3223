// Stand-in for Fresco's ImagePipeline: the members this app calls.
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class ImagePipeline {
    public final CacheKeyFactory cacheKeyFactory = new CacheKeyFactory();
    public final MemoryCache bitmapMemoryCache = new MemoryCache();
    public final ArrayList<DataSource> fetches = new ArrayList<>();

    // A full fetch (no request level) of an image not cached yet opens it through the caller
    // context's ContentResolver, decodes it and puts it into the bitmap memory cache.
    public DataSource fetchDecodedImage(ImageRequest request, Object callerContext, ImageRequest.RequestLevel level, Object listener, Object id) {
        Object key = request == null ? null : cacheKeyFactory.getBitmapCacheKey(request, callerContext);
        if (level == null && key != null && !bitmapMemoryCache.images.containsKey(key)) {
            try (InputStream in = ((Context) callerContext).getContentResolver().openInputStream(request.uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) bitmapMemoryCache.images.put(key, new CloseableBitmap(bitmap));
            } catch (Exception e) {
                // Not opened or not decoded: the fetch fails.
            }
        }
        DataSource source = new DataSource(key == null ? null : bitmapMemoryCache.get(key));
        fetches.add(source);
        return source;
    }

    public static class CacheKeyFactory {
        public Object getBitmapCacheKey(ImageRequest request, Object callerContext) {
            return request.uri;
        }
    }

    public static class MemoryCache {
        public final HashMap<Object, Object> images = new HashMap<>();

        public CloseableReference get(Object key) {
            Object image = images.get(key);
            return image == null ? null : new CloseableReference(image);
        }
    }

    public static class DataSource {
        public final CloseableReference result;
        public boolean closed;

        DataSource(CloseableReference result) {
            this.result = result;
        }

        public void close() {
            closed = true;
        }

        // Hands the outcome to the subscriber on the executor: the decoded bitmap, or the failure.
        public void subscribe(BaseBitmapDataSubscriber subscriber, Executor executor) {
            executor.execute(() -> {
                if (CloseableReference.isValid(result)) {
                    subscriber.onNewResultImpl(((CloseableBitmap) result.get()).underlyingBitmap);
                } else {
                    subscriber.onFailureImpl(this);
                }
            });
        }
    }
}
