/*
 * Handles the press that starts a gesture and prepares the state StrokeActionHandler reads on
 * later moves. It first resets activeHandle to ToolPanel.NONE, then does nothing more while
 * inputBlocked is true or the tool is locked. With a text tool it may start dragging the selected
 * TextObject. With any other tool it starts a new stroke at the press point, snapshots history and
 * records which fill region the press landed in.
 */
package app.coloring;

import android.graphics.Bitmap;

import java.util.List;
import java.util.ListIterator;

public final class StrokeInputHandler implements l9.c_2 {
    public final v0.r_2 textObjects;
    public final v0.r_2 currentStroke;
    public final l0.z0_2 activeHandle;
    public final l0.z0_2 inputBlocked;
    public final l0.z0_2 drawTool;
    public final l0.z0_2 selectedId;
    public final v0.r_2 undoStack;
    public final l0.z0_2 paintBitmap;
    public final l0.z0_2 isDraggingText;
    public final l0.z0_2 dragOffset;
    public final l0.z0_2 isDrawing;
    public final l0.z0_2 regionMap;
    public final l0.z0_2 sourceBitmap;
    public final l0.z0_2 canvasSize;
    public final l0.d1_2 activeRegion;

    public StrokeInputHandler(v0.r_2 textObjects, v0.r_2 currentStroke, l0.z0_2 activeHandle, l0.z0_2 inputBlocked,
            l0.z0_2 drawTool, l0.z0_2 selectedId, v0.r_2 undoStack, l0.z0_2 paintBitmap, l0.z0_2 isDraggingText,
            l0.z0_2 dragOffset, l0.z0_2 isDrawing, l0.z0_2 regionMap, l0.z0_2 sourceBitmap, l0.z0_2 canvasSize,
            l0.d1_2 activeRegion) {
        this.textObjects = textObjects;
        this.currentStroke = currentStroke;
        this.activeHandle = activeHandle;
        this.inputBlocked = inputBlocked;
        this.drawTool = drawTool;
        this.selectedId = selectedId;
        this.undoStack = undoStack;
        this.paintBitmap = paintBitmap;
        this.isDraggingText = isDraggingText;
        this.dragOffset = dragOffset;
        this.isDrawing = isDrawing;
        this.regionMap = regionMap;
        this.sourceBitmap = sourceBitmap;
        this.canvasSize = canvasSize;
        this.activeRegion = activeRegion;
    }

    @Override
    public final Object j(Object o) {
        d1.c_2 position = (d1.c_2) o;
        List list = BitmapUtilsKt.getCachedPoints();
        // This runs before the blocked and locked checks, so even ignored presses clear the active
        // handle.
        this.activeHandle.setValue(ToolPanel.NONE);
        if (!(Boolean) this.inputBlocked.getValue()) {
            l0.j2_2 drawTool = this.drawTool;
            if (!((DrawTool) drawTool.getValue()).locked) {
                boolean textMode = ((DrawTool) drawTool.getValue()).isTextTool;
                v0.r_2 textObjects = this.textObjects;
                v0.r_2 undoStack = this.undoStack;
                l0.z0_2 paintBitmap = this.paintBitmap;
                if (textMode) {
                    Object found = null;
                    ListIterator iterator = textObjects.listIterator();
                    // Only the selected text can be grabbed: the loop finds the first TextObject
                    // whose id equals selectedId, and a null selectedId finds nothing.
                    while (true) {
                        a9.a_2 items = (a9.a_2) iterator;
                        if (!items.hasNext()) {
                            break;
                        }
                        Object next = items.next();
                        long id = ((TextObject) next).id;
                        Long value = (Long) this.selectedId.getValue();
                        if (value != null && id == value.longValue()) {
                            found = next;
                            break;
                        }
                    }
                    TextObject text = (TextObject) found;
                    if (text != null) {
                        long packedPosition = position.a;
                        // History is pushed only on a hit, before isDraggingText is set, so a
                        // press outside the text leaves the undo stack unchanged.
                        if (BitmapUtilsKt.hitTestText(text, position)) {
                            BitmapUtilsKt.pushHistory(undoStack, textObjects, paintBitmap);
                            this.isDraggingText.setValue(Boolean.TRUE);
                            // dragOffset is the press minus the text origin, e.g. a press at (120,
                            // 80) on text at (100, 60) stores (20, 20), which the move handler
                            // subtracts to keep the grab point under the finger.
                            long offset = ma.l_2.b(d1.c_2.d(packedPosition) - text.x, d1.c_2.e(packedPosition) - text.y);
                            this.dragOffset.setValue(new d1.c_2(offset));
                        }
                    }
                } else {
                    v0.r_2 currentStroke = this.currentStroke;
                    // The stroke restarts with the press point, so the eraser path in
                    // StrokeActionHandler has a previous point on the first move.
                    currentStroke.clear();
                    currentStroke.add(position);
                    // The snapshot is taken before isDrawing turns on, so it reflects the state
                    // before this stroke.
                    BitmapUtilsKt.pushHistory(undoStack, textObjects, paintBitmap);
                    this.isDrawing.setValue(Boolean.TRUE);
                    FillRegionMap regions = (FillRegionMap) this.regionMap.getValue();
                    l0.d1_2 activeRegion = this.activeRegion;
                    // The eraser never gets a region, because StrokeActionHandler paints it
                    // directly without region filtering.
                    if (regions != null && !((DrawTool) drawTool.getValue()).isEraser) {
                        Bitmap bitmap = (Bitmap) this.sourceBitmap.getValue();
                        r2.j_2 bitmapSize;
                        if (bitmap != null) {
                            long packedSize = ma.l_2.a(bitmap.getWidth(), bitmap.getHeight());
                            bitmapSize = new r2.j_2(packedSize);
                        } else {
                            bitmapSize = null;
                        }
                        l0.z0_2 canvasSize = this.canvasSize;
                        ImagePlacement fit;
                        // A region lookup needs the source bitmap and a canvas whose packed width
                        // and height are both positive; otherwise bitmapPoint stays null.
                        if (bitmap != null && (int) (BitmapUtilsKt.getPackedSize(canvasSize) >> 32) > 0
                                && (int) (((r2.j_2) canvasSize.getValue()).a & 0xffffffffL) > 0) {
                            fit = BitmapUtilsKt.computeContainRect(bitmap, (r2.j_2) canvasSize.getValue());
                        } else {
                            fit = null;
                        }
                        d1.c_2 bitmapPoint = null;
                        if (bitmapSize != null && fit != null) {
                            bitmapPoint = BitmapUtilsKt.offsetInBounds(position, new d1.c_2(fit.offset), new r2.j_2(fit.size), bitmapSize);
                        }
                        // The sampled value becomes the region that later moves must match; a 0,
                        // whether from a failed mapping or a sample of 0, turns the filter off.
                        activeRegion.h(bitmapSize != null && bitmapPoint != null
                                ? BitmapUtilsKt.sampleColor(bitmapPoint, regions, bitmapSize) : 0);
                    } else {
                        activeRegion.h(0);
                    }
                }
            }
        }
        return y8.m_2.a;
    }
}
