/*
 * Handles each move position of a touch gesture, continuing what StrokeInputHandler set up on the
 * press. With a text tool and isDraggingText set, it moves the selected TextObject so the recorded
 * dragOffset stays under the finger, and redraws labels through BitmapUtilsKt.drawLabels.
 * Otherwise, while isDrawing is set, the eraser tool paints each new segment straight onto the
 * drawing, secondary and paint bitmaps and bumps revision counters. Other tools append the
 * position to currentStroke, filtered by activeRegion when a FillRegionMap is present. All state
 * lives in the holders passed to the constructor and shared with the press handler.
 */
package app.coloring;

import android.graphics.Bitmap;

import java.util.List;
import java.util.ListIterator;

public final class StrokeActionHandler implements l9.c_2 {
    public final v0.r_2 textObjects;
    public final v0.r_2 currentStroke;
    public final l0.z0_2 drawTool;
    public final l0.z0_2 isDraggingText;
    public final l0.z0_2 selectedId;
    public final l0.z0_2 dragOffset;
    public final l0.z0_2 canvasSize;
    public final l0.z0_2 paintBitmap;
    public final l0.c1_2 brushSize;
    public final l0.d1_2 paintRevision;
    public final l0.z0_2 isDrawing;
    public final l0.z0_2 regionMap;
    public final l0.z0_2 sourceBitmap;
    public final l0.z0_2 drawingBitmap;
    public final l0.z0_2 secondaryBitmap;
    public final l0.d1_2 layerRevision;
    public final l0.d1_2 activeRegion;

    public StrokeActionHandler(v0.r_2 textObjects, v0.r_2 currentStroke, l0.z0_2 drawTool, l0.z0_2 isDraggingText,
            l0.z0_2 selectedId, l0.z0_2 dragOffset, l0.z0_2 canvasSize, l0.z0_2 paintBitmap, l0.c1_2 brushSize,
            l0.d1_2 paintRevision, l0.z0_2 isDrawing, l0.z0_2 regionMap, l0.z0_2 sourceBitmap, l0.z0_2 drawingBitmap,
            l0.z0_2 secondaryBitmap, l0.d1_2 layerRevision, l0.d1_2 activeRegion) {
        this.textObjects = textObjects;
        this.currentStroke = currentStroke;
        this.drawTool = drawTool;
        this.isDraggingText = isDraggingText;
        this.selectedId = selectedId;
        this.dragOffset = dragOffset;
        this.canvasSize = canvasSize;
        this.paintBitmap = paintBitmap;
        this.brushSize = brushSize;
        this.paintRevision = paintRevision;
        this.isDrawing = isDrawing;
        this.regionMap = regionMap;
        this.sourceBitmap = sourceBitmap;
        this.drawingBitmap = drawingBitmap;
        this.secondaryBitmap = secondaryBitmap;
        this.layerRevision = layerRevision;
        this.activeRegion = activeRegion;
    }

