/*
 * Captures one preset category's label, count, items and change callback for later composition
 * through i.
 */
package app.coloring;

import java.util.List;

/**
 * Forwards the stored label, count, items and callback to BitmapUtilsKt.PresetCategoryCard on every
 * call.
 */
public final class StrokeContent implements l9.e_2 {
    public final String label;

    public final int count;

    public final List items;

    public final l9.a_2 onValueChange;

    public StrokeContent(String label, int count, List items, l9.a_2 onValueChange, int changed) {
        this.label = label;
        this.count = count;
        this.items = items;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = l0.d_2.T(1);
        // Neither the composer nor the flags reach the card.
        BitmapUtilsKt.PresetCategoryCard(this.label, this.count, this.items, this.onValueChange);
        return y8.m_2.a;
    }
}
