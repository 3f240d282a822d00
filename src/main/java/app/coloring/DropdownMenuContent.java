/*
 * Fills a DropdownMenu scope with three clickable items, in the order onFirstClick, onSecondClick,
 * onThirdClick, separated by two matching dividers. Each item's click goes through a
 * ResetFlagAction built from its callback, the shared menuOpen state and an index of 0, 1 or 2.
 * savingState sets the second item's saveEnabled argument and, through SaveButtonContent, its
 * label. The other two labels are the fixed ComposableLambdas.lambda3 and lambda4.
 */
package app.coloring;

public final class DropdownMenuContent implements l9.f_2 {
    public final l9.a_2 onFirstClick;
    public final l9.a_2 onSecondClick;
    public final l9.a_2 onThirdClick;
    public final l0.z0_2 menuOpen;
    public final l0.z0_2 savingState;

    public DropdownMenuContent(l9.a_2 onFirstClick, l9.a_2 onSecondClick, l9.a_2 onThirdClick, l0.z0_2 menuOpen, l0.z0_2 savingState) {
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.menuOpen = menuOpen;
        this.savingState = savingState;
    }

    @Override // l9.f_2
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        w.x_2 menuScope = (w.x_2) scopeObj;
        l0.p_2 composer = (l0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        m9.k_2.e(menuScope, "$this$DropdownMenu");
        // When (changed & 17) == 16 and composer.B() is true, the composer.P() branch runs and no
        // item is emitted. For example, changed 16 skips, while changed 17 gives 17 and draws.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            t0.a_2 firstLabel = ComposableLambdas.lambda3;
            // Each composer.U key is closed by the composer.p(false) that follows its lookup. The
            // three keys differ, so keep each pair intact when reordering items.
            composer.U(2113060564);
            l9.a_2 firstClick = onFirstClick;
            boolean firstChanged = composer.f(firstClick);
            Object firstAction = composer.K();
            l0.t0_2 empty = l0.l_2.a;
            l0.z0_2 menuOpenState = menuOpen;
            // The stored action is reused unless composer.f(firstClick) reports a change or
            // composer.K() returned the marker l0.l_2.a. In either case a fresh action is built
            // and handed to composer.e0.
            if (firstChanged || firstAction == empty) {
                firstAction = new ResetFlagAction(firstClick, menuOpenState, 0);
                composer.e0(firstAction);
            }
            l9.a_2 firstOnClick = (l9.a_2) firstAction;
            composer.p(false);
            // The same paddingX and paddingY go to the a_2.h call of all three items, so they get
            // equal padding.
            float paddingX = 4;
            x0.n_2 modifier = x0.n_2.f;
            float paddingY = 2;
            i0.e_2.b(firstLabel, firstOnClick, androidx.compose.foundation.layout.a_2.h(modifier, paddingX, paddingY), false, null, null, composer, 390, 504);
            float dividerPadding = 16;
            float dividerHeight = 1;
            long dividerColor = e1.m0_2.d(4293445872L);
            d8.e_2 rectangleShape = e1.m0_2.a;
            // The divider is built from dividerPadding, dividerHeight, dividerColor and
            // rectangleShape. The divider after the save item repeats these values, so both
            // dividers match.
            w.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), dividerPadding, 0.0f, 2), dividerHeight), dividerColor, rectangleShape), composer, 6);
            l0.z0_2 saving = savingState;
            // Saving is allowed only while isChecked(saving) is false. SaveButtonContent reads
            // the same state for its colours.
            boolean saveEnabled = !BitmapUtilsKt.isChecked(saving);
            x0.q_2 saveItemModifier = androidx.compose.foundation.layout.a_2.h(modifier, paddingX, paddingY);
            // The label holds the same saving state object, so its colours and texts follow the
            // state that also sets saveEnabled.
            t0.a_2 saveLabel = t0.f_2.b(-1392711054, new SaveButtonContent(saving), composer);
            composer.U(2113116399);
            l9.a_2 secondClick = onSecondClick;
            boolean secondChanged = composer.f(secondClick);
            Object secondAction = composer.K();
            if (secondChanged || secondAction == empty) {
                // The indices 0, 1 and 2 follow item order; this one marks the second item.
                secondAction = new ResetFlagAction(secondClick, menuOpenState, 1);
                composer.e0(secondAction);
            }
            l9.a_2 secondOnClick = (l9.a_2) secondAction;
            composer.p(false);
            i0.e_2.b(saveLabel, secondOnClick, saveItemModifier, saveEnabled, null, null, composer, 390, 472);
            w.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), dividerPadding, 0.0f, 2), dividerHeight), e1.m0_2.d(4293445872L), rectangleShape), composer, 6);
            t0.a_2 thirdLabel = ComposableLambdas.lambda4;
            composer.U(2113162292);
            l9.a_2 thirdClick = onThirdClick;
            boolean thirdChanged = composer.f(thirdClick);
            Object thirdAction = composer.K();
            if (thirdChanged || thirdAction == empty) {
                thirdAction = new ResetFlagAction(thirdClick, menuOpenState, 2);
                composer.e0(thirdAction);
            }
            l9.a_2 thirdOnClick = (l9.a_2) thirdAction;
            composer.p(false);
            i0.e_2.b(thirdLabel, thirdOnClick, androidx.compose.foundation.layout.a_2.h(modifier, paddingX, paddingY), false, null, null, composer, 390, 504);
        }
        return y8.m_2.a;
    }
}
