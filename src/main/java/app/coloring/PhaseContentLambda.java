/*
 * Picks the content for the current Screen phase inside an animated switch. Ordinal 0 shows the
 * splash, 1 the drawing gallery, and 2 the Screen view of content; each gets a callback cached in
 * the composer. Any other ordinal throws b2.e_2.
 */
package app.coloring;

import java.util.List;

public final class PhaseContentLambda implements l9.g_2 {
    public final l0.z0_2 stateA;
    public final List tabs;
    public final l0.z0_2 stateB;
    public final PreloadedAsset content;

    public PhaseContentLambda(l0.z0_2 stateA, List tabs, l0.z0_2 stateB, PreloadedAsset content) {
        this.stateA = stateA;
        this.tabs = tabs;
        this.stateB = stateB;
        this.content = content;
    }

    @Override
    public final Object l(Object arg1, Object arg2, Object arg3, Object arg4) {
        p.j_2 animuteArgs = (p.j_2) arg1;
        Screen type = (Screen) arg2;
        l0.p_2 resTmp = (l0.p_2) arg3;
        ((Number) arg4).intValue();
        m9.k_2.e(animuteArgs, "$this$AnimatedContent");
        m9.k_2.e(type, "phase");
        // Branching uses the enum ordinal, so reordering the Screen constants changes which
        // content each phase shows.
        final int ordinal = type.ordinal();
        l0.t0_2 animSeg = l0.l_2.a;
        l0.z0_2 act = this.stateA;
        if (ordinal == 0) {
            resTmp.U(-1914777422);
            resTmp.U(-1914776617);
            boolean changedMenu = resTmp.f(act);
            Object menuAction = resTmp.K();
            if (changedMenu || menuAction == animSeg) {
                // ToggleAction id 16 sets stateA to Screen.MENU when invoked; it is rebuilt only
                // when the stateA object changes.
                menuAction = new ToggleAction(act, 16);
                resTmp.e0(menuAction);
            }
            l9.a_2 topBar = (l9.a_2) menuAction;
            resTmp.p(false);
            BitmapUtilsKt.SplashContent(topBar);
            resTmp.p(false);
        } else if (ordinal == 1) {

            resTmp.U(-1914774354);
            resTmp.U(-1914770931);
            l0.z0_2 ctrlA = this.stateB;

            final boolean cTypeA = resTmp.f(ctrlA);
            boolean stepFlag = cTypeA | resTmp.f(act);
            Object ctrlCache = resTmp.K();
            Object actionRef = ctrlCache;
            if (stepFlag || ctrlCache == animSeg) {
                // The gallery callback captures both stateB and stateA, so a change to either one
                // rebuilds it.
                actionRef = new SwitchLambda(2, ctrlA, act);
                resTmp.e0(actionRef);
            }
            l9.c_2 colorBox = (l9.c_2) actionRef;
            resTmp.p(false);
            BitmapUtilsKt.DrawingGallery(this.tabs, colorBox);
            resTmp.p(false);
        } else {
            if (ordinal != 2) {
                resTmp.U(-1914778465);
                resTmp.p(false);
                // Reached only when Screen has a constant beyond the three handled above.
                throw new b2.e_2();
            }
            resTmp.U(-1914764560);
            resTmp.U(-1914761385);
            boolean changedBack = resTmp.f(act);
            Object backAction = resTmp.K();
            if (changedBack || backAction == animSeg) {
                // Id 17 has no case in ToggleAction and falls into its default branch, which also
                // sets stateA to Screen.MENU.
                backAction = new ToggleAction(act, 17);
                resTmp.e0(backAction);
            }
            l9.a_2 actionHolder = (l9.a_2) backAction;
            resTmp.p(false);
            BitmapUtilsKt.Screen(this.content, actionHolder);
            resTmp.p(false);
        }
        y8.m_2 objTmp = y8.m_2.a;
        return objTmp;
    }
}
