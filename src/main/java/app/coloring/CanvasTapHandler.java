/*
 * Handles one tap on the canvas, with the active DrawTool in brushSettings picking the path:
 * eyedropper, text tool, or painting while isLocked is false. The eyedropper samples the layer,
 * then the line art, and may restore a tool and size from marks in fillBitmap. The text tool
 * selects, edits or starts entries in texts. Painting draws one dot on a single tap and fills a
 * closed region of fillRegion on a double tap. lastTapTime and lastTapOffset carry the previous
 * tap across calls for double-tap detection, and each dot or fill pushes undo history first and
 * increments version after.
 */
package app.coloring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Toast;

import java.util.List;
import java.util.ListIterator;

public final class CanvasTapHandler implements l9.c_2 {
    public final Context context;
    public final v0.r_2 texts;

    /**
     * Holds the active DrawTool; its isEyedropper, isTextTool and ignoresTaps flags and its
     * opacity steer every tap.
     */
    public final l0.z0_2 brushSettings;
    public final l0.z0_2 pendingAction;
    /**
     * Mutable bitmap that dots and fills draw into; the fill path swaps it for a canvas-sized copy
     * when the sizes differ.
     */
    public final l0.z0_2 layerBitmap;
    /**
     * Packed size whose high 32 bits are read as width and low 32 bits as height; every pixel path
     * checks that both are positive before touching a bitmap.
     */
    public final l0.z0_2 canvasSize;
    /**
     * Overlay written on each region fill and read back by the eyedropper to recover the tool and
     * size used at that spot.
     */
    public final l0.z0_2 fillBitmap;

    /**
     * DrawTool that the eyedropper restores from the overlay and then makes active.
     */
    public final l0.z0_2 selectedBrush;
    public final l0.z0_2 lineArt;

    public final l0.z0_2 selectedColor;
    /**
     * Time in milliseconds of the previous tap on the text or paint path, compared against 350 ms
     * to detect a double tap.
     */
    public final l0.e1_2 lastTapTime;

    /**
     * Position of that previous tap; a new tap under 40 units from it can count as a double tap.
     */
    public final l0.z0_2 lastTapOffset;
    /**
     * Id of the selected TextObject, or null when no text is selected.
     */
    public final l0.z0_2 selectedTextId;

    public final l0.z0_2 editingTextId;
    public final l0.z0_2 editingText;

    public final l0.z0_2 textBold;

    public final l0.z0_2 textItalic;

    public final l0.z0_2 selectedOffset;

    public final l0.z0_2 showTextDialog;
    public final l0.z0_2 labelBitmap;

    public final l0.z0_2 isLocked;

    /**
     * Region map sampled at the image point to find which closed area a double tap fills.
     */
    public final l0.z0_2 fillRegion;

    /**
     * Size copied into strokeWidth when the eyedropper succeeds, set from the overlay's green
     * channel or the tool's default.
     */
    public final l0.c1_2 brushSize;

    /**
     * Current stroke width: the dot diameter in canvas units and the value stored in the overlay's
     * green channel.
     */
    public final l0.c1_2 strokeWidth;

    public final l0.c1_2 selectedStrokeWidth;

    /**
     * Counter incremented after changes to the layer bitmap.
     */
    public final l0.d1_2 version;

    public final l0.d1_2 revisionState;

    /**
     * History that receives a snapshot through pushHistory before a dot or fill changes the layer.
     */
    public final v0.r_2 undoStack;

