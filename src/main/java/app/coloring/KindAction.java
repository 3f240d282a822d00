/*
 * Renders, from i(), either BitmapUtilsKt.Screen for kind 0 or BitmapUtilsKt.DrawingThumbnail for
 * every other kind, using the stored item and callback.
 */
package app.coloring;

public final class KindAction implements l9.e_2 {
    public final int kind;
    public final PreloadedAsset item;
    public final l9.a_2 callback;

    /**
     * kind is the last parameter and item the first; flags is not stored.
     */
    public KindAction(PreloadedAsset item, l9.a_2 callback, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
    }

    @Override // l9.e_2
    public final Object i(Object composerObj, Object changedObj) {
        int kind = this.kind;
        l0.p_2 composer = (l0.p_2) composerObj;
        ((Number) changedObj).intValue();
        switch (kind) {
            case 0:
                int screenChanged = l0.d_2.T(1);
                BitmapUtilsKt.Screen(this.item, this.callback);
                return y8.m_2.a;
            default:
                int thumbnailChanged = l0.d_2.T(1);
                BitmapUtilsKt.DrawingThumbnail(this.item, this.callback);
                return y8.m_2.a;
        }
    }
}
