/*
 * Item content for one colour swatch, chosen by index from colors. A swatch counts as selected
 * when the tool does not hide selection and its colour equals selectedColor. Selection sets the
 * target scale passed to q.f_2.a (1.3 versus 1.0, with 150), the border width (3 versus 1) and the
 * border colour constant. Clicking runs a remembered ColorChangeAction that hands this colour to
 * onColorSelected.
 */
package app.coloring;

import java.util.List;

public final class ColorSwatchItem extends m9.l_2 implements l9.g_2 {
    public final List colors;

    public final DrawTool selectionState;

    public final long selectedColor;

    public final l9.c_2 onColorSelected;

    public ColorSwatchItem(List colors, DrawTool selectionState, long selectedColor, l9.c_2 onColorSelected) {
        super(4);
        this.colors = colors;
        this.selectionState = selectionState;
        this.selectedColor = selectedColor;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public final Object l(Object itemScopeObj, Object indexObj, Object composerObj, Object changedObj) {
        x.l_2 itemScope = (x.l_2) itemScopeObj;
        int index = ((Number) indexObj).intValue();
        l0.p_2 composer = (l0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        int dirty = changed;
        // Bits 1 and 2 record whether itemScope changed, and bits 4 and 5 (16 or 32) record
        // whether index changed, checked only when the caller left them unknown.
        if ((6 & changed) == 0) {
            dirty |= composer.f(itemScope) ? 4 : 2;
        }
        if ((0x30 & changed) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skipped only when neither the scope nor the index is marked changed and composer.B
        // allows it.
        if ((0x93 & dirty) == 0x92 && composer.B()) {
            composer.P();
        } else {
            long color = ((e1.v_2) colors.get(index)).a;
            composer.U(-1509930310);
            int selected = 0;
            // hidesColorSelection turns off highlighting even when the colours match.
            if (!selectionState.hidesColorSelection && e1.v_2.d(color, selectedColor)) {
                selected = 1;
            }
            l0.j2_2 scale = q.f_2.a(selected != 0 ? 1.3F : 1.0F, q.d_2.k(150, 0, null, 6), "colorScale", composer, 3120);
            // The base size is 34, multiplied by the current value read from the animated state.
            x0.q_2 scaled = b7.a_2.u(androidx.compose.foundation.layout.c_2.i(x0.n_2.f, 34),
                    ((Number) scale.getValue()).floatValue());
            a0.d_2 shape = a0.e_2.a;
            x0.q_2 swatch = ma.l_2.e(androidx.compose.foundation.a_2.b(scaled, color, shape), selected != 0 ? 3 : 1,
                    e1.m0_2.d(selected != 0 ? 4287311755L : 4292532954L), shape);
            composer.U(-1711252892);
            l9.c_2 onSelected = this.onColorSelected;
            // The click action is rebuilt when either the callback or this item's colour changes,
            // so a reused slot never sends an old colour.
            boolean inputsChanged = composer.f(onSelected) | composer.e(color);
            Object action = composer.K();
            if (inputsChanged || action == l0.l_2.a) {
                action = new ColorChangeAction(color, onSelected);
                composer.e0(action);
            }
            l9.a_2 onClick = (l9.a_2) action;
            composer.p(false);
            w.p_2.a(BitmapUtilsKt.withSimpleClick(swatch, onClick), composer, 0);
            composer.p(false);
        }
        return y8.m_2.a;
    }
}
