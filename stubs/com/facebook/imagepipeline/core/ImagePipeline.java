// Stand-in for Fresco's ImagePipeline: the members this app calls.
package com.facebook.imagepipeline.core;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class ImagePipeline {
    public final CacheKeyFactory cacheKeyFactory = new CacheKeyFactory();
    public final MemoryCache bitmapMemoryCache = new MemoryCache();
    public final ArrayList<DataSource> fetches = new ArrayList<>();

    public DataSource fetchDecodedImage(ImageRequest request, Object callerContext, ImageRequest.RequestLevel level, Object listener, Object id) {
        DataSource source = new DataSource(level, request == null ? null : bitmapMemoryCache.get(cacheKeyFactory.getBitmapCacheKey(request, callerContext)));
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
        public final ImageRequest.RequestLevel level;
        public final CloseableReference result;
        public Object subscriber;
        public Executor executor;
        public boolean closed;

        DataSource(ImageRequest.RequestLevel level, CloseableReference result) {
            this.level = level;
            this.result = result;
        }

        public void close() {
            closed = true;
        }

        public void subscribe(Object subscriber, Executor executor) {
            this.subscriber = subscriber;
            this.executor = executor;
        }
    }
}
