/*
 * Static helpers setting an ImageDecoder to the software allocator (1) and to require mutable
 * output.
 */
package app.coloring;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderConfig {
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    public static void setMutableRequired(ImageDecoder decoder) {
        decoder.setMutableRequired(true);
    }
}