    public CanvasTapHandler(Context context, v0.r_2 texts, l0.z0_2 pendingAction, l0.z0_2 brushSettings,
                            l0.z0_2 layerBitmap, l0.z0_2 canvasSize, l0.z0_2 fillBitmap,
                            l0.z0_2 selectedBrush, l0.c1_2 brushSize, l0.z0_2 lineArt,
                            l0.z0_2 selectedColor, l0.c1_2 strokeWidth, l0.e1_2 lastTapTime, l0.z0_2 lastTapOffset,
                            l0.z0_2 selectedTextId, l0.z0_2 editingTextId, l0.z0_2 editingText,
                            l0.c1_2 selectedStrokeWidth, l0.z0_2 textBold, l0.z0_2 textItalic,
                            l0.z0_2 selectedOffset, l0.z0_2 showTextDialog, l0.z0_2 labelBitmap,
                            l0.d1_2 revisionState, l0.z0_2 isLocked, v0.r_2 undoStack, l0.d1_2 version,
                            l0.z0_2 fillRegion) {
        this.context = context;
        this.texts = texts;
        this.pendingAction = pendingAction;
        this.brushSettings = brushSettings;
        this.layerBitmap = layerBitmap;
        this.canvasSize = canvasSize;
        this.fillBitmap = fillBitmap;
        this.selectedBrush = selectedBrush;
        this.brushSize = brushSize;
        this.lineArt = lineArt;
        this.selectedColor = selectedColor;
        this.strokeWidth = strokeWidth;
        this.lastTapTime = lastTapTime;
        this.lastTapOffset = lastTapOffset;
        this.selectedTextId = selectedTextId;
        this.editingTextId = editingTextId;
        this.editingText = editingText;
        this.selectedStrokeWidth = selectedStrokeWidth;
        this.textBold = textBold;
        this.textItalic = textItalic;
        this.selectedOffset = selectedOffset;
        this.showTextDialog = showTextDialog;
        this.labelBitmap = labelBitmap;
        this.revisionState = revisionState;
        this.isLocked = isLocked;
        this.undoStack = undoStack;
        this.version = version;
        this.fillRegion = fillRegion;
    }

