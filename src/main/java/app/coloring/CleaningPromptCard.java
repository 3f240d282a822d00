/*
 * Card content that composes a box filling its space, aligned with x0.b_2.j. Inside it, a
 * BoxWithConstraints uses the same alignment and CleaningDialogContent as its content. The fields
 * are handed over by position, so title becomes deviceType, isCompact becomes isLarge, isTablet
 * becomes isLandscape, showSubtitle becomes isMedium and showIcon becomes hasCustomSizes.
 * Reordering either constructor silently changes which flag drives which layout choice.
 */
package app.coloring;

import androidx.compose.foundation.layout.FillElement;

public final class CleaningPromptCard implements l9.e_2 {
    public final float horizontalPadding;

    public final String title;

    public final boolean isCompact;

    public final boolean isTablet;

    public final boolean showSubtitle;

    public final boolean showIcon;

    public final l0.c1_2 widthState;

    public final l0.c1_2 heightState;

    public final l9.a_2 onAction;

    public final l0.z0_2 actionState;

    public final float spacing;

    public final l0.c1_2 scaleState;

    public CleaningPromptCard(float horizontalPadding, String title, boolean isCompact, boolean isTablet, boolean showSubtitle, boolean showIcon, l0.c1_2 widthState, l0.c1_2 heightState, l9.a_2 onAction, l0.z0_2 actionState, float spacing, l0.c1_2 scaleState) {
        this.horizontalPadding = horizontalPadding;
        this.title = title;
        this.isCompact = isCompact;
        this.isTablet = isTablet;
        this.showSubtitle = showSubtitle;
        this.showIcon = showIcon;
        this.widthState = widthState;
        this.heightState = heightState;
        this.onAction = onAction;
        this.actionState = actionState;
        this.spacing = spacing;
        this.scaleState = scaleState;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // Skipped when bits 0 and 1 of changed equal 2 and composer.B allows it.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            x0.i_2 alignment = x0.b_2.j;
            u1.h0_2 boxMeasurePolicy = w.p_2.e(alignment, false);
            // The lines up to the modifier below emit the outer box node. composer.l creates it
            // while inserting, otherwise composer.h0 is called. The key hash is written only when
            // inserting or when it differs.
            int compositeKeyHash = composer.P;
            l0.k1_2 localMap = composer.m();
            x0.q_2 materialized = x0.a_2.c(composer, fillMax);
            w1.j_2.d.getClass();
            w1.n_2 nodeConstructor = w1.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            l0.d_2.P(boxMeasurePolicy, composer, w1.i_2.e);
            l0.d_2.P(localMap, composer, w1.i_2.d);
            w1.h setCompositeKeyHash = w1.i_2.f;
            if (composer.O || !m9.k_2.a(composer.K(), compositeKeyHash)) {
                a3.f_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            l0.d_2.P(materialized, composer, w1.i_2.c);
            // horizontalPadding goes to c_2.l and 1.15 to a_2.b on the inner modifier.
            w.c_2.a(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.l(x0.n_2.f, horizontalPadding),
                    1.15F), alignment, t0.f_2.b(648977767, new CleaningDialogContent(title, isCompact, isTablet, showSubtitle, showIcon,
                    widthState, heightState, onAction, actionState, spacing, scaleState), composer), composer, 3120);
            // Closes the outer box node started by composer.Y.
            composer.p(true);
        }
        return y8.m_2.a;
    }
}
