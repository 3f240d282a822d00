package app.coloring;

import android.util.LruCache;

import java.util.Collections;
import java.util.LinkedHashMap;

public abstract class DrawingCache {
    public static final LruCache bitmapCache;

    public static final LruCache layerCache;

    static {
        Collections.synchronizedMap(new LinkedHashMap<>());
        // Capacity is maxMemory / 1024 / 8. For example, a 256 MB heap gives 32768.
        bitmapCache = new LruCache<>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
        layerCache = new LruCache<>(20);
    }
}
