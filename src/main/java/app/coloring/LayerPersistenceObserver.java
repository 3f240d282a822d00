/*
 * Keeps a PNG copy of the drawing layer in the app cache directory across lifecycle events: one
 * mapped event writes it, another restores it into layerBitmap, a third deletes it. All three
 * paths build the same file name from layerKey's hashCode and require a non-null key. Restoring
 * happens only while no layer is loaded, deletes the file after reading it, and accepts the bitmap
 * only if it matches layerSize, then increments revision. I/O failures are swallowed, so each step
 * is best effort.
 */
package app.coloring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;

public final class LayerPersistenceObserver implements androidx.lifecycle.r_2 {
    public final Context context;

    public final l0.z0_2 layerBitmap;

    public final l0.z0_2 layerKey;

    public final l0.z0_2 layerSize;

    public final l0.d1_2 revision;

    public LayerPersistenceObserver(Context context, l0.z0_2 layerBitmap, l0.z0_2 layerKey, l0.z0_2 layerSize,
            l0.d1_2 revision) {
        this.context = context;
        this.layerBitmap = layerBitmap;
        this.layerKey = layerKey;
        this.layerSize = layerSize;
        this.revision = revision;
    }

    @Override
    public final void d(androidx.lifecycle.t_2 source, androidx.lifecycle.n_2 event) {
        // Cases 1 to 3 come from LifecycleEventMapping's table, indexed by event ordinal; events
        // without a mapped case fall to default and do nothing.
        switch (LifecycleEventMapping.$SwitchMap$w8$b_2[event.ordinal()]) {
            case 1: {
                // Write the current layer to the cache directory
                Bitmap bitmap = (Bitmap) this.layerBitmap.getValue();
                if (bitmap != null && (String) this.layerKey.getValue() != null) {
                    LruCache cache = DrawingCache.bitmapCache;
                    String key = (String) this.layerKey.getValue();
                    m9.k_2.b(key);
                    try {
                        // A key whose hashCode is 123 gives drawing_layer_123.png in
                        // getCacheDir().
                        File file = new File(this.context.getCacheDir(), "drawing_layer_" + key.hashCode() + ".png");
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable t) {
                            b5.v_2.n(stream, t);
                            throw t;
                        }
                        stream.close();
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            case 2:
                // Restore the cached layer if none is loaded and it matches the canvas size
                if ((Bitmap) this.layerBitmap.getValue() == null) {
                    // Restoring needs a positive width in layerSize, which the decoded bitmap must
                    // then match in both dimensions.
                    if ((int) (BitmapUtilsKt.getPackedSize(this.layerSize) >> 32) > 0 && (String) this.layerKey.getValue() != null) {
                        LruCache cache = DrawingCache.bitmapCache;
                        String key = (String) this.layerKey.getValue();
                        m9.k_2.b(key);
                        int width = (int) (((r2.j_2) this.layerSize.getValue()).a >> 32);
                        int height = (int) (((r2.j_2) this.layerSize.getValue()).a & 0xffffffffL);
                        Bitmap restored = null;
                        try {
                            File file = new File(this.context.getCacheDir(), "drawing_layer_" + key.hashCode() + ".png");
                            if (file.exists()) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Decoded as mutable so the restored layer can later be drawn into
                                // through a Canvas.
                                options.inMutable = true;
                                Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                // Deleted as soon as it is read, before the size check, so a file
                                // is restored at most once and a mismatched one is discarded too.
                                file.delete();
                                // A saved 1080x1920 layer with layerSize now 1080x1800 is
                                // recycled, and layerBitmap stays null.
                                if (decoded != null && decoded.getWidth() == width && decoded.getHeight() == height) {
                                    restored = decoded;
                                } else if (decoded != null) {
                                    decoded.recycle();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        if (restored != null) {
                            this.layerBitmap.setValue(restored);
                            // Revision is bumped only when a bitmap was actually restored.
                            BitmapUtilsKt.setRevision(this.revision, this.revision.g() + 1);
                        }
                    }
                }
                break;
            case 3:
                // Remove the cached layer file
                if ((String) this.layerKey.getValue() != null) {
                    LruCache cache = DrawingCache.bitmapCache;
                    String key = (String) this.layerKey.getValue();
                    m9.k_2.b(key);
                    try {
                        // Errors are ignored, and a missing file makes delete return false rather
                        // than throw.
                        new File(this.context.getCacheDir(), "drawing_layer_" + key.hashCode() + ".png").delete();
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                break;
        }
    }
}
