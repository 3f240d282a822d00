/*
 * Renders one lazy-list item as DrawingThumbnail, whose action is an ActionCallback built from
 * listener and the drawing and kept by the composer between passes.
 */
package app.coloring;

public final class ItemContent implements l9.f_2 {
    public final l9.c_2 listener;
    public final PreloadedAsset callback;

    public ItemContent(l9.c_2 listener, PreloadedAsset drawingItem) {
        this.callback = drawingItem;
        this.listener = listener;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        x.l_2 item = (x.l_2) obj;
        l0.p_2 composer = (l0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        m9.k_2.e(item, "$this$item");
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            composer.U(47131871);
            l9.c_2 listener = this.listener;
            // The non-short-circuit | makes both composer.f calls run every pass. The callback is
            // rebuilt when either returns true or the slot still holds l0.l_2.a, and otherwise the
            // cached one is reused.
            boolean invalid = composer.f(listener) | composer.f(this.callback);
            Object cached = composer.K();
            if (invalid || cached == l0.l_2.a) {
                PreloadedAsset drawing = this.callback;
                cached = new ActionCallback(listener, drawing);
                composer.e0(cached);
            }
            composer.p(false);
            BitmapUtilsKt.DrawingThumbnail(this.callback, (l9.a_2) cached);
        }
        return y8.m_2.a;
    }

}
