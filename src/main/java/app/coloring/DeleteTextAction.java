/*
 * Deletes, as one step recorded through pushHistory, every element of the strokes list whose id
 * equals the selected id. When a selection exists, c hands the undo, strokes and redo states to
 * pushHistory, compacts the list in place and clears the selection. It then redraws through
 * drawLabels with the width, color, tool and mode states. Whether or not anything was selected,
 * pendingState is set to ToolPanel.NONE at the end.
 */
package app.coloring;

import java.util.List;

public final class DeleteTextAction implements l9.a_2 {
    public final v0.r_2 strokesState;
    public final l0.z0_2 selectedIdState;
    public final v0.r_2 undoState;
    public final l0.z0_2 redoState;
    public final l0.z0_2 widthState;
    public final l0.z0_2 colorState;
    public final l0.c1_2 toolState;
    public final l0.d1_2 modeState;
    public final l0.z0_2 pendingState;

    public DeleteTextAction(
        v0.r_2 strokesState,
        l0.z0_2 selectedIdState,
        v0.r_2 undoState,
        l0.z0_2 redoState,
        l0.z0_2 widthState,
        l0.z0_2 colorState,
        l0.c1_2 toolState,
        l0.d1_2 modeState,
        l0.z0_2 pendingState
    ) {
        this.strokesState = strokesState;
        this.selectedIdState = selectedIdState;
        this.undoState = undoState;
        this.redoState = redoState;
        this.widthState = widthState;
        this.colorState = colorState;
        this.toolState = toolState;
        this.modeState = modeState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object c() {
        List cachedPoints = BitmapUtilsKt.getCachedPoints();
        l0.z0_2 selectedIdState = this.selectedIdState;
        Long selectedId = (Long) selectedIdState.getValue();
        // With no selection, the list, the history and drawLabels are left untouched, and only the
        // pending-panel reset below runs.
        if (selectedId != null) {
            v0.r_2 undoState = this.undoState;
            v0.r_2 strokes = this.strokesState;
            // This call comes before any removal, so pushHistory sees the list as it was before
            // the delete.
            BitmapUtilsKt.pushHistory(undoState, strokes, this.redoState);
            m9.k_2.e(strokes, "<this>");
            // Drop every object with the selected id, compacting the list in place
            int lastIndex = z8.m_2.e0(strokes);
            // This is a two-pointer pass in which writeIndex marks where the next kept element
            // goes, and every element is cast to TextObject. For example, ids [5, 7, 5, 9] with
            // selection 5 become [7, 9, 5, 9], and index ends at 2.
            int index = 0;
            if (lastIndex >= 0) {
                int writeIndex = 0;
                while (true) {
                    Object element = strokes.get(index);
                    TextObject textObject = (TextObject) element;
                    m9.k_2.e(textObject, "it");
                    if (textObject.id != selectedId.longValue()) {
                        if (writeIndex != index) {
                            strokes.set(writeIndex, element);
                        }
                        writeIndex++;
                    }
                    if (index == lastIndex) {
                        index = writeIndex;
                        break;
                    }
                    index++;
                }
            }
            if (index < strokes.size()) {
                // The leftover tail is removed from the last position down to index, so no removal
                // shifts a slot still waiting to be removed. In the example positions 3 and then 2
                // go, leaving [7, 9].
                int removeIndex = z8.m_2.e0(strokes);
                if (index <= removeIndex) {
                    while (true) {
                        strokes.remove(removeIndex);
                        if (removeIndex == index) {
                            break;
                        }
                        removeIndex--;
                    }
                }
            }
            selectedIdState.setValue(null);
            BitmapUtilsKt.drawLabels(strokes, this.widthState, this.colorState, selectedIdState, this.toolState, this.modeState);
        }
        this.pendingState.setValue(ToolPanel.NONE);
        return y8.m_2.a;
    }
}
