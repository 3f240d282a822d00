/*
 * Composable body of a text-entry card, run with a card scope, the composer and a change-flag int.
 * Unless the composer allows the body to be skipped, it emits a column holding a title, a preview
 * box, a text field, a size slider row, a bold/italic toggle row and a button row. Each layout
 * node follows the same emit sequence, and every click or change handler is kept in a composer
 * slot so it is built once and reused. The sixteen state holders it receives are read for display
 * and shared with the handlers, most of all with the commit action that the primary button runs.
 */
package app.coloring;

import i0.m2_2;
import i0.x2_2;

import java.util.List;

public final class TextStyleCard implements l9.f_2 {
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

    public TextStyleCard(l0.z0_2 text, l0.z0_2 textColor, l0.z0_2 bold, l0.z0_2 italic, l0.z0_2 targetState,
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
    public final Object f(Object o, Object o2, Object o3) {
        w.x_2 cardScope = (w.x_2) o;
        l0.p_2 composer = (l0.p_2) o2;
        int intValue = ((Number) o3).intValue();
        m9.k_2.e(cardScope, "$this$Card");
        // Skipping needs bit 4 set and bit 0 clear in the flags, and also composer.B() being true:
        // a value of 16 can skip, while 17 or 0 always renders.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            // cardPadding surrounds the whole column; spacing 12 is used both as the gap between
            // column children and as the corner size and horizontal padding of the preview box.
            float cardPadding = 20;
            x0.n_2 modifier = x0.n_2.f;
            x0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.g(modifier, cardPadding);
            x0.g_2 horizontalAlignment = x0.b_2.s;
            float spacing = 12;
            w.w_2 columnPolicy = w.u.a(w.j_2.g(spacing), horizontalAlignment, composer, 54);
            // Every layout node below repeats this order: read composer.P as key hash, take the
            // local map, materialize the modifier, call composer.Y(), then l(constructor) when
            // composer.O is set or h0() otherwise, then apply policy, local map, key hash and
            // modifier through the w1.i_2 setters.
            int columnKeyHash = composer.P;
            l0.k1_2 columnLocalMap = composer.m();
            x0.q_2 columnMaterialized = x0.a_2.c(composer, columnModifier);
            w1.j_2.d.getClass();
            w1.n_2 constructor = w1.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w1.h setMeasurePolicy = w1.i_2.e;
            l0.d_2.P(columnPolicy, composer, setMeasurePolicy);
            w1.h setLocalMap = w1.i_2.d;
            l0.d_2.P(columnLocalMap, composer, setLocalMap);
            w1.h setKeyHash = w1.i_2.f;
            // The key hash is written only when composer.O is set or the slot value from
            // composer.K() differs from it; the other three setters run on every pass.
            if (composer.O || !m9.k_2.a(composer.K(), columnKeyHash)) {
                a3.f_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w1.h setModifier = w1.i_2.c;
            l0.d_2.P(columnMaterialized, composer, setModifier);
            // This same color literal is reused for the title, both labels, the slider, the active
            // toggle border and text, and the primary button.
            long titleColor = e1.m0_2.d(4287311755L);
            k2.k_2 boldWeight = k2.k_2.k;
            x2_2.b("Escribir texto", null, titleColor, o1.c_2.n(18), null, boldWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 200070, 0, 131026);
            // Preview box
            x0.q_2 previewBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 56, 0.0F, 2), e1.m0_2.d(4294963451L),
                    a0.e_2.a(spacing));
            // borderWidth 1 is shared by the preview box border and both toggle chips.
            float borderWidth = 1;
            x0.q_2 previewBorder = ma.l_2.e(previewBackground, borderWidth, e1.m0_2.d(4292454632L), a0.e_2.a(spacing));
            float smallPadding = 10;
            x0.q_2 previewModifier = androidx.compose.foundation.layout.a_2.h(previewBorder, spacing, smallPadding);
            // The preview box is a single-child box aligned by x0.b_2.i; its modifier is full
            // width, height 56, background, then border, then padding 12 by 10.
            u1.h0_2 previewPolicy = w.p_2.e(x0.b_2.i, false);
            int previewKeyHash = composer.P;
            l0.k1_2 previewLocalMap = composer.m();
            x0.q_2 previewMaterialized = x0.a_2.c(composer, previewModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            l0.d_2.P(previewPolicy, composer, setMeasurePolicy);
            l0.d_2.P(previewLocalMap, composer, setLocalMap);
            if (composer.O || !m9.k_2.a(composer.K(), previewKeyHash)) {
                a3.f_2.o(previewKeyHash, composer, previewKeyHash, setKeyHash);
            }
            l0.d_2.P(previewMaterialized, composer, setModifier);
            List points = BitmapUtilsKt.getCachedPoints();
            l0.z0_2 textState = this.text;
            // u9.f_2.Z on the text chooses both the placeholder string and the placeholder color
            // below, so an empty text state shows the fixed hint in the fixed gray literal rather
            // than the chosen color.
            String previewText = u9.f_2.Z((String) textState.getValue()) ? "Vista previa..." : (String) textState.getValue();
            boolean isBlank = u9.f_2.Z((String) textState.getValue());
            l0.z0_2 colorState = textColor;
            long previewColor = isBlank ? e1.m0_2.d(4290489036L) : BitmapUtilsKt.readColor(colorState);
            l0.c1_2 sizeState = fontSize;
            // Preview size is the chosen size scaled down and clamped to 14..32
            long previewSize = o1.c_2.t(k5.f_2.e(sizeState.g() * 0.22F, 14.0F, 32.0F), 4294967296L);
            l0.z0_2 boldState = bold;
            // The preview reads bold and italic through the isChecked and isEnabled helpers, while
            // the toggle chips below read getValue directly; style index 1 is used for italic.
            k2.k_2 previewWeight = BitmapUtilsKt.isChecked(boldState) ? boldWeight : k2.k_2.h;
            l0.z0_2 italicState = this.italic;
            int previewStyle = BitmapUtilsKt.isEnabled(italicState) ? 1 : 0;
            x2_2.b(previewText, null, previewColor, previewSize, new k2.i_2(previewStyle), previewWeight, 0L, null, 0L, 0,
                    false, 2, 0, null, composer, 0, 3072, 122818);
            // composer.p(true) pairs with the preview box's Y(); each later p(true) closes the
            // most recent open Y(), and each p(false) closes the matching U(key).
            composer.p(true);
            String value = (String) textState.getValue();
            x0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // Remember pattern: U(key) opens a slot group, K() reads the stored value, and only
            // when it equals the l0.l_2.a sentinel is a new StateSetter built with code 2 and
            // stored through e0, so later passes reuse the same handler.
            composer.U(1114523000);
            Object textSetter = composer.K();
            l0.t0_2 empty = l0.l_2.a;
            l0.z0_2 rememberedText;
            if (textSetter == empty) {
                textSetter = new StateSetter(rememberedText = textState, 2);
                composer.e0(textSetter);
            } else {
                // rememberedText always ends up as textState; it is the alias later passed to
                // CommitTextAction.
                rememberedText = textState;
            }
            l9.c_2 onValueChange = (l9.c_2) textSetter;
            composer.p(false);
            // The text field shows the current text, writes edits back through the remembered
            // setter, spans full width, and uses ComposableLambdas.lambda6 as a slot.
            i0.a1_2.a(value, onValueChange, fieldModifier, false, null, ComposableLambdas.lambda6, null, null, null,
                    true, 0, 0, null, null, composer, 1573296);
            // Size row
            x0.q_2 sizeRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            x0.h verticalCenter = x0.b_2.p;
            float rowSpacing = 8;
            // Both the size row and the style rows use gap 8; this row centers its children
            // vertically and passes 54, while the later rows use top alignment and 6.
            w.t0_2 sizeRowPolicy = w.s0_2.a(w.j_2.g(rowSpacing), verticalCenter, composer, 54);
            int sizeRowKeyHash = composer.P;
            l0.k1_2 sizeRowLocalMap = composer.m();
            x0.q_2 sizeRowMaterialized = x0.a_2.c(composer, sizeRowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            l0.d_2.P(sizeRowPolicy, composer, setMeasurePolicy);
            l0.d_2.P(sizeRowLocalMap, composer, setLocalMap);
            if (composer.O || !m9.k_2.a(composer.K(), sizeRowKeyHash)) {
                a3.f_2.o(sizeRowKeyHash, composer, sizeRowKeyHash, setKeyHash);
            }
            l0.d_2.P(sizeRowMaterialized, composer, setModifier);
            long labelSize = o1.c_2.n(13);
            long labelColor = e1.m0_2.d(4287311755L);
            // Fixed width 70 for the label and 30 for the number keep the slider's width constant
            // as the digits change.
            x2_2.b("Tama\u00f1o:", androidx.compose.foundation.layout.c_2.l(modifier, 70), labelColor, labelSize, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056);
            float sliderValue = sizeState.g();
            r9.a_2 sliderRange = new r9.a_2(20.0F, 200.0F);
            x0.q_2 sliderModifier = w.u0_2.a();
            i0.c2_2 sliderDefaults = i0.c2_2.a;
            i0.w1_2 sliderColors = i0.c2_2.d(e1.m0_2.d(4287311755L), e1.m0_2.d(4287311755L), 0L, composer, 1020);
            composer.U(-2004506475);
            Object sizeSetter = composer.K();
            l0.c1_2 rememberedSize;
            if (sizeSetter == empty) {
                // Same remember pattern as the text setter, with FloatStateSetter code 4 bound to
                // the fontSize state.
                sizeSetter = new FloatStateSetter(rememberedSize = sizeState, 4);
                composer.e0(sizeSetter);
            } else {
                rememberedSize = sizeState;
            }
            l9.c_2 onSizeChange = (l9.c_2) sizeSetter;
            composer.p(false);
            // The slider shows the current size inside 20..200 and writes changes through the
            // remembered setter.
            m2_2.b(sliderValue, onSizeChange, sliderModifier, false, sliderRange, sliderColors, null, composer, 48, 360);
            // The displayed number is the size cast to int, so it truncates: 57.9 shows as 57.
            String sizeText = String.valueOf((int) rememberedSize.g());
            long valueSize = o1.c_2.n(13);
            long valueColor = e1.m0_2.d(4287311755L);
            x2_2.b(sizeText, androidx.compose.foundation.layout.c_2.l(modifier, 30), valueColor, valueSize, null, null, 0L,
                    new q2.i_2(6), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
            composer.p(true);
            // Bold / italic row
            x0.q_2 styleRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            w.g_2 rowArrangement = w.j_2.g(rowSpacing);
            x0.h verticalTop = x0.b_2.o;
            w.t0_2 styleRowPolicy = w.s0_2.a(rowArrangement, verticalTop, composer, 6);
            int styleRowKeyHash = composer.P;
            l0.k1_2 styleRowLocalMap = composer.m();
            x0.q_2 styleRowMaterialized = x0.a_2.c(composer, styleRowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            l0.d_2.P(styleRowPolicy, composer, setMeasurePolicy);
            l0.d_2.P(styleRowLocalMap, composer, setLocalMap);
            if (composer.O || !m9.k_2.a(composer.K(), styleRowKeyHash)) {
                a3.f_2.o(styleRowKeyHash, composer, styleRowKeyHash, setKeyHash);
            }
            l0.d_2.P(styleRowMaterialized, composer, setModifier);
            // Chip background and border each switch between two literals on the bold state; the
            // italic chip below uses the same pairs keyed on the italic state.
            x0.q_2 boldBackground = ma.l_2.e(androidx.compose.foundation.a_2.b(w.u0_2.a(),
                    ((Boolean) boldState.getValue()).booleanValue() ? e1.m0_2.d(4294961658L) : e1.m0_2.d(4293980400L),
                    a0.e_2.a(smallPadding)), borderWidth,
                    ((Boolean) boldState.getValue()).booleanValue() ? e1.m0_2.d(4287311755L) : e1.m0_2.d(4292730333L),
                    a0.e_2.a(smallPadding));
            composer.U(-2004451428);
            Object boldToggle = composer.K();
            l0.z0_2 rememberedBold;
            if (boldToggle == empty) {
                // ToggleAction codes 13, 14 and 15 select the bold, italic and dialog toggles
                // respectively; each handler is created once and stored in its slot.
                boldToggle = new ToggleAction(rememberedBold = boldState, 13);
                composer.e0(boldToggle);
            } else {
                rememberedBold = boldState;
            }
            l9.a_2 onBoldClick = (l9.a_2) boldToggle;
            composer.p(false);
            // The click handler is attached before the vertical padding of 10, so the padded area
            // around the label is also clickable.
            x0.q_2 boldModifier = androidx.compose.foundation.layout.a_2.i(BitmapUtilsKt.withSimpleClick(boldBackground, onBoldClick),
                    0.0F, smallPadding, 1);
            x0.i_2 center = x0.b_2.j;
            u1.h0_2 boldPolicy = w.p_2.e(center, false);
            int boldKeyHash = composer.P;
            l0.k1_2 boldLocalMap = composer.m();
            x0.q_2 boldMaterialized = x0.a_2.c(composer, boldModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            l0.d_2.P(boldPolicy, composer, setMeasurePolicy);
            l0.d_2.P(boldLocalMap, composer, setLocalMap);
            if (composer.O || !m9.k_2.a(composer.K(), boldKeyHash)) {
                a3.f_2.o(boldKeyHash, composer, boldKeyHash, setKeyHash);
            }
            l0.d_2.P(boldMaterialized, composer, setModifier);
            // Label color follows the remembered bold state: the accent literal when true,
            // e1.v_2.d otherwise; the label is always drawn in the bold weight.
            x2_2.b("Negrita", null, ((Boolean) rememberedBold.getValue()).booleanValue() ? e1.m0_2.d(4287311755L) : e1.v_2.d,
                    o1.c_2.n(14), null, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            composer.p(true);
            x0.q_2 italicBackground = ma.l_2.e(androidx.compose.foundation.a_2.b(w.u0_2.a(),
                    ((Boolean) italicState.getValue()).booleanValue() ? e1.m0_2.d(4294961658L) : e1.m0_2.d(4293980400L),
                    a0.e_2.a(smallPadding)), borderWidth,
                    ((Boolean) italicState.getValue()).booleanValue() ? e1.m0_2.d(4287311755L) : e1.m0_2.d(4292730333L),
                    a0.e_2.a(smallPadding));
            composer.U(-2004419040);
            Object italicToggle = composer.K();
            l0.z0_2 rememberedItalic;
            if (italicToggle == empty) {
                italicToggle = new ToggleAction(rememberedItalic = italicState, 14);
                composer.e0(italicToggle);
            } else {
                rememberedItalic = italicState;
            }
            l9.a_2 onItalicClick = (l9.a_2) italicToggle;
            composer.p(false);
            x0.q_2 italicModifier = androidx.compose.foundation.layout.a_2.i(
                    BitmapUtilsKt.withSimpleClick(italicBackground, onItalicClick), 0.0F, smallPadding, 1);
            u1.h0_2 italicPolicy = w.p_2.e(center, false);
            int italicKeyHash = composer.P;
            l0.k1_2 italicLocalMap = composer.m();
            x0.q_2 italicMaterialized = x0.a_2.c(composer, italicModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            l0.d_2.P(italicPolicy, composer, setMeasurePolicy);
            l0.d_2.P(italicLocalMap, composer, setLocalMap);
            if (composer.O || !m9.k_2.a(composer.K(), italicKeyHash)) {
                a3.f_2.o(italicKeyHash, composer, italicKeyHash, setKeyHash);
            }
            l0.d_2.P(italicMaterialized, composer, setModifier);
            // The italic label always uses style index 1 and the default weight, whatever the
            // toggle state.
            x2_2.b("Cursiva", null, ((Boolean) rememberedItalic.getValue()).booleanValue() ? e1.m0_2.d(4287311755L) : e1.v_2.d,
                    o1.c_2.n(14), new k2.i_2(1), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131042);
            // The first p(true) closes the italic chip and the second closes the style row.
            composer.p(true);
            composer.p(true);
            // Button row
            x0.q_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            w.t0_2 buttonRowPolicy = w.s0_2.a(w.j_2.g(rowSpacing), verticalTop, composer, 6);
            int buttonRowKeyHash = composer.P;
            l0.k1_2 buttonRowLocalMap = composer.m();
            x0.q_2 buttonRowMaterialized = x0.a_2.c(composer, buttonRowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            l0.d_2.P(buttonRowPolicy, composer, setMeasurePolicy);
            l0.d_2.P(buttonRowLocalMap, composer, setLocalMap);
            if (composer.O || !m9.k_2.a(composer.K(), buttonRowKeyHash)) {
                a3.f_2.o(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            l0.d_2.P(buttonRowMaterialized, composer, setModifier);
            w.o0_2 buttonDefaults = i0.o_2.a;
            i0.n_2 secondaryColors = i0.o_2.a(e1.m0_2.d(4293848814L), composer);
            x0.q_2 secondaryModifier = w.u0_2.a();
            composer.U(-2004394529);
            Object secondaryAction = composer.K();
            l0.z0_2 dialogState = this.showDialog;
            if (secondaryAction == empty) {
                // The dialog toggle is bound to showDialog directly, so no remembered alias is
                // needed for it.
                secondaryAction = new ToggleAction(dialogState, 15);
                composer.e0(secondaryAction);
            }
            l9.a_2 onSecondaryClick = (l9.a_2) secondaryAction;
            composer.p(false);
            // Secondary button with its own background literal and ComposableLambdas.lambda7 as
            // content; the flag 805306374 differs from the primary button's 805306368.
            i0.k1_2.a(onSecondaryClick, secondaryModifier, false, null, secondaryColors, null, null,
                    ComposableLambdas.lambda7, composer, 805306374, 492);
            i0.n_2 primaryColors = i0.o_2.a(e1.m0_2.d(4287311755L), composer);
            x0.q_2 primaryModifier = w.u0_2.a();
            composer.U(-2004379352);
            l0.z0_2 target = targetState;
            // The primary action is rebuilt when target, undoStack, texts, selection or index reports a
            // change, or when the slot is still empty. The non-short-circuit | makes composer.f
            // run for every input on every pass.
            boolean targetChanged = composer.f(target);
            boolean undoStackChanged = targetChanged | composer.f(undoStack);
            boolean textsChanged = undoStackChanged | composer.f(texts);
            l0.z0_2 selection = selectionState;
            boolean selectionChanged = textsChanged | composer.f(selection);
            l0.d1_2 index = this.indexState;
            boolean anyChanged = selectionChanged | composer.f(index);
            Object primaryAction = composer.K();
            // CommitTextAction also captures position, offset, color, align, layer, rotation,
            // bold, italic, size and dialog holders, but only the five inputs checked above cause
            // a rebuild.
            if (anyChanged || primaryAction == empty) {
                primaryAction = new CommitTextAction(rememberedText, target, positionState, rememberedBold, rememberedItalic,
                        offsetState, colorState, this.alignState, this.layerState, selection, dialogState, rememberedSize,
                        rotationState, index, texts, undoStack);
                composer.e0(primaryAction);
            }
            l9.a_2 onPrimaryClick = (l9.a_2) primaryAction;
            composer.p(false);
            // The primary button runs the commit action and shows ComposableLambdas.lambda8 as
            // content.
            i0.k1_2.a(onPrimaryClick, primaryModifier, false, null, primaryColors, null, null,
                    ComposableLambdas.lambda8, composer, 805306368, 492);
            // The first p(true) closes the button row and the second closes the outer column
            // opened at the top.
            composer.p(true);
            composer.p(true);
        }
        // Both the skipped and the rendered path return the y8.m_2.a unit value.
        return y8.m_2.a;
    }
}
