/*
 * Callback that sends one fixed color to a handler: each call to c wraps the stored long in an
 * e1.v_2 and passes it to the handler's j, so repeated calls send the same color.
 */
package app.coloring;

public final class ColorChangeAction implements l9.a_2 {
    public final long $color;
    public final l9.c_2 $onColorChange;

    public ColorChangeAction(long color, l9.c_2 onColorChange) {
        this.$onColorChange = onColorChange;
        this.$color = color;
    }

    @Override // l9.a_2
    public final Object c() {
        this.$onColorChange.j(new e1.v_2(this.$color));
        return y8.m_2.a;
    }
}
