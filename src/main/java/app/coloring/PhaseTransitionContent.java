/*
 * Called with a composer and change flags; it reads the current Screen and caches a transition
 * spec once. It then passes both to o9.a_2.a under the label appPhaseTransition, together with a
 * content lambda built from its fields.
 */
package app.coloring;

import java.util.List;

/**
 * Animates between app phases and renders PhaseContentLambda for the phase read from phaseState.
 */
public final class PhaseTransitionContent implements l9.e_2 {
    public final l0.z0_2 phaseState;
    public final PreloadedAsset callback;
    public final List itemsList;
    public final l0.z0_2 selected;

    public PhaseTransitionContent(l0.z0_2 phaseState, List itemsList, l0.z0_2 selected, PreloadedAsset asset) {
        this.phaseState = phaseState;
        this.itemsList = itemsList;
        this.selected = selected;
        this.callback = asset;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Screen phase = (Screen) this.phaseState.getValue();
            composer.U(-1761926625);
            Object cached = composer.K();
            // No key is checked, so t9.l_2(6) is created only on the first pass, when the slot
            // holds l0.l_2.a, and reused afterwards.
            if (cached == l0.l_2.a) {
                cached = new t9.l_2(6);
                composer.e0((Object) cached);
            }
            l9.c_2 transitionSpec = (l9.c_2) cached;
            composer.p(false);

            // PhaseContentLambda receives phaseState itself rather than the value read above, and
            // is wrapped by t0.f_2.b under the fixed key 2082885596.
            o9.a_2.a(phase, null, transitionSpec, null, "appPhaseTransition", null, t0.f_2.b(2082885596,

                            new PhaseContentLambda(this.phaseState, this.itemsList, this.selected, this.callback),

                            composer)

                    , composer,

                    1597824
            );
        }
        return y8.m_2.a;
    }
}
