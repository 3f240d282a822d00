/*
 * Holds two callbacks chosen by constructor: mode 0 saves the artwork and mode 1 opens text
 * editing for an existing or a new text object. Saving renders strokes, copies the artwork, draws
 * the overlay bitmap onto the copy and hands it with the base bitmap and three packed values to
 * SaveImageTask on a new thread after setting the saving holder true. Text editing switches the
 * tool to TEXT when needed, fills the editor holders from the text whose id is held or resets
 * them, and sets the editing holder true. Several fields are cast to different types per mode.
 */
package app.coloring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Toast;

import java.util.List;
import java.util.ListIterator;

public final class SaveImageAction implements l9.a_2 {

    /**
     * 0 from the Context constructor and 1 from the other; c() routes any value but 0 to the
     * text-editing branch.
     */
    public final int mode;
    /**
     * A Context in mode 0 and an l0.c1_2 in mode 1 that receives the current value of
     * selectedFlag.
     */
    public final Object context;
    public final l0.z0_2 saving;
    public final v0.r_2 layers;
    public final l0.z0_2 tool;
    public final l0.z0_2 zoom;
    public final l0.z0_2 shape;
    public final l0.z0_2 selectedId;
    public final l0.z0_2 selectedIdState;
    public final l0.z0_2 selectedLabelState;
    public final l0.c1_2 selectedFlag;
    public final l0.z0_2 selectedHidden;
    public final l0.z0_2 dropOffset;
    public final l0.j2_2 offset;
    public final l0.j2_2 hitLayer;
    public final l0.z0_2 canvasSize;

    public SaveImageAction(Context context, l0.z0_2 saving, v0.r_2 layers, l0.z0_2 tool,
               l0.z0_2 zoom, l0.z0_2 shape, l0.d1_2 selectedId,
               l0.z0_2 selectedIdState, l0.z0_2 selectedLabelState, l0.c1_2 selectedFlag,
               l0.z0_2 selectedHidden, l0.z0_2 dropOffset, l0.j2_2 offset,
               l0.j2_2 hitLayer, l0.z0_2 canvasSize) {
        this.mode = 0;
        this.context = context;
        this.saving = saving;
        this.layers = layers;
        this.tool = tool;
        this.zoom = zoom;
        this.shape = shape;
        this.selectedId = selectedId;
        this.selectedIdState = selectedIdState;
        this.selectedLabelState = selectedLabelState;
        this.selectedFlag = selectedFlag;
        this.selectedHidden = selectedHidden;
        this.dropOffset = dropOffset;
        this.offset = offset;
        this.hitLayer = hitLayer;
        this.canvasSize = canvasSize;
    }

