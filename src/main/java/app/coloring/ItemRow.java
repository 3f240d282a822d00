/*
 * Emits one list cell: it reads the PreloadedAsset at the given index and passes it, together with
 * a remembered click callback, to BitmapUtilsKt.DrawingThumbnail.
 */
package app.coloring;

import java.util.List;

public final class ItemRow extends m9.l_2 implements l9.g_2 {
    public final List items;
    public final l9.c_2 onItemClick;

    public ItemRow(List list, l9.c_2 onItemClick) {
        super(4);
        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        x.l_2 itemScope = (x.l_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Each argument whose bits in changed are still zero gets a fresh comparison: the scope
        // adds 4 or 2 from composer.f and the index adds 32 or 16 from composer.d.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            PreloadedAsset item = (PreloadedAsset) this.items.get(index);
            composer.U(1463620053);
            composer.U(47217178);
            l9.c_2 onClick = this.onItemClick;
            // The la.k_2 callback wrapping onItemClick and the item is rebuilt and stored with
            // composer.e0 only when either input changed or composer.K() returned l0.l_2.a;
            // otherwise the stored callback is reused.
            boolean hasChanged = composer.f(onClick) | composer.f(item);
            Object lambda = composer.K();
            if (hasChanged || lambda == l0.l_2.a) {
                lambda = new la.k_2(2, onClick, item);
                composer.e0(lambda);
            }
            l9.a_2 action = (l9.a_2) lambda;
            composer.p(false);
            BitmapUtilsKt.DrawingThumbnail(item, action);
            composer.p(false);
        }
        return y8.m_2.a;
    }
}
