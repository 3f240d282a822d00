/*
 * Holds everything one drawing surface needs and forwards it in a single call: three bitmaps,
 * brush and color settings, the stroke list, two flags and five callbacks. On each call, i passes
 * the stored fields to BitmapUtilsKt.DrawingCanvas in a fixed order. On the way it wraps
 * backgroundColor in a new r2.j_2 and timestamp in a new e1.v_2.
 */
package app.coloring;

import android.graphics.Bitmap;

import java.util.List;

public final class DrawingCanvas implements l9.e_2 {

    public final x0.q_2 modifier;
    public final Bitmap bitmap;
    public final Bitmap overlay;
    public final int brushSize;
    public final Bitmap previewBitmap;
    public final int strokeColor;
    public final long backgroundColor;
    public final List strokes;
    public final long timestamp;
    public final float strokeWidth;
    public final float opacity;
    public final BrushType tool;
    public final boolean enabled;
    public final boolean visible;
    public final l9.c_2 onStart;
    public final l9.c_2 onEnd;
    public final l9.c_2 onDraw;
    public final l9.c_2 onUndo;
    public final l9.a_2 onClear;

    /**
     * The constructor keeps the caller's references as given, so the bitmaps and the strokes list
     * are shared with the caller. Changes the caller makes to them are therefore seen by the next
     * call to i.
     */
    public DrawingCanvas(
        x0.q_2 modifier,
        Bitmap bitmap,
        Bitmap overlay,
        int brushSize,
        Bitmap previewBitmap,
        int strokeColor,
        long backgroundColor,
        List strokes,
        long timestamp,
        float strokeWidth,
        float opacity,
        BrushType tool,
        boolean enabled,
        boolean visible,
        l9.c_2 onStart,
        l9.c_2 onEnd,
        l9.c_2 onDraw,
        l9.c_2 onUndo,
        l9.a_2 onClear,
        int flags
    ) {
        this.modifier = modifier;
        this.bitmap = bitmap;
        this.overlay = overlay;
        this.brushSize = brushSize;
        this.previewBitmap = previewBitmap;
        this.strokeColor = strokeColor;
        this.backgroundColor = backgroundColor;
        this.strokes = strokes;
        this.timestamp = timestamp;
        this.strokeWidth = strokeWidth;
        this.opacity = opacity;
        this.tool = tool;
        this.enabled = enabled;
        this.visible = visible;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onDraw = onDraw;
        this.onUndo = onUndo;
        this.onClear = onClear;
    }

    @Override
    public final Object i(Object composerObj, Object changed) {
        l0.p_2 composer = (l0.p_2) composerObj;
        ((Number) changed).intValue();
        int updatedChanged = l0.d_2.T(12582919);
        // Argument order matters here because neighbouring parameters share a type: three Bitmaps,
        // two floats, two booleans and four l9.c_2 callbacks. Swapping two of them still compiles
        // but sends values to the wrong parameter.
        BitmapUtilsKt.DrawingCanvas(modifier, bitmap, overlay, brushSize, previewBitmap, strokeColor, new r2.j_2(backgroundColor), strokes, new e1.v_2(timestamp), strokeWidth, opacity, tool, enabled, visible, onStart, onEnd, onDraw, onUndo, onClear);
        return y8.m_2.a;
    }
}
