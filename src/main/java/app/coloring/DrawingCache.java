package app.coloring;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Collections;
import java.util.LinkedHashMap;

public abstract class DrawingCache {
    public static final LruCache bitmapCache;

    public static final LruCache layerCache;

    static {
        Collections.synchronizedMap(new LinkedHashMap<>());
        // Capacity is maxMemory / 1024 / 8 kilobytes, each bitmap weighed by its byte count. For
        // example, a 256 MB heap gives 32768, that is 32 MB of bitmaps.
        bitmapCache = new LruCache<>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
            @Override
            protected int sizeOf(Object key, Object value) {
                return ((Bitmap) value).getByteCount() / 1024;
            }
        };
        layerCache = new LruCache<>(20);
    }
}
