/*
 * A Canvas draw callback that does nothing unless a placement is set. With a placement, it passes
 * the canvas size to g1.d_2.j0 and saves the draw context's size. It then translates by
 * offsetState and scales uniformly by alphaState about the centre. Next come the optional overlay
 * and border brushes over the whole canvas and an optional stroke path. It ends with
 * backgroundBrush at the placement's repacked offset and size. The transform work sits in
 * try/finally, so the saved size is always handed back through p.g0.h.
 */
package app.coloring;

import java.util.List;

public final class BitmapCanvasDrawer implements l9.c_2 {
    /**
     * A null placement skips all drawing; otherwise its offset and size position the final
     * backgroundBrush call.
     */
    public final ImagePlacement tint;

    public final l0.z0_2 offsetState;

    public final l0.c1_2 alphaState;

    public final e1.h backgroundBrush;

    public final e1.h overlayBrush;

    public final e1.h borderBrush;

    public final boolean isFlat;

    public final List shadowPoints;

    public final long strokeWidth;

    public final float cornerRadius;

    public final float padding;

    public final BrushType style;

    public final boolean isClipped;

    public BitmapCanvasDrawer(ImagePlacement tint, l0.z0_2 offsetState, l0.c1_2 alphaState, e1.h backgroundBrush, e1.h overlayBrush, e1.h borderBrush, boolean isFlat, List shadowPoints, long strokeWidth, float cornerRadius, float padding, BrushType style, boolean isClipped) {
        this.tint = tint;
        this.offsetState = offsetState;
        this.alphaState = alphaState;
        this.backgroundBrush = backgroundBrush;
        this.overlayBrush = overlayBrush;
        this.borderBrush = borderBrush;
        this.isFlat = isFlat;
        this.shadowPoints = shadowPoints;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.style = style;
        this.isClipped = isClipped;
    }

    @Override
    public final Object j(Object canvasScope) {
        g1.d_2 drawScope = (g1.d_2) canvasScope;
        m9.k_2.e(drawScope, "$this$Canvas");
        ImagePlacement placement = tint;
        if (placement != null) {
            long drawingOffset = placement.offset;
            // Each coordinate of the placement offset goes separately through o9.a_2.G and is
            // repacked with ma.d_2.b. The result is used only as the top-left of the last call.
            long topLeft = ma.d_2.b(o9.a_2.G(d1.c_2.d(drawingOffset)), o9.a_2.G(d1.c_2.e(drawingOffset)));
            long drawingSize = placement.size;
            g1.d_2.j0(drawScope, e1.v_2.e, drawScope.e(), 122);
            k5.m_2 drawContext = drawScope.I();
            // Saved before any transform so the finally block can pass it back to p.g0.h
            // afterwards.
            long previousSize = drawContext.p();
            drawContext.i().k();
            // The transform is restored even when drawing fails
            try {
                androidx.lifecycle.e0_2 transform = (androidx.lifecycle.e0_2) drawContext.g;
                // Both axes come from offsetState. The x value is read through
                // BitmapUtilsKt.offsetValue and the y value straight from getValue.
                transform.x(d1.c_2.d(BitmapUtilsKt.offsetValue(offsetState).a), d1.c_2.e(((d1.c_2) offsetState.getValue()).a));
                k5.m_2 transformContext = (k5.m_2) transform.f;
                // alphaState supplies both scale factors, and the pivot is half the transform
                // context's width and height. For an 800 by 600 size, the pivot is (400, 300).
                transform.w(alphaState.g(), alphaState.g(), ma.l_2.b(d1.f_2.d(transformContext.p()) / 2.0F, d1.f_2.b(transformContext.p()) / 2.0F));
                e1.h overlay = overlayBrush;
                if (overlay != null) {
                    g1.d_2.w(drawScope, overlay, 0L, 0L, ma.l_2.a((int) d1.f_2.d(drawScope.e()), (int) d1.f_2.b(drawScope.e())), 0.0F, null,
                            3, 486);
                }
                e1.h border = borderBrush;
                if (border != null) {
                    g1.d_2.w(drawScope, border, 0L, 0L, ma.l_2.a((int) d1.f_2.d(drawScope.e()), (int) d1.f_2.b(drawScope.e())), 0.0F, null,
                            3, 486);
                }
                if (!isFlat) {
                    // A stroke needs at least two points, so nothing is built when there are fewer
                    // or when isFlat is true.
                    if (shadowPoints.size() >= 2) {
                        BitmapUtilsKt.drawPathIcon(drawScope, new StrokePath(shadowPoints, strokeWidth, cornerRadius, padding, style, isClipped, 7));
                    }
                }
                // Called after the overlay, border and path, at the placement's own size rather
                // than the full canvas.
                g1.d_2.w(drawScope, backgroundBrush, 0L, topLeft, drawingSize, 0.0F, null, 3, 230);
            } finally {
                p.g0.h(drawContext, previousSize);
            }
            return y8.m_2.a;
        }
        return y8.m_2.a;
    }
}