    @Override
    public final Object j(Object obj) {
        d1.c_2 tap = (d1.c_2) obj;
        List list = BitmapUtilsKt.getCachedPoints();
        // Reset on every tap, so only a new text selection further down leaves TEXT_OPTIONS set.
        this.pendingAction.setValue(ToolPanel.NONE);
        // Becomes 1 when this tap follows the previous one within 350 ms and 40 units.
        int doubleTap = 0;
        if (((DrawTool) this.brushSettings.getValue()).isEyedropper) {
            Bitmap bitmap = (Bitmap) this.layerBitmap.getValue();
            e1.v_2 pickedColor;
            // Sampling needs a live layer and a canvas with positive width and height, which
            // divide the tap coordinates below; otherwise the line art is tried instead.
            if (bitmap != null && !bitmap.isRecycled() && (int) (BitmapUtilsKt.getPackedSize(this.canvasSize) >> 32) > 0 && (int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L) > 0) {
                long position = tap.a;
                // Canvas coordinates scale by bitmap size over canvas size: a tap at 150 on a
                // 300-wide canvas with a 600-pixel-wide layer gives 300, which then goes to
                // k5.f_2.f with bounds 0 and width - 1.
                int pixelX = k5.f_2.f((int) (d1.c_2.d(position) * ((float) bitmap.getWidth()) / ((float) ((int) (((r2.j_2) this.canvasSize.getValue()).a >> 32)))), 0, bitmap.getWidth() - 1);
                int pixelY = k5.f_2.f((int) (d1.c_2.e(position) * ((float) bitmap.getHeight()) / ((float) ((int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L)))), 0, bitmap.getHeight() - 1);
                int pixel = bitmap.getPixel(pixelX, pixelY);
                // Near-transparent layer pixels, with alpha 10 or less, count as empty, so a tap
                // on unpainted space falls through to the line art.
                if (Color.alpha(pixel) <= 10) {
                    pickedColor = null;
                } else {
                    pickedColor = new e1.v_2(e1.m0_2.c(pixel));
                    // The overlay is sampled at the same tap with its own scaling, since its size
                    // can differ from the layer's.
                    Bitmap overlay = (Bitmap) this.fillBitmap.getValue();
                    if (overlay != null && !overlay.isRecycled()) {
                        int overlayX = k5.f_2.f((int) (d1.c_2.d(position) * ((float) overlay.getWidth()) / ((float) ((int) (((r2.j_2) this.canvasSize.getValue()).a >> 32)))), 0, overlay.getWidth() - 1);
                        int overlayY = k5.f_2.f((int) (d1.c_2.e(position) * ((float) overlay.getHeight()) / ((float) ((int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L)))), 0, overlay.getHeight() - 1);
                        int overlayPixel = overlay.getPixel(overlayX, overlayY);
                        // The overlay keeps the tool index + 1 in red and the brush size in green
                        int red = Color.red(overlayPixel);
                        int green = Color.green(overlayPixel);
                        // Red 0 means no fill was recorded here and the brush stays as is; red 3
                        // selects the tool at index 2, and green 0 falls back to that tool's own
                        // strokeWidth.
                        if (red > 0) {
                            f9.b_2 tools = DrawTool.ENTRIES;
                            int toolIndex = red - 1;
                            // Red values beyond the tool count are ignored rather than indexing
                            // out of range.
                            if (toolIndex >= 0 && toolIndex < tools.a()) {
                                this.selectedBrush.setValue((DrawTool) tools.get(toolIndex));
                                this.brushSize.h(green > 0 ? green : ((DrawTool) tools.get(toolIndex)).strokeWidth);
                            }
                        }
                    }
                }
            } else {
                pickedColor = null;
            }
            if (pickedColor == null) {
                // Fallback: the line art is contained within the canvas, so the tap is mapped into
                // image pixels through the placement's offset and size.
                Bitmap preview = (Bitmap) this.lineArt.getValue();
                if (preview != null && (int) (BitmapUtilsKt.getPackedSize(this.canvasSize) >> 32) > 0) {
                    ImagePlacement placement = BitmapUtilsKt.computeContainRect(preview, (r2.j_2) this.canvasSize.getValue());
                    d1.c_2 imagePoint = BitmapUtilsKt.offsetInBounds(tap, new d1.c_2(placement.offset), new r2.j_2(placement.size), new r2.j_2(ma.l_2.a(preview.getWidth(), preview.getHeight())));
                    // A null imagePoint leaves pickedColor null; any line-art pixel found is
                    // taken, without the alpha test the layer gets.
                    if (imagePoint != null) {
                        long imagePosition = imagePoint.a;
                        int previewX = k5.f_2.f((int) d1.c_2.d(imagePosition), 0, preview.getWidth() - 1);
                        int previewY = k5.f_2.f((int) d1.c_2.e(imagePosition), 0, preview.getHeight() - 1);
                        int previewPixel = preview.getPixel(previewX, previewY);
                        pickedColor = new e1.v_2(e1.m0_2.c(previewPixel));
                    }
                }
            }
            if (pickedColor != null) {
                long colorValue = pickedColor.a;
                this.selectedColor.setValue(new e1.v_2(colorValue));
                // Makes selectedBrush the active tool and applies the size the overlay may have
                // restored.
                this.brushSettings.setValue((DrawTool) this.selectedBrush.getValue());
                this.strokeWidth.h(this.brushSize.g());
                Toast.makeText(this.context, "Color copiado 🎨", 0).show();
            } else {
                // On failure only the message is shown; color, tool and size are left unchanged.
                Toast.makeText(this.context, "No hay color en ese punto", 0).show();
            }
        } else if (((DrawTool) this.brushSettings.getValue()).isTextTool) {
            // Double-tap rule: under 350 ms since the previous tap and under 40 units from it, so
            // taps 200 ms and 30 units apart qualify while taps 400 ms apart do not.
            long now = System.currentTimeMillis();
            if (now - this.lastTapTime.g() < 350L && BitmapUtilsKt.distance(tap, (d1.c_2) this.lastTapOffset.getValue()) < 40.0F) {
                doubleTap = 1;
            }
            // Updated on every tap, so in a fast triple tap the third tap also counts as a double
            // tap with the second.
            this.lastTapTime.h(now);
            long position = tap.a;
            this.lastTapOffset.setValue(new d1.c_2(position));
            // Linear search for the first text, in list order, whose hit test contains the tap;
            // found ends as null when none does.
            ListIterator iterator = this.texts.listIterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!BitmapUtilsKt.hitTestText((TextObject) found, tap));

            TextObject textObject = (TextObject) found;
            if (textObject != null) {
                // visible carries the italic flag and filled carries the bold flag.
                boolean visible = textObject.italic;
                boolean filled = textObject.bold;
                float scale = textObject.fontSize;
                long id = textObject.id;
                Long selectedId;
                // A double tap on the already selected text opens it for editing
                if (doubleTap != 0 && (selectedId = (Long) this.selectedTextId.getValue()) != null && selectedId.longValue() == id) {
                    // Copies the text's content, font size, bold, italic and position into the
                    // editing state.
                    this.editingTextId.setValue(id);
                    this.editingText.setValue(textObject.text);
                    BitmapUtilsKt.setFloatValue(this.selectedStrokeWidth, scale);
                    this.textBold.setValue(filled);
                    this.textItalic.setValue(visible);
                    this.selectedOffset.setValue(new d1.c_2(ma.l_2.b(textObject.x, textObject.y)));
                    BitmapUtilsKt.setBoolState(this.showTextDialog, true);
                } else {
                    // A single tap on the selected text clears the selection; a tap on any other
                    // text selects it.
                    Long currentId = (Long) this.selectedTextId.getValue();
                    Long newSelection;
                    if (currentId == null || currentId.longValue() != id) {
                        newSelection = id;
                    } else {
                        newSelection = null;
                    }
                    this.selectedTextId.setValue(newSelection);
                    // Only a fresh selection opens the options panel and loads that text's size
                    // and styles into the controls.
                    if (newSelection != null) {
                        // A selected text gets its options panel (size, bold, italic, edit, delete).
                        this.pendingAction.setValue(ToolPanel.TEXT_OPTIONS);
                        BitmapUtilsKt.setFloatValue(this.selectedStrokeWidth, scale);
                        this.textBold.setValue(filled);
                        this.textItalic.setValue(visible);
                    }
                    // Labels are redrawn in both cases so the selection frame follows
                    // selectedTextId.
                    BitmapUtilsKt.drawLabels(this.texts, this.canvasSize, this.labelBitmap, this.selectedTextId, this.strokeWidth, this.revisionState);
                }
            } else {
                // A tap on empty space starts a new, empty text at the tap position; the labels are
                // redrawn without the selection frame.
                this.selectedTextId.setValue(null);
                BitmapUtilsKt.drawLabels(this.texts, this.canvasSize, this.labelBitmap, this.selectedTextId, this.strokeWidth, this.revisionState);
                // Null here, unlike the double-tap path, which stores the id of the text being
                // edited.
                this.editingTextId.setValue(null);
                this.selectedOffset.setValue(new d1.c_2(position));
                this.editingText.setValue("");
                BitmapUtilsKt.setBoolState(this.showTextDialog, true);
            }
        } else if (!((Boolean) this.isLocked.getValue()).booleanValue()) {
            Bitmap preview = (Bitmap) this.lineArt.getValue();
            // Without line art or a positive canvas size the tap is ignored and the double-tap
            // timer is not updated.
            if (preview != null && (int) (BitmapUtilsKt.getPackedSize(this.canvasSize) >> 32) > 0 && (int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L) > 0) {
                ImagePlacement placement = BitmapUtilsKt.computeContainRect(preview, (r2.j_2) this.canvasSize.getValue());
                long imageSize = ma.l_2.a(preview.getWidth(), preview.getHeight());
                long position = tap.a;
                // The tap in line-art pixels, computed once and null-checked later before any
                // fill.
                d1.c_2 imagePoint = BitmapUtilsKt.offsetInBounds(tap, new d1.c_2(placement.offset), new r2.j_2(placement.size), new r2.j_2(imageSize));
                long now = System.currentTimeMillis();
                if (now - this.lastTapTime.g() < 350L && BitmapUtilsKt.distance(tap, (d1.c_2) this.lastTapOffset.getValue()) < 40.0F) {
                    doubleTap = 1;
                }
                this.lastTapTime.h(now);
                this.lastTapOffset.setValue(new d1.c_2(position));
                // A tool with ignoresTaps draws nothing here: the single-tap branch excludes it
                // and the fill branch checks the flag again.
                boolean ignoresTaps = ((DrawTool) this.brushSettings.getValue()).ignoresTaps;
                if (!ignoresTaps && doubleTap == 0) {
                    // A single tap paints one dot with the current brush
                    Bitmap layer = (Bitmap) this.layerBitmap.getValue();
                    if (layer != null && (int) (((r2.j_2) this.canvasSize.getValue()).a >> 32) > 0 && (int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L) > 0) {
                        // History is pushed before drawing so undo restores the layer without this
                        // dot.
                        BitmapUtilsKt.pushHistory(this.undoStack, this.texts, this.layerBitmap);
                        float brushWidth = this.strokeWidth.g();
                        long color = BitmapUtilsKt.readColor(this.selectedColor);
                        float opacity = ((DrawTool) this.brushSettings.getValue()).opacity;
                        long size = ((r2.j_2) this.canvasSize.getValue()).a;
                        int width = (int) (size >> 32);
                        if (width > 0) {
                            int height = (int) (size & 4294967295L);
                            if (height > 0) {
                                // Scale from canvas to layer pixels, with the smaller axis keeping
                                // the dot round; a 1080-pixel layer on a 540-wide canvas gives 2,
                                // so width 20 draws radius 2 * 10 = 20 pixels.
                                float scaleX = (float) layer.getWidth() / width;
                                float scaleY = (float) layer.getHeight() / height;
                                float radius = Math.min(scaleX, scaleY) * (brushWidth / 2.0F);
                                // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
                                Paint paint = new Paint(1);
                                paint.setStyle(Paint.Style.FILL);
                                // Opacity 0.5 gives alpha 127 because the cast truncates 127.5;
                                // the three channels from e1.v_2 are scaled by 255 the same way.
                                int alpha = k5.f_2.f((int) (opacity * 255.0F), 0, 255);
                                float red = e1.v_2.i(color);
                                float channelMax = 255;
                                paint.setColor(Color.argb(alpha, k5.f_2.f((int) (red * channelMax), 0, 255), k5.f_2.f((int) (e1.v_2.h(color) * channelMax), 0, 255), k5.f_2.f((int) (e1.v_2.f(color) * channelMax), 0, 255)));
                                // Draws straight into the layer, which must be mutable for Canvas
                                // to accept it.
                                new Canvas(layer).drawCircle(d1.c_2.d(position) * scaleX, d1.c_2.e(position) * scaleY, radius, paint);
                            }
                        }
                        // Incremented after the dot so readers of version see the change.
                        BitmapUtilsKt.setRevision(this.version, this.version.g() + 1);
                    }
                } else {
                    // Double-tap path: fills the closed region under the tap.
                    FillRegionMap regionMap = (FillRegionMap) this.fillRegion.getValue();
                    Bitmap layer = (Bitmap) this.layerBitmap.getValue();
                    if (!((DrawTool) this.brushSettings.getValue()).ignoresTaps && regionMap != null && layer != null
                            && (int) (((r2.j_2) this.canvasSize.getValue()).a >> 32) > 0
                            && (int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L) > 0) {
                        // Resize the layer to the canvas size, keeping its content
                        if (layer.getWidth() != (int) (((r2.j_2) this.canvasSize.getValue()).a >> 32)
                                || layer.getHeight() != (int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L)) {
                            Bitmap resized = Bitmap.createBitmap((int) (((r2.j_2) this.canvasSize.getValue()).a >> 32),
                                    (int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L), Bitmap.Config.ARGB_8888);
                            resized.eraseColor(0);
                            // Old content is copied unscaled at the top-left, so a larger layer is
                            // cropped; a recycled layer leaves the new bitmap transparent.
                            if (!layer.isRecycled()) {
                                new Canvas(resized).drawBitmap(layer, 0.0F, 0.0F, null);
                                layer.recycle();
                            }
                            // The holder is switched to the copy only after the old bitmap was
                            // recycled, and version is bumped for the replacement.
                            this.layerBitmap.setValue(resized);
                            BitmapUtilsKt.setRevision(this.version, this.version.g() + 1);
                            layer = resized;
                        }
                        // The overlay is brought to canvas size the same way so its marks line up
                        // with the layer, but without a version bump.
                        Bitmap overlay = (Bitmap) this.fillBitmap.getValue();
                        if (overlay != null && (overlay.getWidth() != (int) (((r2.j_2) this.canvasSize.getValue()).a >> 32)
                                || overlay.getHeight() != (int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L))) {
                            Bitmap resized = Bitmap.createBitmap((int) (((r2.j_2) this.canvasSize.getValue()).a >> 32),
                                    (int) (((r2.j_2) this.canvasSize.getValue()).a & 4294967295L), Bitmap.Config.ARGB_8888);
                            resized.eraseColor(0);
                            if (!overlay.isRecycled()) {
                                new Canvas(resized).drawBitmap(overlay, 0.0F, 0.0F, null);
                                overlay.recycle();
                            }
                            this.fillBitmap.setValue(resized);
                            overlay = resized;
                        }
                        if (imagePoint == null) {
                            if (doubleTap == 0) {
                                Toast.makeText(this.context, "Toca dentro del dibujo", 0).show();
                            }
                        } else {
                            // sampleColor maps the image point to a region number in regionMap; 0
                            // or below means no closed area, and nothing is filled.
                            int region = BitmapUtilsKt.sampleColor(imagePoint, regionMap, new r2.j_2(imageSize));
                            if (region <= 0) {
                                if (doubleTap == 0) {
                                    Toast.makeText(this.context, "Toca dentro de un área cerrada", 0).show();
                                }
                            } else if (doubleTap != 0) {
                                // Undo snapshot first, then the region is painted in the selected
                                // color with the tool's opacity as alpha, so opacity 1 gives 255.
                                BitmapUtilsKt.pushHistory(this.undoStack, this.texts, this.layerBitmap);
                                int argb = e1.m0_2.y(BitmapUtilsKt.readColor(this.selectedColor));
                                BitmapUtilsKt.paintOutline(layer, regionMap, region,
                                        Color.argb(k5.f_2.f((int) (((DrawTool) this.brushSettings.getValue()).opacity * 255.0F), 0, 255),
                                        Color.red(argb), Color.green(argb), Color.blue(argb)), (r2.j_2) this.canvasSize.getValue(),
                                        new d1.c_2(placement.offset), new r2.j_2(placement.size));
                                if (overlay != null && !overlay.isRecycled()) {
                                    // Mark the filled area with the tool index + 1 and the brush size
                                    BitmapUtilsKt.paintOutline(overlay, regionMap, region,
                                            Color.argb(255, k5.f_2.f(((DrawTool) this.brushSettings.getValue()).ordinal() + 1, 1, 255),
                                            k5.f_2.f((int) this.strokeWidth.g(), 1, 255), 0), (r2.j_2) this.canvasSize.getValue(),
                                            new d1.c_2(placement.offset), new r2.j_2(placement.size));
                                }
                                // One version bump covers both the layer and the overlay change.
                                BitmapUtilsKt.setRevision(this.version, this.version.g() + 1);
                            }
                        }
                    }
                }
            }
        }
        return y8.m_2.a;
    }
}
