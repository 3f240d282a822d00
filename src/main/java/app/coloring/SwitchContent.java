/*
 * Two-argument callback that casts its stored data according to type and hands it, with the stored
 * onAction, to one of two composables, then returns the y8.m_2.a unit value.
 */
package app.coloring;

import java.util.List;

/**
 * When type is 0, data is treated as a List for ItemGrid; any other value treats it as a
 * DrawTool for ToolPalette.
 */
public final class SwitchContent implements l9.e_2 {
    public final int type;
    public final Object data;
    public final l9.c_2 onAction;

    public SwitchContent(Object data, l9.c_2 onAction, int flags, int type) {
        this.type = type;
        this.data = data;
        this.onAction = onAction;
    }

    @Override
    public final Object i(Object o, Object o1) {
        switch (type) {
            case 0:
                {
                    List items = (List) data;
                    l0.p_2 composer = (l0.p_2) o;
                    ((Integer) o1).getClass();
                    int changed = l0.d_2.T(1);
                    BitmapUtilsKt.ItemGrid(items, onAction);
                    break;
                }
            default:
                {
                    // Every type other than 0 lands here, so for any such type data must be a
                    // DrawTool or this cast throws ClassCastException.
                    DrawTool model = (DrawTool) data;
                    l0.p_2 composer = (l0.p_2) o;
                    ((Integer) o1).getClass();
                    int changed = l0.d_2.T(49);
                    BitmapUtilsKt.ToolPalette(model, onAction);
                    break;
                }
        }
        return y8.m_2.a;
    }
}
