/*
 * Wraps another callback so it runs after a holder is reset: c() writes Boolean.FALSE to flag and
 * then calls action.c(). The step passed to the constructor selects a switch case, but every case,
 * default included, does the same work and returns y8.m_2.a.
 */
package app.coloring;

import java.util.List;

public final class ResetFlagAction implements l9.a_2 {

    private final int step;
    public final l9.a_2 action;
    public final l0.z0_2 flag;

    public ResetFlagAction(l9.a_2 action, l0.z0_2 flag, int step) {
        this.step = step;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object c() {
        int step = this.step;
        y8.m_2 unit = y8.m_2.a;
        l0.z0_2 flag = this.flag;
        l9.a_2 action = this.action;
        switch (step) {
            case 0: {
                List items = BitmapUtilsKt.getCachedPoints();
                // flag is set to false before action runs, so it already holds false while the
                // wrapped callback executes.
                flag.setValue(Boolean.FALSE);
                action.c();
                return unit;
            }
            case 1: {
                List items = BitmapUtilsKt.getCachedPoints();
                flag.setValue(Boolean.FALSE);
                action.c();
                return unit;
            }
            case 2: {
                List items = BitmapUtilsKt.getCachedPoints();
                flag.setValue(Boolean.FALSE);
                action.c();
                return unit;
            }
            default: {
                List items = BitmapUtilsKt.getCachedPoints();
                flag.setValue(Boolean.FALSE);
                action.c();
                return unit;
            }
        }
    }
}