    @Override
    public final Object j(Object o) {
        d1.c_2 position = (d1.c_2) o;
        List list = BitmapUtilsKt.getCachedPoints();
        l0.j2_2 drawTool = this.drawTool;
        // Text mode is decided from isTextTool before isDrawing is consulted, so a text tool never
        // extends a stroke here.
        boolean textMode = ((DrawTool) drawTool.getValue()).isTextTool;
        l0.z0_2 canvasSize = this.canvasSize;
        l0.z0_2 paintBitmap = this.paintBitmap;
        l0.c1_2 brushSize = this.brushSize;
        l0.d1_2 paintRevision = this.paintRevision;
        if (textMode) {
            if ((Boolean) this.isDraggingText.getValue()) {
                l0.z0_2 selectedId = this.selectedId;
                if ((Long) selectedId.getValue() != null) {
                    int index = 0;
                    v0.r_2 textObjects = this.textObjects;
                    ListIterator iterator = textObjects.listIterator();
                    // A linear search finds the first TextObject whose id equals selectedId; index
                    // becomes -1 when none matches, and then nothing moves.
                    while (true) {
                        a9.a_2 items = (a9.a_2) iterator;
                        if (items.hasNext()) {
                            long id = ((TextObject) items.next()).id;
                            Long value = (Long) selectedId.getValue();
                            if (value == null || id != value.longValue()) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        if (index >= 0) {
                            TextObject text = (TextObject) textObjects.get(index);
                            float x = d1.c_2.d(position.a);
                            l0.j2_2 dragOffset = this.dragOffset;
                            // The new position is the finger minus dragOffset on each axis, e.g.
                            // offset (20, 20) and finger (300, 150) put the text at (280, 130);
                            // the other fields come through copy$default with mask 243.
                            textObjects.set(index, TextObject.copy$default(text, null, x - d1.c_2.d(((d1.c_2) dragOffset.getValue()).a),
                                    d1.c_2.e(position.a) - d1.c_2.e(((d1.c_2) dragOffset.getValue()).a), 0L, 0.0F, false, false, 243));
                            // drawLabels runs with the updated list on every move event, not only
                            // when the drag ends.
                            BitmapUtilsKt.drawLabels(textObjects, canvasSize, paintBitmap, selectedId, brushSize, paintRevision);
                        }
                        break;
                    }
                }
            }
        } else if ((Boolean) this.isDrawing.getValue()) {
            FillRegionMap regions = (FillRegionMap) this.regionMap.getValue();
            Bitmap bitmap = (Bitmap) this.sourceBitmap.getValue();
            r2.j_2 bitmapSize;
            if (bitmap != null) {
                long packedSize = ma.l_2.a(bitmap.getWidth(), bitmap.getHeight());
                bitmapSize = new r2.j_2(packedSize);
            } else {
                bitmapSize = null;
            }
            ImagePlacement fit;
            // Both 32-bit halves of the packed canvas size must be positive; a zero width or
            // height leaves fit, and so bitmapPoint, null.
            if (bitmap != null && (int) (BitmapUtilsKt.getPackedSize(canvasSize) >> 32) > 0
                    && (int) (((r2.j_2) canvasSize.getValue()).a & 0xffffffffL) > 0) {
                fit = BitmapUtilsKt.computeContainRect(bitmap, (r2.j_2) canvasSize.getValue());
            } else {
                fit = null;
            }
            d1.c_2 bitmapPoint;
            if (bitmapSize != null && fit != null) {
                // bitmapPoint is derived from the touch, the fitted offset and size, and the
                // bitmap size; it stays null without a source bitmap or a usable canvas size.
                bitmapPoint = BitmapUtilsKt.offsetInBounds(position, new d1.c_2(fit.offset), new r2.j_2(fit.size), bitmapSize);
            } else {
                bitmapPoint = null;
            }
            boolean directPaint = ((DrawTool) drawTool.getValue()).isEraser;
            v0.r_2 currentStroke = this.currentStroke;
            // The isEraser flag selects direct painting: each move draws only the segment from the
            // previous point instead of collecting the whole stroke.
            if (directPaint) {
                // Paint the segment from the previous point straight onto the bitmaps
                d1.c_2 lastPoint = (d1.c_2) z8.l_2.u0(currentStroke);
                currentStroke.add(position);
                if (lastPoint != null) {
                    List segment = z8.m_2.f0(new d1.c_2[]{lastPoint, position});
                    Bitmap drawing = (Bitmap) this.drawingBitmap.getValue();
                    if (drawing != null && (int) (BitmapUtilsKt.getPackedSize(canvasSize) >> 32) > 0
                            && (int) (((r2.j_2) canvasSize.getValue()).a & 0xffffffffL) > 0) {
                        // The same two-point segment goes to each live bitmap; secondary and paint
                        // are skipped when null or recycled, and nothing is drawn without a
                        // drawing bitmap and a positive canvas size.
                        BitmapUtilsKt.drawStrokeSegmentsOnBitmap(drawing, segment, brushSize.g(), (r2.j_2) canvasSize.getValue());
                        Bitmap secondary = (Bitmap) this.secondaryBitmap.getValue();
                        if (secondary != null && !secondary.isRecycled()) {
                            BitmapUtilsKt.drawStrokeSegmentsOnBitmap(secondary, segment, brushSize.g(), (r2.j_2) canvasSize.getValue());
                        }
                        Bitmap paint = (Bitmap) paintBitmap.getValue();
                        if (paint != null && !paint.isRecycled()) {
                            BitmapUtilsKt.drawStrokeSegmentsOnBitmap(paint, segment, brushSize.g(), (r2.j_2) canvasSize.getValue());
                            // paintRevision advances only when the paint bitmap was drawn, while
                            // layerRevision advances whenever the drawing bitmap was.
                            paintRevision.h(paintRevision.g() + 1);
                        }
                        l0.d1_2 layerRevision = this.layerRevision;
                        BitmapUtilsKt.setRevision(layerRevision, layerRevision.g() + 1);
                    }
                    // Whenever a previous point existed, currentStroke is cut back to the single
                    // point z8.l_2.t0 returns, so it does not grow during an eraser drag.
                    long last = ((d1.c_2) z8.l_2.t0(currentStroke)).a;
                    currentStroke.clear();
                    currentStroke.add(new d1.c_2(last));
                }
            } else if (regions != null) {
                l0.d1_2 activeRegion = this.activeRegion;
                if (activeRegion.g() > 0) {
                    // Only keep points that stay inside the region the stroke started in
                    if ((bitmapPoint != null && bitmapSize != null
                            ? BitmapUtilsKt.sampleColor(bitmapPoint, regions, bitmapSize) : 0) == activeRegion.g()) {
                        currentStroke.add(position);
                    }
                } else {
                    // activeRegion 0 means the press found no region or used the eraser, so every
                    // point is kept.
                    currentStroke.add(position);
                }
            } else {
                // Without a FillRegionMap, points are appended unfiltered.
                currentStroke.add(position);
            }
        }
        return y8.m_2.a;
    }

}
