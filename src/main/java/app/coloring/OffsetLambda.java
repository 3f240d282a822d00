/*
 * Computes an arrow offset from the current tip value: d1.c_2.d of it less half arrowWidth, and
 * d1.c_2.e of it less 0.28 of arrowWidth, each passed through o9.a_2.G, packed by ma.d_2.b and
 * wrapped in r2.h. For width 40 with the two tip values 100 and 50, the numbers given to G are 80
 * and 38.8.
 */
package app.coloring;

import java.util.List;

/**
 * Offset that centers the arrow horizontally on the tip position.
 */
public final class OffsetLambda implements l9.c_2 {
    public final float arrowWidth;
    public final l0.z0_2 tip;

    public OffsetLambda(float arrowWidth, l0.z0_2 tip) {
        this.arrowWidth = arrowWidth;
        this.tip = tip;
    }

    @Override
    public final Object j(Object o) {
        m9.k_2.e((r2.b_2) o, "$this$offset");
        List points = BitmapUtilsKt.getCachedPoints();
        l0.j2_2 tipState = this.tip;
        float x = d1.c_2.d(((d1.c_2) tipState.getValue()).a);
        float width = this.arrowWidth;
        long offset = ma.d_2.b(o9.a_2.G(x - width / 2.0F),
                o9.a_2.G(d1.c_2.e(((d1.c_2) tipState.getValue()).a) - width * 0.28F));
        return new r2.h(offset);
    }
}
