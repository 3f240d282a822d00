/*
 * Clears the drawing: when a bitmap is present it first records history through
 * BitmapUtilsKt.pushHistory, erases every pixel to transparent and bumps the version counter by
 * one; the text layers, the selection and the history list are then cleared whether or not a
 * bitmap exists.
 */
package app.coloring;

import android.graphics.Bitmap;

public final class ClearCanvasAction implements l9.a_2 {

    public final v0.r_2 layers;
    public final v0.r_2 history;
    public final l0.z0_2 canvasBitmap;
    public final v0.r_2 pendingLayers;
    public final l0.d1_2 version;
    public final l0.z0_2 selectedId;
    public final l0.z0_2 selectedLabel;
    public final l0.z0_2 zoomState;
    public final l0.z0_2 offset;
    public final l0.c1_2 zoom;
    public final l0.d1_2 counter;

    public ClearCanvasAction(v0.r_2 layers, v0.r_2 history, l0.z0_2 canvasBitmap, v0.r_2 pendingLayers,
               l0.d1_2 version, l0.z0_2 selectedId, l0.z0_2 selectedLabel,
               l0.z0_2 zoomState, l0.z0_2 offset, l0.c1_2 zoom, l0.d1_2 counter) {
        this.layers = layers;
        this.history = history;
        this.canvasBitmap = canvasBitmap;
        this.pendingLayers = pendingLayers;
        this.version = version;
        this.selectedId = selectedId;
        this.selectedLabel = selectedLabel;
        this.zoomState = zoomState;
        this.offset = offset;
        this.zoom = zoom;
        this.counter = counter;
    }

    @Override
    public final Object c() {
        l0.z0_2 canvasBitmap = this.canvasBitmap;
        Bitmap current = (Bitmap) canvasBitmap.getValue();
        v0.r_2 layers = this.layers;
        if (current != null) {
            // pushHistory runs before eraseColor, so it receives the bitmap holder while the
            // pixels are still intact.
            BitmapUtilsKt.pushHistory(pendingLayers, layers, canvasBitmap);
            current.eraseColor(0);
            l0.d1_2 version = this.version;
            BitmapUtilsKt.setRevision(version, version.g() + 1);
        }
        layers.clear();
        l0.z0_2 selectedId = this.selectedId;
        selectedId.setValue(null);
        selectedLabel.setValue(null);
        // drawLabels is handed the now empty layers list with the id and label already null, and
        // history is cleared only after it.
        BitmapUtilsKt.drawLabels(layers, zoomState, offset, selectedId, zoom, counter);
        history.clear();
        return y8.m_2.a;
    }
}
