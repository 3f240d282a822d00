/*
 * Calls BitmapUtilsKt.ColorPicker with the stored items, settings and action, wrapping the packed
 * selectedColor long in e1.v_2; the constructor's changed argument is not stored.
 */
package app.coloring;

import java.util.List;

public final class LazyGridPlacement implements l9.e_2 {
    public final List items;
    public final long selectedColor;
    public final DrawTool settings;
    public final l9.c_2 action;

    public LazyGridPlacement(List items, long selectedColor, DrawTool settings, l9.c_2 action, int changed) {
        this.items = items;
        this.selectedColor = selectedColor;
        this.settings = settings;
        this.action = action;
    }

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        l0.p_2 composer = (l0.p_2) composerObject;
        ((Integer) changedObject).intValue();
        int changed = l0.d_2.T(1);
        BitmapUtilsKt.ColorPicker(this.items, new e1.v_2(this.selectedColor), this.settings, this.action);
        return y8.m_2.a;
    }
}