    @Override
    public final Object c() {
        int mode = this.mode;
        y8.m_2 unit = y8.m_2.a;
        l0.j2_2 hitLayer = this.hitLayer;
        l0.j2_2 offset = this.offset;
        l0.z0_2 canvasSize = this.canvasSize;
        l0.z0_2 dropOffset = this.dropOffset;
        l0.z0_2 selectedId = this.selectedId;
        Object context = this.context;
        switch (mode) {
            case 0: {
                Context ctx = (Context) context;
                l0.d1_2 counter = (l0.d1_2) selectedId;
                l0.z0_2 isSaving = this.saving;
                // While the saving holder is true the call does nothing, so a second call cannot
                // start another save thread.
                if (!BitmapUtilsKt.isChecked(isSaving)) {
                    l0.z0_2 tool = this.tool;
                    l0.z0_2 zoom = this.zoom;
                    l0.z0_2 shape = this.shape;
                    // renderStrokes runs before the bitmaps are read from their holders.
                    BitmapUtilsKt.renderStrokes(tool, zoom, shape, selectedIdState, this.selectedLabelState,
                            this.selectedHidden, selectedFlag, counter, layers);
                    Bitmap base = (Bitmap) dropOffset.getValue();
                    Bitmap artwork = (Bitmap) zoom.getValue();
                    // Saving needs both bitmaps and a non-zero high 32 bits in the packed shape
                    // size; otherwise a short failure toast is shown and the saving holder is left
                    // unchanged.
                    if (base != null && artwork != null && (int) (BitmapUtilsKt.getPackedSize(shape) >> 32) != 0) {
                        isSaving.setValue(Boolean.TRUE);
                        long size = ((r2.j_2) shape.getValue()).a;
                        long position = ((d1.c_2) offset.getValue()).a;
                        long viewSize = ((r2.j_2) hitLayer.getValue()).a;
                        // The artwork is copied as a mutable ARGB_8888 bitmap so the overlay is
                        // drawn onto the copy and not onto the bitmap in its holder; the overlay
                        // is skipped when null or already recycled.
                        Bitmap output = artwork.copy(Bitmap.Config.ARGB_8888, true);
                        Bitmap overlay = (Bitmap) canvasSize.getValue();
                        if (overlay != null && !overlay.isRecycled()) {
                            new Canvas(output).drawBitmap(overlay, 0.0F, 0.0F, null);
                        }
                        Toast.makeText(ctx, "Guardando...", 0).show();
                        // The file work runs on a plain Thread; the saving holder is passed to the
                        // task and is still true when c() returns.
                        new Thread(new SaveImageTask(ctx, base, output, size, position, viewSize, isSaving)).start();
                    } else {
                        Toast.makeText(ctx, "No se pudo guardar", 0).show();
                    }
                }
                return unit;
            }
            default: {
                l0.c1_2 previousScale = (l0.c1_2) context;
                l0.c1_2 fontScale = (l0.c1_2) selectedId;
                l0.z0_2 sizeState = (l0.z0_2) offset;
                l0.z0_2 editing = (l0.z0_2) hitLayer;
                List items = BitmapUtilsKt.getCachedPoints();
                l0.z0_2 hudState = this.saving;
                // Only when the current tool is not a text tool is it stored in tool and the
                // current value of selectedFlag copied into the previous-scale holder before the
                // tool becomes DrawTool.TEXT.
                if (!((DrawTool) hudState.getValue()).isTextTool) {
                    DrawTool prev = (DrawTool) hudState.getValue();
                    this.tool.setValue(prev);
                    previousScale.h(selectedFlag.g());
                    hudState.setValue(DrawTool.TEXT);
                }
                ToolPanel none = ToolPanel.NONE;
                this.zoom.setValue(none);
                // Linear search over layers for the TextObject whose id equals the Long in shape;
                // a null id or no match leaves existing null.
                Long targetId = (Long) this.shape.getValue();
                TextObject existing;
                if (targetId != null) {
                    ListIterator iterator = layers.listIterator();
                    while (true) {
                        a9.a_2 cursor = (a9.a_2) iterator;
                        Object candidate;
                        if (cursor.hasNext()) {
                            candidate = cursor.next();
                            if (((TextObject) candidate).id != targetId.longValue()) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        existing = (TextObject) candidate;
                        break;
                    }
                } else {
                    existing = null;
                }
                l0.z0_2 idState = selectedIdState;
                l0.z0_2 labelState = this.selectedLabelState;
                // An existing text loads its id, text, font size, bold, italic and packed x and y
                // into the editor holders.
                if (existing != null) {
                    idState.setValue(existing.id);
                    labelState.setValue(existing.text);
                    BitmapUtilsKt.setFloatValue(fontScale, existing.fontSize);
                    Boolean bold = existing.bold;
                    this.selectedHidden.setValue(bold);
                    dropOffset.setValue(existing.italic);
                    long position = ma.l_2.b(existing.x, existing.y);
                    canvasSize.setValue(new d1.c_2(position));
                } else {
                    idState.setValue(null);
                    labelState.setValue("");
                    // new text goes to the horizontal centre, a quarter down the canvas
                    long position = ma.l_2.b((int) (BitmapUtilsKt.getPackedSize(sizeState) >> 32) / 2.0F,
                            (int) (((r2.j_2) sizeState.getValue()).a & 0xffffffffL) / 4.0F);
                    canvasSize.setValue(new d1.c_2(position));
                }
                // editing is set true in both branches, only after the editor holders are filled.
                BitmapUtilsKt.setBoolState(editing, true);
                return unit;
            }
        }
    }

    /**
     * Parameter order differs from the mode 0 constructor; context is an l0.c1_2 here, and offset
     * and hitLayer are plain holders read as the canvas size and the editing flag.
     */
    public SaveImageAction(v0.r_2 layers, l0.z0_2 saving, l0.z0_2 tool, l0.c1_2 selectedFlag,
               l0.c1_2 context, l0.z0_2 zoom, l0.z0_2 shape,
               l0.z0_2 selectedIdState, l0.z0_2 selectedLabelState, l0.c1_2 selectedId,
               l0.z0_2 selectedHidden, l0.z0_2 dropOffset, l0.z0_2 canvasSize,
               l0.z0_2 offset, l0.z0_2 hitLayer) {
        this.mode = 1;
        this.layers = layers;
        this.saving = saving;
        this.tool = tool;
        this.selectedFlag = selectedFlag;
        this.context = context;
        this.zoom = zoom;
        this.shape = shape;
        this.selectedIdState = selectedIdState;
        this.selectedLabelState = selectedLabelState;
        this.selectedId = selectedId;
        this.selectedHidden = selectedHidden;
        this.dropOffset = dropOffset;
        this.canvasSize = canvasSize;
        this.offset = offset;
        this.hitLayer = hitLayer;
    }
}
