/*
 * Value holder pairing a display bitmap with an optional region bitmap. Equality, hashing and the
 * string form all cover both fields.
 */
package app.coloring;

import android.graphics.Bitmap;

public final class LoadedSourceBitmaps {
    public final Bitmap displayBitmap;

    public final Bitmap regionBitmap;

    public LoadedSourceBitmaps(Bitmap displayBitmap, Bitmap regionBitmap) {
        this.displayBitmap = displayBitmap;
        this.regionBitmap = regionBitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedSourceBitmaps)) {
            return false;
        }
        LoadedSourceBitmaps bitmaps = (LoadedSourceBitmaps) other;
        if (!m9.k_2.a(displayBitmap, bitmaps.displayBitmap)) {
            return false;
        }
        if (!m9.k_2.a(regionBitmap, bitmaps.regionBitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // displayBitmap is hashed without a null check, so a null display bitmap throws here. A
        // null regionBitmap adds 0.
        int iCode = displayBitmap.hashCode() * 31;
        Bitmap region = this.regionBitmap;
        return iCode + (region == null ? 0 : region.hashCode());
    }

    @Override
    public final String toString() {
        // Produces the class name followed by both fields, for example
        // LoadedSourceBitmaps(displayBitmap=..., regionBitmap=null).
        return "LoadedSourceBitmaps(displayBitmap=" + displayBitmap + ", regionBitmap=" + regionBitmap + ')';
    }
}
