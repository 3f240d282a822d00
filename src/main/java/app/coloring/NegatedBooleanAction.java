/*
 * Calls the stored callback with the negation of the captured value, the same way for every
 * variant; because value is final, repeated calls always pass the same Boolean, e.g. a captured
 * true gives false each time.
 */
package app.coloring;

public final class NegatedBooleanAction implements l9.a_2 {
    public final int variant;
    public final l9.c_2 callback;
    public final boolean value;

    public NegatedBooleanAction(l9.c_2 callback, boolean value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                this.callback.j(Boolean.valueOf(!this.value));
                return y8.m_2.a;
            default:
                this.callback.j(Boolean.valueOf(!this.value));
                return y8.m_2.a;
        }
    }
}
