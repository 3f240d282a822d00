/*
 * Callback for the calibration card's reset control. Each call passes -1.0f to h on the width,
 * height and margin states in that order, and it returns y8.m_2.a.
 */
package app.coloring;

import java.util.List;

public final class ResetAdjustmentsAction implements l9.a_2 {
    public final l0.c1_2 $heightState;
    public final l0.c1_2 $marginState;
    public final l0.c1_2 $widthState;

    public ResetAdjustmentsAction(l0.c1_2 widthState, l0.c1_2 heightState, l0.c1_2 marginState) {
        this.$widthState = widthState;
        this.$heightState = heightState;
        this.$marginState = marginState;
    }

    @Override // l9.a_2
    public final Object c() {
        List points = BitmapUtilsKt.getCachedPoints();
        this.$widthState.h(-1.0f);
        this.$heightState.h(-1.0f);
        this.$marginState.h(-1.0f);
        return y8.m_2.a;
    }
}
