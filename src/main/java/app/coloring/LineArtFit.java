/*
 * Takes a bitmap state and a packed bounds state and returns either the size (mode 0, as r2.j_2)
 * or the offset (any other mode, as d1.c_2) of the rectangle computeContainRect fits the bitmap
 * into.
 */
package app.coloring;

import android.graphics.Bitmap;

public final class LineArtFit implements l9.a_2 {
    public final int mode;
    public final l0.z0_2 bitmapState;
    public final l0.z0_2 boundsState;

    public LineArtFit(l0.z0_2 bitmap, l0.z0_2 contour, int mode) {
        this.mode = mode;
        this.bitmapState = bitmap;
        this.boundsState = contour;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
                l0.z0_2 contour = this.boundsState;
                // Both 32-bit halves of the packed bounds must be non-zero. With halves 300 and 0,
                // or with no bitmap, nothing is fitted and the bounds themselves are returned as
                // the size.
                long size = bitmap != null && (int) (BitmapUtilsKt.getPackedSize(contour) >> 32) != 0 && (int) (((r2.j_2) contour.getValue()).a & 4294967295L) != 0
                        ? BitmapUtilsKt.computeContainRect(bitmap, (r2.j_2) contour.getValue()).size
                        : BitmapUtilsKt.getPackedSize(contour);
                return new r2.j_2(size);
            }
            default: {
                long offset = 0L;
                Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
                l0.z0_2 contour = this.boundsState;
                // Uses the same test as mode 0, but the fallback is offset 0L.
                if (bitmap != null && (int) (BitmapUtilsKt.getPackedSize(contour) >> 32) != 0 && (int) (((r2.j_2) contour.getValue()).a & 4294967295L) != 0)
                    offset = BitmapUtilsKt.computeContainRect(bitmap, (r2.j_2) contour.getValue()).offset;
                return new d1.c_2(offset);
            }

        }

    }
}
