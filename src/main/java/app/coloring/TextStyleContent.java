/*
 * Two-argument composable that, unless the composer lets it skip, draws a card and fills it with a
 * TextStyleCard. It holds the same sixteen state holders and passes them on unchanged, so every
 * read and write the card content makes goes to the caller's states. The card spans 0.92 of the
 * available width, with corner size 20, colors from i0.k1_2.c of e1.v_2.e and elevation from
 * i0.k1_2.d(62, 8).
 */
package app.coloring;

public final class TextStyleContent implements l9.e_2 {
    public final l0.z0_2 text;
    public final l0.z0_2 textColor;
    public final l0.c1_2 fontSize;
    public final l0.z0_2 bold;
    public final l0.z0_2 italic;
    public final l0.z0_2 targetState;
    public final v0.r_2 undoStack;
    public final v0.r_2 texts;
    public final l0.z0_2 selectionState;
    public final l0.d1_2 indexState;
    public final l0.z0_2 showDialog;
    public final l0.z0_2 positionState;
    public final l0.z0_2 offsetState;
    public final l0.z0_2 alignState;
    public final l0.z0_2 layerState;
    public final l0.c1_2 rotationState;

    public TextStyleContent(l0.z0_2 text, l0.z0_2 textColor, l0.z0_2 bold, l0.z0_2 italic, l0.z0_2 targetState,
            l0.z0_2 selectionState, l0.z0_2 showDialog, l0.z0_2 positionState, l0.z0_2 offsetState, l0.z0_2 alignState,
            l0.z0_2 layerState, l0.c1_2 fontSize, l0.c1_2 rotationState, l0.d1_2 indexState, v0.r_2 undoStack,
            v0.r_2 texts) {
        this.text = text;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.bold = bold;
        this.italic = italic;
        this.targetState = targetState;
        this.undoStack = undoStack;
        this.texts = texts;
        this.selectionState = selectionState;
        this.indexState = indexState;
        this.showDialog = showDialog;
        this.positionState = positionState;
        this.offsetState = offsetState;
        this.alignState = alignState;
        this.layerState = layerState;
        this.rotationState = rotationState;
    }

    @Override
    public final Object i(Object o, Object o1) {
        l0.p_2 composer = (l0.p_2) o;
        // Skipping needs the low two flag bits to equal 2 and composer.B() to be true; for values
        // 0, 1 or 3 the card is always emitted.
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            a0.d_2 shape = a0.e_2.a(20);
            i0.v_2 colors = i0.k1_2.c(e1.v_2.e, composer);
            i0.w_2 elevation = i0.k1_2.d(62, 8);
            x0.q_2 modifier = androidx.compose.foundation.layout.c_2.c(x0.n_2.f, 0.92F);
            // The fields are copied into locals so they can be passed in TextStyleCard's
            // constructor order, which differs from field order: fontSize comes after layerState
            // and before rotationState.
            l0.z0_2 layerState = this.layerState;
            l0.c1_2 rotationState = this.rotationState;
            l0.z0_2 text = this.text;
            l0.z0_2 textColor = this.textColor;
            l0.z0_2 bold = this.bold;
            l0.z0_2 italic = this.italic;
            l0.z0_2 targetState = this.targetState;
            l0.z0_2 selectionState = this.selectionState;
            l0.z0_2 showDialog = this.showDialog;
            l0.z0_2 positionState = this.positionState;
            l0.z0_2 offsetState = this.offsetState;
            l0.z0_2 alignState = this.alignState;
            l0.c1_2 fontSize = this.fontSize;
            l0.d1_2 indexState = this.indexState;
            i0.k1_2.b(modifier, shape, colors, elevation,
                    t0.f_2.b(1076374471, new TextStyleCard(text, textColor, bold, italic, targetState, selectionState,
                            showDialog, positionState, offsetState, alignState, layerState, fontSize, rotationState,
                            indexState, undoStack, texts), composer), composer, 196614,
                    16);
        }
        // The unit value is returned whether or not the body was skipped.
        return y8.m_2.a;
    }
}
