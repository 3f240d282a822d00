/*
 * Applies a color the user picked. The color is always stored in selectedShape, and the tool panel
 * in phaseState is closed. When the current tool recolors text and a label is selected, the
 * matching TextObject in shapes is replaced with a recolored copy and the labels are redrawn
 * through BitmapUtilsKt.drawLabels.
 */
package app.coloring;

import java.util.List;
import java.util.ListIterator;

public final class ColorSelectHandler implements l9.c_2 {
    public final v0.r_2 shapes;
    public final l0.z0_2 selectedId;
    public final l0.z0_2 settings;
    public final l0.z0_2 canvasState;
    public final l0.z0_2 colorState;
    public final l0.c1_2 brushState;
    public final l0.d1_2 undoHistory;
    public final l0.z0_2 selectedShape;
    public final l0.z0_2 phaseState;

    public ColorSelectHandler(l0.z0_2 selectedId, l0.z0_2 settings, l0.z0_2 canvasState, l0.z0_2 colorState, l0.z0_2 selectedShape, l0.z0_2 phaseState, l0.c1_2 brushId, l0.d1_2 undoHistory, v0.r_2 shapes) {
        this.shapes = shapes;
        this.selectedId = selectedId;
        this.settings = settings;
        this.canvasState = canvasState;
        this.colorState = colorState;
        this.brushState = brushId;
        this.undoHistory = undoHistory;
        this.selectedShape = selectedShape;
        this.phaseState = phaseState;
    }

    @Override
    public final Object j(Object p0) {
        // The argument must be an e1.v_2; its long field a is the color written both to the label
        // and to selectedShape.
        long selectedColor = ((e1.v_2) p0).a;
        List list = BitmapUtilsKt.getCachedPoints();

        Long labelIdx = (Long) this.selectedId.getValue();
        DrawTool tool = (DrawTool) this.settings.getValue();

        // Recolor the selected text object when the current tool applies colors to text
        if (tool.colorsSelectedText && labelIdx != null) {
            v0.r_2 mutableList = this.shapes;
            // Linear search for the first TextObject whose id equals labelIdx; idx ends as its
            // position or -1. Example: ids [3, 7, 9] with labelIdx 7 give idx 1, while labelIdx 5
            // gives -1, which skips the update.
            ListIterator iter = mutableList.listIterator();
            int idx = 0;
            while (true) {
                if (iter.hasNext()) {
                    if (((TextObject) iter.next()).id != labelIdx.longValue()) {
                        idx++;
                        continue;
                    }
                } else {
                    idx = -1;
                }

                if (idx >= 0) {
                    TextObject label = (TextObject) mutableList.get(idx);

                    // Only the first match is replaced, in place at the same index, so the list
                    // order is kept.
                    mutableList.set(idx, TextObject.copy$default(label, null, 0.0F, 0.0F, selectedColor, 0.0F, false, false, 239));

                    BitmapUtilsKt.drawLabels(this.shapes, this.canvasState, this.colorState, this.selectedId, this.brushState, this.undoHistory);
                }
                break;
            }
        }
        e1.v_2 newColor = new e1.v_2(selectedColor);

        // Runs whether or not a label was recolored, so picking a color always closes the panel.
        this.selectedShape.setValue(newColor);
        this.phaseState.setValue(ToolPanel.NONE);
        return y8.m_2.a;
    }
}
