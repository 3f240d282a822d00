/*
 * A single callback class whose behaviour is chosen by kind. Kind 0 forwards the argument to the
 * callback currently stored in stateHolder. Kind 1 stores a new r2.j_2 wrapping the argument's
 * packed value. Any other kind stores the argument as a String.
 */
package app.coloring;

import java.util.List;

public final class StateSetter implements l9.c_2 {
    public final int kind;

    public final l0.z0_2 stateHolder;

    public StateSetter(l0.z0_2 stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object j(Object it) {
        int kind = this.kind;
        y8.m_2 unit = y8.m_2.a;
        l0.z0_2 stateHolder = this.stateHolder;
        switch (kind) {
            case 0: {
                r2.j_2 size = (r2.j_2) it;
                List cachedPoints = BitmapUtilsKt.getCachedPoints();
                ((l9.c_2) stateHolder.getValue()).j(size);
                return unit;
            }
            case 1: {
                // A fresh r2.j_2 is built from the packed long and stored, rather than the
                // argument object itself.
                long packedSize = ((r2.j_2) it).a;
                List cachedPoints = BitmapUtilsKt.getCachedPoints();
                stateHolder.setValue(new r2.j_2(packedSize));
                return unit;
            }
            default: {
                String text = (String) it;
                m9.k_2.e(text, "it");
                List cachedPoints = BitmapUtilsKt.getCachedPoints();
                stateHolder.setValue(text);
                return unit;
            }
        }
    }
}
