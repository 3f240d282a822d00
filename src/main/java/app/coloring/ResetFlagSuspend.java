/*
 * A two-argument step that, when invoked, sets flagState to false and returns y8.m_2.a. Each
 * invocation goes through i, which builds a fresh instance through b and runs o on that copy
 * rather than on this one. mode and flagState are carried into every copy.
 */
package app.coloring;

import java.util.List;

public final class ResetFlagSuspend extends e9.j_2 implements l9.e_2 {
    public final int mode;
    public final l0.z0_2 flagState;

    public ResetFlagSuspend(l0.z0_2 flag, c9.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.flagState = flag;
    }

    /**
     * The copy shares flagState and keeps the current mode, with the given continuation.
     */
    @Override
    public final c9.d_2 b(c9.d_2 continuation, Object obj) {
        switch (this.mode) {
            case 0: {
                return new ResetFlagSuspend(this.flagState, continuation, 0);
            }
            default:
                return new ResetFlagSuspend(this.flagState, continuation, 1);
        }

    }

    /**
     * obj2 is the continuation and obj the receiver, and the new instance runs o at once with
     * y8.m_2.a.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ResetFlagSuspend created = (ResetFlagSuspend) b((c9.d_2) obj2, (v9.w_2) obj);
                y8.m_2 result = y8.m_2.a;
                created.o(result);
                return result;
            }
            default: {
                ResetFlagSuspend created = (ResetFlagSuspend) b((c9.d_2) obj2, (v9.w_2) obj);
                y8.m_2 result = y8.m_2.a;
                created.o(result);
                return result;
            }
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.mode) {
            case 0: {
                y8.m_2 result = y8.m_2.a;
                l0.z0_2 flag = this.flagState;
                ma.d_2.x(obj);
                List defaultItems = BitmapUtilsKt.getCachedPoints();
                // The flag is written after the two calls before it, so if either of them throws,
                // the flag keeps its earlier value.
                flag.setValue(Boolean.FALSE);
                return result;
            }
            default: {
                y8.m_2 result = y8.m_2.a;
                l0.z0_2 flag = this.flagState;
                ma.d_2.x(obj);
                List defaultItems = BitmapUtilsKt.getCachedPoints();
                flag.setValue(Boolean.FALSE);
                return result;
            }
        }
    }
}
