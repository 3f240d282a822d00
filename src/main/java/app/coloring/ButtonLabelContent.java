/*
 * Supplies the label inside four kinds of button, chosen by an integer variant fixed at
 * construction. The four shared constants cover variants 0 to 3. Each call to f goes to one
 * branch, which first passes the receiver to m9.k_2.e under the name $this$Button. It then either
 * hands a fixed Spanish label and the composer to x2_2.b, or calls composer.P instead of emitting
 * anything. An instance holds nothing but its variant, so the constants can be shared freely.
 */
package app.coloring;

import i0.x2_2;

public final class ButtonLabelContent implements l9.f_2 {
    public static final ButtonLabelContent BACK_BUTTON = new ButtonLabelContent(0);
    public static final ButtonLabelContent RESET_BUTTON = new ButtonLabelContent(1);
    public static final ButtonLabelContent CANCEL_BUTTON = new ButtonLabelContent(2);
    public static final ButtonLabelContent ADD_BUTTON = new ButtonLabelContent(3);
    public final int variant;

    /**
     * Any int is accepted, and every value other than 0, 1 and 2 reaches the default branch, so it
     * renders the same label as ADD_BUTTON.
     */
    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        int variant = this.variant;
        y8.m_2 unit = y8.m_2.a;
        switch (variant) {
            case 0: {
                w.u0_2 scope = (w.u0_2) scopeObj;
                l0.p_2 composer = (l0.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                m9.k_2.e(scope, "$this$Button");
                // The label is emitted unless the bits worth 1 and 16 in changed come to exactly
                // 16 and composer.B() returns true. For example, changed = 16 gives 16 and
                // consults B, while changed = 17 gives 17 and always emits.
                if ((changed & 17) != 16 || !composer.B()) {
                    x2_2.b("Volver", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 1: {
                w.u0_2 scope = (w.u0_2) scopeObj;
                l0.p_2 composer = (l0.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                m9.k_2.e(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    x2_2.b("Restaurar preset", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 2: {
                w.u0_2 scope = (w.u0_2) scopeObj;
                l0.p_2 composer = (l0.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                m9.k_2.e(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Unlike variants 0 and 1, this call passes e1.v_2.c as the third argument,
                    // and the two int arguments after composer also differ (390 and 131066 instead
                    // of 6 and 131070).
                    x2_2.b("Cancelar", null, e1.v_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.P();
                }
                return unit;
            }
            default: {
                w.u0_2 scope = (w.u0_2) scopeObj;
                l0.p_2 composer = (l0.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                m9.k_2.e(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    x2_2.b("Agregar", null, e1.v_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }
}
