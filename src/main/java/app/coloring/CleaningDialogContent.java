/*
 * Content of a BoxWithConstraints for a cleaning confirmation dialog. It composes a full-size
 * background image, then picks a triple of fractions from deviceType and the layout flags. Width
 * and height fractions may be overridden by positive values in widthState and heightState when
 * hasCustomSizes is set. It sizes two image buttons from the parent's maximum width and lays them
 * out in a row near the bottom. Cancel and confirm actions are remembered in the composer's slots.
 * With hasCustomSizes, a CalibrationCard is also shown so the fractions can be tuned live.
 */
package app.coloring;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lunamoon.kidscoloring.R;

import java.util.List;

public final class CleaningDialogContent implements l9.f_2 {
    public final String deviceType;

    public final boolean isLarge;

    public final boolean isLandscape;

    public final boolean isMedium;

    public final boolean hasCustomSizes;

    public final l0.c1_2 widthState;

    public final l0.c1_2 heightState;

    public final l9.a_2 onConfirm;

    public final l0.z0_2 onCancel;

    public final float spacing;

    public final l0.c1_2 scaleState;

    public CleaningDialogContent(String deviceType, boolean isLarge, boolean isLandscape, boolean isMedium, boolean hasCustomSizes, l0.c1_2 widthState, l0.c1_2 heightState, l9.a_2 onConfirm, l0.z0_2 onCancel, float spacing, l0.c1_2 scaleState) {
        this.deviceType = deviceType;
        this.isLarge = isLarge;
        this.isLandscape = isLandscape;
        this.isMedium = isMedium;
        this.hasCustomSizes = hasCustomSizes;
        this.widthState = widthState;
        this.heightState = heightState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.spacing = spacing;
        this.scaleState = scaleState;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        w.t_2 constraintsScope = (w.t_2) scopeObj;
        l0.p_2 composer = (l0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        m9.k_2.e(constraintsScope, "$this$BoxWithConstraints");
        long parentConstraints = constraintsScope.b;
        r2.b_2 density = constraintsScope.a;
        int dirty = changed;
        // When bits 0 and 1 of changed are both clear, composer.f checks the scope and sets 4 or 2
        // in dirty.
        if ((6 & changed) == 0) {
            dirty |= composer.f(constraintsScope) ? 4 : 2;
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty & 0x13) == 0x12 && composer.B()) {
            composer.P();
        } else {
            j1.b_2 background = c5.s_2.O(R.drawable.ventanalimpieza, composer);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            u1.k0_2 contentScale = u1.i_2.b;
            s8.a_2.c(background, "Confirmar limpieza", fillMax, null, contentScale, 0.0F, composer, 25008, 104);
            // (button size fraction, bottom padding fraction, row width fraction) per device layout
            y8.k_2 size = m9.k_2.a(deviceType, "tablet_large")
                    ? isLarge ? new y8.k_2(Float.valueOf(0.17F), Float.valueOf(0.18F), Float.valueOf(0.44F))
                    : isLandscape ? new y8.k_2(Float.valueOf(0.17F), Float.valueOf(0.028F), Float.valueOf(0.47F))
                    : new y8.k_2(Float.valueOf(0.135F), Float.valueOf(0.035F), Float.valueOf(0.5F))
                    : m9.k_2.a(deviceType, "tablet_medium")
                    ? isMedium ? new y8.k_2(Float.valueOf(0.17F), Float.valueOf(0.18F), Float.valueOf(0.52F))
                    : isLandscape ? new y8.k_2(Float.valueOf(0.17F), Float.valueOf(0.04F), Float.valueOf(0.54F))
                    : new y8.k_2(Float.valueOf(0.145F), Float.valueOf(0.04F), Float.valueOf(0.54F))
                    : isLandscape ? new y8.k_2(Float.valueOf(0.17F), Float.valueOf(0.055F), Float.valueOf(0.6F))
                    : new y8.k_2(Float.valueOf(0.16F), Float.valueOf(0.24F), Float.valueOf(0.6F));
            // With hasCustomSizes, a positive widthState value replaces the triple's first
            // fraction, while zero or a negative value falls back to it. Without hasCustomSizes,
            // the triple's first fraction is used directly.
            float widthFraction;
            if (hasCustomSizes) {
                List cachedPoints = BitmapUtilsKt.getCachedPoints();
                if (widthState.g() > 0.0F) {
                    widthFraction = widthState.g();
                } else {
                    widthFraction = ((Number) size.f).floatValue();
                }
            } else {
                widthFraction = ((Number) size.f).floatValue();
            }
            // Resolved like the width: a positive heightState value is used only when
            // hasCustomSizes is set, otherwise the triple's second fraction.
            float heightFraction;
            if (hasCustomSizes) {
                List cachedPoints = BitmapUtilsKt.getCachedPoints();
                if (heightState.g() > 0.0F) {
                    heightFraction = heightState.g();
                } else {
                    heightFraction = ((Number) size.g).floatValue();
                }
            } else {
                heightFraction = ((Number) size.g).floatValue();
            }
            // When r2.a_2.c is false for the constraints, the width is taken as positive infinity
            // instead of converting the maximum width through density.o0.
            float maxWidth = r2.a_2.c(parentConstraints) ? density.o0(r2.a_2.g(parentConstraints)) : Float.POSITIVE_INFINITY;
            // The scaled width is passed to k5.f_2.h together with 34 and 72. For example, a width
            // of 400 with fraction 0.17 gives 68.
            float buttonSize = ((r2.e_2) k5.f_2.h(new r2.e_2(maxWidth * widthFraction), new r2.e_2(34), new r2.e_2(72))).f;
            // The bottom padding is also derived from the maximum width, times heightFraction. For
            // example, 400 times 0.24 gives 96.
            float bottomPadding = (r2.a_2.c(parentConstraints) ? density.o0(r2.a_2.g(parentConstraints)) : Float.POSITIVE_INFINITY) * heightFraction;
            float rowFraction = ((Number) size.h).floatValue();
            // Gap between the two buttons: 12 when isLarge, otherwise 16.
            float buttonSpacing = isLarge ? (float) 12 : 16;
            x0.i_2 rowAlignment = x0.b_2.m;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The row is aligned inside the box, takes the triple's third value as its width
            // fraction and gets only a bottom padding.
            x0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(boxScope.a(rowAlignment),
                    rowFraction), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            w.b_2 arrangement = w.j_2.a;
            w.i_2 spacedAlignment = new w.i_2(2, 1);
            w.t0_2 rowMeasurePolicy = w.s0_2.a(new w.g_2(buttonSpacing, spacedAlignment), x0.b_2.p, composer, 48);
            // The steps up to the modifier below emit the row node. composer.Y starts it, and
            // composer.l creates it when composer.O is true; otherwise composer.h0 is called. Then
            // the measure policy, locals, key hash and modifier are applied in that order.
            int compositeKeyHash = composer.P;
            l0.k1_2 localMap = composer.m();
            x0.q_2 materialized = x0.a_2.c(composer, rowModifier);
            w1.j_2.d.getClass();
            w1.n_2 nodeConstructor = w1.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            l0.d_2.P(rowMeasurePolicy, composer, w1.i_2.e);
            l0.d_2.P(localMap, composer, w1.i_2.d);
            w1.h setCompositeKeyHash = w1.i_2.f;
            // The composite key hash is written only when inserting or when the stored value
            // differs from the current one.
            if (composer.O || !m9.k_2.a(composer.K(), compositeKeyHash)) {
                a3.f_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            l0.d_2.P(materialized, composer, w1.i_2.c);
            l0.k2_2 localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.k(localContext);
            // The image request for the cancel icon is rebuilt on every composition, using the
            // Context from the composition locals.
            a6.h cancelRequest = new a6.h(context);
            cancelRequest.c = R.drawable.rechazar;
            cancelRequest.b();
            a6.i_2 cancelImage = cancelRequest.a();
            x0.q_2 cancelModifier = androidx.compose.foundation.layout.c_2.e(w.u0_2.a(), buttonSize);
            // The cancel action is created only when its slot is empty. Unlike the confirm action,
            // it is not rebuilt when an input changes.
            composer.U(-1629197695);
            Object cancelAction = composer.K();
            l0.z0_2 visibleState = onCancel;
            l0.t0_2 empty = l0.l_2.a;
            if (cancelAction == empty) {
                cancelAction = new ToggleAction(visibleState, 12);
                composer.e0(cancelAction);
            }
            l9.a_2 onCancelClick = (l9.a_2) cancelAction;
            composer.p(false);
            q5.o_2.b(cancelImage, "Cancelar limpieza", BitmapUtilsKt.withSimpleClick(cancelModifier, onCancelClick), contentScale, composer, 1572912, 3512);
            Context confirmContext = (Context) composer.k(localContext);
            a6.h confirmRequest = new a6.h(confirmContext);
            confirmRequest.c = R.drawable.confirmar;
            confirmRequest.b();
            a6.i_2 confirmImage = confirmRequest.a();
            x0.q_2 confirmModifier = androidx.compose.foundation.layout.c_2.e(w.u0_2.a(), buttonSize);
            composer.U(-1629169477);
            l9.a_2 confirm = onConfirm;
            // The confirm action is rebuilt when onConfirm changes, so the stored ResetFlagAction
            // holds the current callback and visibleState.
            boolean confirmChanged = composer.f(confirm);
            Object confirmAction = composer.K();
            if (confirmChanged || confirmAction == empty) {
                confirmAction = new ResetFlagAction(confirm, visibleState, 3);
                composer.e0(confirmAction);
            }
            l9.a_2 onConfirmClick = (l9.a_2) confirmAction;
            composer.p(false);
            q5.o_2.b(confirmImage, "Confirmar limpieza", BitmapUtilsKt.withSimpleClick(confirmModifier, onConfirmClick), contentScale, composer, 1572912, 3512);
            // Closes the row started by composer.Y; the two image buttons are its only children.
            composer.p(true);
            // Only with hasCustomSizes, a card is added. It has padding 8, width argument 300,
            // corner 16 and a 0.96-alpha colour. It receives the resolved fractions along with
            // their states so edits feed back into this layout.
            if (hasCustomSizes) {
                x0.q_2 cardAligned = boxScope.a(x0.b_2.f);
                float cardPadding = 8;
                x0.q_2 cardModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.g(cardAligned, cardPadding),
                        300);
                a0.d_2 cardShape = a0.e_2.a(16);
                i0.w_2 cardElevation = i0.k1_2.d(62, cardPadding);
                i0.v_2 cardColors = i0.k1_2.c(e1.v_2.c(0.96F, e1.v_2.e), composer);
                i0.k1_2.b(cardModifier, cardShape, cardColors, cardElevation, t0.f_2.b(-1846255366,
                        new CalibrationCard(spacing, scaleState, widthFraction, widthState, heightFraction, heightState), composer), composer, 196608, 16);
            }
        }
        return y8.m_2.a;
    }
}
