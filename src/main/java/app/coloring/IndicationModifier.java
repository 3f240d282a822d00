/*
 * Adds click handling to a modifier inside composition, reusing one remembered v.i_2 interaction
 * source and passing the stored enabled flag and onClick callback to
 * androidx.compose.foundation.a_2.c.
 */
package app.coloring;

public final class IndicationModifier implements l9.f_2 {
    public final boolean enabled;

    public final l9.a_2 onClick;

    public IndicationModifier(l9.a_2 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        x0.q_2 modifier = (x0.q_2) obj;
        l0.p_2 composer = (l0.p_2) obj2;
        ((Number) obj3).intValue();
        m9.k_2.e(modifier, "$this$composed");
        composer.U(669586633);
        composer.U(-1474911399);
        // Interaction source is created once and remembered across recompositions
        Object remembered = composer.K();
        // A value equal to l0.l_2.a means nothing is stored yet; only then is a new v.i_2 created
        // and stored through e0, so later recompositions get the same instance.
        if (remembered == l0.l_2.a) {
            remembered = new v.i_2();
            composer.e0(remembered);
        }
        v.i_2 interactionSource = (v.i_2) remembered;
        composer.p(false);
        x0.q_2 clickableModifier = androidx.compose.foundation.a_2.c(modifier, interactionSource, null, this.enabled, null, this.onClick);
        composer.p(false);
        return clickableModifier;
    }
}
