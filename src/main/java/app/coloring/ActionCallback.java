/*
 * Packs one of four deferred actions into a single callback whose c() runs the one chosen by kind.
 * The four actions are resolving an image source key, passing a DrawTool or a PreloadedAsset to an
 * l9.c_2, and stepping back between Screen values. target and owner hold the operands, and their
 * types depend on kind.
 */
package app.coloring;

import android.app.Activity;

import java.util.List;

public final class ActionCallback implements l9.a_2 {
    public final int kind;
    public final Object target;
    public final Object owner;

    public ActionCallback(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override // l9.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                PreloadedAsset selected = (PreloadedAsset) this.target;
                List<PreloadedAsset> list = (List) this.owner;
                String key;
                // When selected is null or gives a null key, the key comes from z8.l_2.o0(list);
                // if that returns null too, key stays null.
                if (selected == null || (key = BitmapUtilsKt.imageSourceKey(selected)) == null) {
                    PreloadedAsset first = (PreloadedAsset) z8.l_2.o0(list);
                    if (first != null) {
                        key = BitmapUtilsKt.imageSourceKey(first);
                    } else {
                        key = null;
                    }
                }
                return l0.d_2.I(key, l0.t0_2.k);
            case 1:
                ((l9.c_2) this.target).j((DrawTool) this.owner);
                return y8.m_2.a;
            case 2:
                Activity activity = (Activity) this.target;
                l0.z0_2 screenState = (l0.z0_2) this.owner;
                int ordinal = ((Screen) screenState.getValue()).ordinal();
                // SPLASH and MENU move the task to the back when an activity is given; PAINT goes
                // back to MENU.
                if (ordinal == 0 || ordinal == 1) {
                    if (activity != null) {
                        activity.moveTaskToBack(true);
                    }
                } else {
                    if (ordinal != 2) {
                        throw new b2.e_2();
                    }
                    screenState.setValue(Screen.MENU);
                }
                return y8.m_2.a;
            default:
                ((l9.c_2) this.owner).j((PreloadedAsset) this.target);
                return y8.m_2.a;
        }
    }

    /**
     * Kind 3 swaps the slots: owner holds the l9.c_2 and target the asset, as the default branch
     * of c() expects.
     */
    public ActionCallback(l9.c_2 onSelect, PreloadedAsset asset) {
        this.kind = 3;
        this.owner = onSelect;
        this.target = asset;
    }
}
