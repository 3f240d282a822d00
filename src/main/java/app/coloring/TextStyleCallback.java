/*
 * Content callback that draws the text options panel from values captured at construction. Each
 * call to i ignores its integer argument and passes scale, bold, italic, color, flag and the five
 * handlers to BitmapUtilsKt.TextOptionsPanel. The color is wrapped in an e1.v_2 first. The
 * constructor's changed argument is not stored.
 */
package app.coloring;

public final class TextStyleCallback implements l9.e_2 {
    public final l9.a_2 $onDelete;
    public final long $color;
    public final l9.a_2 $onEdit;
    public final boolean $bold;
    public final l9.c_2 $onBoldChange;
    public final float $scale;
    public final l9.c_2 $onItalicChange;
    public final l9.c_2 $onScaleChange;
    public final boolean $italic;
    public final boolean $flag;

    public TextStyleCallback(float scale, l9.c_2 onScaleChange, boolean bold, l9.c_2 onBoldChange, boolean italic, l9.c_2 onItalicChange, long color, boolean flag, l9.a_2 onEdit, l9.a_2 onDelete, int changed) {
        this.$scale = scale;
        this.$onScaleChange = onScaleChange;
        this.$bold = bold;
        this.$onBoldChange = onBoldChange;
        this.$italic = italic;
        this.$onItalicChange = onItalicChange;
        this.$color = color;
        this.$flag = flag;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
    }

    @Override // l9.e_2
    public final Object i(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Integer) obj2).getClass();
        BitmapUtilsKt.TextOptionsPanel(this.$scale, this.$onScaleChange, this.$bold, this.$onBoldChange, this.$italic, this.$onItalicChange, new e1.v_2(this.$color), this.$flag, this.$onEdit, this.$onDelete);
        return y8.m_2.a;
    }
}
