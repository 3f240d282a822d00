/*
 * Commit handler for the text editor. Unless u9.f_2.Z returns true for nameState's text, it first
 * pushes a history entry. It then either updates the item whose id is in idState or appends a new
 * TextObject and selects it. BitmapUtilsKt.drawLabels is then called with the list. In every path
 * it finishes by setting visibilityState to false, so the editor's visibility flag is cleared even
 * when the text is rejected and nothing is saved.
 */
package app.coloring;

import java.util.List;
import java.util.ListIterator;

public final class CommitTextAction implements l9.a_2 {
    public final v0.r_2 sessionItems;

    public final l0.z0_2 nameState;

    public final v0.r_2 draftItems;

    public final l0.z0_2 draftSource;

    public final l0.z0_2 idState;

    public final l0.c1_2 weightState;

    public final l0.z0_2 createdAtState;

    public final l0.z0_2 colorState;

    public final l0.z0_2 positionState;

    public final l0.z0_2 textColorState;

    public final l0.z0_2 selectedIdState;

    public final l0.z0_2 stateQ;

    public final l0.z0_2 stateR;

    public final l0.c1_2 sizeState;

    public final l0.d1_2 offsetState;

    public final l0.z0_2 visibilityState;

    public CommitTextAction(l0.z0_2 nameState, l0.z0_2 draftSource, l0.z0_2 idState, l0.z0_2 createdAtState, l0.z0_2 colorState, l0.z0_2 positionState, l0.z0_2 textColorState, l0.z0_2 selectedIdState, l0.z0_2 stateQ, l0.z0_2 stateR, l0.z0_2 visibilityState, l0.c1_2 weightState, l0.c1_2 sizeState, l0.d1_2 offsetState, v0.r_2 sessionItems, v0.r_2 draftItems) {
        this.sessionItems = sessionItems;
        this.nameState = nameState;
        this.draftItems = draftItems;
        this.draftSource = draftSource;
        this.idState = idState;
        this.weightState = weightState;
        this.createdAtState = createdAtState;
        this.colorState = colorState;
        this.positionState = positionState;
        this.textColorState = textColorState;
        this.selectedIdState = selectedIdState;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object c() {
        List cachedPoints = BitmapUtilsKt.getCachedPoints();
        if (!u9.f_2.Z((String) nameState.getValue())) {
            // History is pushed before sessionItems is modified, so the recorded entry holds the
            // list as it was before this commit.
            BitmapUtilsKt.pushHistory(draftItems, sessionItems, draftSource);
            // A non-null id means an existing item is being edited rather than a new one created.
            Long editingId = (Long) idState.getValue();
            if (editingId != null) {
                // Update the item being edited in place
                ListIterator iterator = sessionItems.listIterator();
                // Linear search for the first item whose id matches. The index ends at -1 when
                // none does.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((TextObject) iterator.next()).id == editingId.longValue()) {
                        break;
                    }
                    index++;
                }
                // If no item matches, nothing is replaced, but the editing id is still cleared
                // below.
                if (index >= 0) {
                    // The matched item is replaced by a copy built from the current text, weight
                    // and the two flag helpers. The copy$default mask decides which of the passed
                    // arguments are kept.
                    sessionItems.set(index, TextObject.copy$default((TextObject) sessionItems.get(index), (String) nameState.getValue(), 0.0F, 0.0F, 0L,
                            weightState.g(), BitmapUtilsKt.isChecked(createdAtState), BitmapUtilsKt.isEnabled(colorState), 29));
                }
                idState.setValue(null);
            } else {
                // The same nanoTime value becomes the new item's id and the selected id, so the
                // new item ends up selected.
                long nanoTime = System.nanoTime();
                sessionItems.add(new TextObject(nanoTime, (String) nameState.getValue(),
                        d1.c_2.d(((d1.c_2) positionState.getValue()).a), d1.c_2.e(((d1.c_2) positionState.getValue()).a),
                        BitmapUtilsKt.readColor(textColorState), weightState.g(), BitmapUtilsKt.isChecked(createdAtState),
                        BitmapUtilsKt.isEnabled(colorState)));
                selectedIdState.setValue(nanoTime);
            }
            // Runs after both branches, so labels are drawn from the updated list.
            BitmapUtilsKt.drawLabels(sessionItems, stateQ, stateR, selectedIdState, sizeState, offsetState);
        }
        BitmapUtilsKt.setBoolState(visibilityState, false);
        return y8.m_2.a;
    }
}
