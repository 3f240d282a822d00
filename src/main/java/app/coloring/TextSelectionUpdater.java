/*
 * Handles one style change for the selected text label and redraws the labels. Each call first
 * writes the incoming value to a state, then finds the target TextObject in the shared list with a
 * linear search by id. When found, it replaces that entry with a copy in which one field differs
 * and calls BitmapUtilsKt.drawLabels. If the id is null or absent from the list, only the first
 * state write takes place.
 */
package app.coloring;

import java.util.List;
import java.util.ListIterator;

public final class TextSelectionUpdater implements l9.c_2 {
    // 0 updates the bold flag, 1 the italic flag, anything else the font size
    public final int mode;
    /**
     * The list is changed only through set at the found index; TextObject is immutable, so the
     * slot gets a new instance.
     */
    public final v0.r_2 $textObjects;
    public final l0.c1_2 $scaleState;
    public final l0.z0_2 $selectedIdState;
    public final l0.z0_2 $idState;
    public final l0.z0_2 $textState;
    public final l0.z0_2 $stateHolder;
    public final l0.d1_2 $updateCallback;

    public TextSelectionUpdater(v0.r_2 textObjects, l0.z0_2 selectedIdState, l0.z0_2 idState, l0.z0_2 textState, l0.z0_2 stateHolder, l0.c1_2 scaleState, l0.d1_2 updateCallback, int mode) {
        this.mode = mode;
        this.$textObjects = textObjects;
        this.$selectedIdState = selectedIdState;
        this.$idState = idState;
        this.$textState = textState;
        this.$stateHolder = stateHolder;
        this.$scaleState = scaleState;
        this.$updateCallback = updateCallback;
    }

    @Override // l9.c_2
    public final Object j(Object obj) {
        switch (this.mode) {
            case 0: {
                // The argument must be a Boolean here and a Float in the default branch; any other
                // type throws ClassCastException.
                boolean enabled = ((Boolean) obj).booleanValue();
                List points = BitmapUtilsKt.getCachedPoints();
                // Written before the lookup, so the flag's state follows the control even when
                // nothing is selected.
                this.$selectedIdState.setValue(Boolean.valueOf(enabled));
                Long id = (Long) this.$idState.getValue();
                if (id != null) {
                    v0.r_2 list = this.$textObjects;
                    // Manual index search: for ids [5, 9, 12] and a target of 9, the loop stops
                    // with i=1.
                    ListIterator iterator = list.listIterator();
                    int i = 0;
                    while (true) {
                        a9.a_2 it = (a9.a_2) iterator;
                        if (!it.hasNext()) {
                            // Running off the end marks the target as absent, and the i >= 0 check
                            // below then skips the update and the redraw.
                            i = -1;
                            break;
                        }
                        if (((TextObject) it.next()).id == id.longValue()) {
                            break;
                        }
                        i++;
                    }
                    if (i >= 0) {
                        // Mask 191 leaves bit 64 clear, so only the bold flag takes the new value
                        // and every other field is copied.
                        list.set(i, TextObject.copy$default((TextObject) list.get(i), null, 0.0f, 0.0f, 0L, 0.0f, enabled, false, 191));
                        BitmapUtilsKt.drawLabels(list, this.$textState, this.$stateHolder, this.$idState, this.$scaleState, this.$updateCallback);
                    }
                }
                return y8.m_2.a;
            }
            case 1: {
                boolean enabled = ((Boolean) obj).booleanValue();
                List points = BitmapUtilsKt.getCachedPoints();
                this.$selectedIdState.setValue(Boolean.valueOf(enabled));
                Long id = (Long) this.$idState.getValue();
                if (id != null) {
                    v0.r_2 list = this.$textObjects;
                    ListIterator iterator = list.listIterator();
                    int i = 0;
                    while (true) {
                        a9.a_2 it = (a9.a_2) iterator;
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (((TextObject) it.next()).id == id.longValue()) {
                            break;
                        }
                        i++;
                    }
                    if (i >= 0) {
                        // Mask 127 leaves only bit 128 clear, so only the italic flag changes.
                        list.set(i, TextObject.copy$default((TextObject) list.get(i), null, 0.0f, 0.0f, 0L, 0.0f, false, enabled, 127));
                        BitmapUtilsKt.drawLabels(list, this.$textState, this.$stateHolder, this.$idState, this.$scaleState, this.$updateCallback);
                    }
                }
                return y8.m_2.a;
            }
            default: {
                // The cast requires $stateHolder to be an l0.c1_2, which the seven-argument
                // constructor guarantees.
                l0.c1_2 stateHolder = (l0.c1_2) this.$stateHolder;
                float fontSize = ((Float) obj).floatValue();
                // The new size goes into the scale state before the lookup, so the displayed value
                // updates even with no match.
                BitmapUtilsKt.setFloatValue(this.$scaleState, fontSize);
                // Unlike modes 0 and 1, this branch takes the target id from $selectedIdState.
                Long id = (Long) this.$selectedIdState.getValue();
                if (id != null) {
                    v0.r_2 list = this.$textObjects;
                    ListIterator iterator = list.listIterator();
                    int i = 0;
                    while (true) {
                        a9.a_2 it = (a9.a_2) iterator;
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (((TextObject) it.next()).id == id.longValue()) {
                            break;
                        }
                        i++;
                    }
                    if (i >= 0) {
                        // Mask 223 leaves only bit 32 clear, so only the font size is replaced.
                        list.set(i, TextObject.copy$default((TextObject) list.get(i), null, 0.0f, 0.0f, 0L, fontSize, false, false, 223));
                        BitmapUtilsKt.drawLabels(list, this.$idState, this.$textState, this.$selectedIdState, stateHolder, this.$updateCallback);
                    }
                }
                return y8.m_2.a;
            }
        }
    }

    /**
     * Fixes mode at 2 and types the state holder as l0.c1_2, which satisfies the cast in the
     * default branch.
     */
    public TextSelectionUpdater(v0.r_2 textObjects, l0.c1_2 scaleState, l0.z0_2 selectedIdState, l0.z0_2 idState, l0.z0_2 textState, l0.c1_2 stateHolder, l0.d1_2 updateCallback) {
        this.mode = 2;
        this.$textObjects = textObjects;
        this.$scaleState = scaleState;
        this.$selectedIdState = selectedIdState;
        this.$idState = idState;
        this.$textState = textState;
        this.$stateHolder = stateHolder;
        this.$updateCallback = updateCallback;
    }
}
