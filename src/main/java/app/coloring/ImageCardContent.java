/*
 * Builds the content of an image card during composition. The result is a full-size box with a
 * click handler and a pointer handler. Inside it is either an error message when no image is set,
 * or a canvas drawn by BitmapCanvasDrawer from up to three bitmaps, plus an optional badge and a
 * zoom label when the scale exceeds 1.05. Every handler and wrapped bitmap is cached in the
 * composer and rebuilt only when the inputs it is compared on change. The constructor only stores
 * its arguments; all the work happens in f.
 */
package app.coloring;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import i0.x2_2;

import java.util.Arrays;
import java.util.List;

public final class ImageCardContent implements l9.f_2 {
    public final long duration;
    public final long offset;
    public final BrushType tint;
    public final l0.z0_2 expanded;
    public final l9.a_2 onClick;
    public final l0.z0_2 state1;
    public final l0.z0_2 state2;
    public final l0.z0_2 state3;
    public final l0.z0_2 state4;
    public final l0.c1_2 phaseStateA;
    public final l0.z0_2 state5;
    public final l0.z0_2 state6;
    public final Bitmap image;
    public final Bitmap secondImage;
    public final int imageSize;
    public final Bitmap thirdImage;
    public final int thirdSize;
    public final ImagePlacement overlay;
    public final boolean showBadge;
    public final List items;
    public final float startX;
    public final float startY;
    public final boolean loading;

    /**
     * phaseStateA holds the value the zoom label reads as the scale. startX reaches both the
     * drawer and the badge size, while startY reaches only the drawer.
     */
    public ImageCardContent(l0.z0_2 expanded, l9.a_2 onClick, long duration, l0.z0_2 state1, l0.z0_2 state2, l0.z0_2 state3, l0.z0_2 state4, l0.c1_2 phaseStateA, l0.z0_2 state5, l0.z0_2 state6, Bitmap image, Bitmap secondImage, int imageSize, Bitmap thirdImage, int thirdSize, ImagePlacement overlay, boolean showBadge, List items, long offset, float startX, float startY, BrushType tint, boolean loading) {
        this.expanded = expanded;
        this.onClick = onClick;
        this.duration = duration;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.phaseStateA = phaseStateA;
        this.state5 = state5;
        this.state6 = state6;
        this.image = image;
        this.secondImage = secondImage;
        this.imageSize = imageSize;
        this.thirdImage = thirdImage;
        this.thirdSize = thirdSize;
        this.overlay = overlay;
        this.showBadge = showBadge;
        this.items = items;
        this.offset = offset;
        this.startX = startX;
        this.startY = startY;
        this.tint = tint;
        this.loading = loading;
    }

    @Override
    public final Object f(Object content, Object composer, Object flags) {
        final w.x_2 innerPadding = (w.x_2) content;
        l0.p_2 composable = (l0.p_2) composer;
        int modifier = ((Number) flags).intValue();
        m9.k_2.e(innerPadding, "$this$Card");
        final y8.m_2 imageSource = y8.m_2.a;
        // When bits 0x11 of flags equal 16 and composable.B() returns true, P() is called and
        // nothing is built. Example: flags 16 give 16 & 0x11 = 16 and can skip, while flags 17
        // give 17 and always build.
        if ((modifier & 0x11) == 16 && composable.B()) {
            composable.P();
            return imageSource;
        }
        final FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
        final long color = e1.v_2.e;
        final x0.q_2 fillModifier = androidx.compose.foundation.a_2.b(fillMax, color, e1.m0_2.a);
        composable.U(-358375516);
        final l0.z0_2 expandedState = this.expanded;
        final boolean changed = composable.f(expandedState);
        // Caching pattern used throughout: the value from K() is reused unless a compared input
        // changed or the value equals the sentinel l0.l_2.a. In that case a new value is created
        // and passed to e0. Each such block sits between a U call and a p(false) call.
        Object memo = composable.K();
        final l0.t0_2 sentinel = l0.l_2.a;
        if (changed || memo == sentinel) {
            memo = new StateSetter(expandedState, 0);
            composable.e0(memo);
        }
        final l9.c_2 clickHandler = (l9.c_2) memo;
        composable.p(false);
        final x0.q_2 withClick = androidx.compose.ui.layout.a_2.e(fillModifier, clickHandler);
        composable.U(-358366516);
        final l9.a_2 actionRef = this.onClick;
        final boolean changedAction = composable.f(actionRef);
        final long durationVal = this.duration;
        // The zoom start handler is keyed on onClick, duration and state1 to state4. The checks
        // are joined with | rather than ||, so every comparison call runs even after one reports a
        // change.
        final boolean changedDuration = changedAction | composable.e(durationVal);
        final l0.z0_2 stateRef1 = this.state1;
        final boolean changedState1 = changedDuration | composable.f(stateRef1);
        final l0.z0_2 stateRef2 = this.state2;
        final boolean changedState2 = changedState1 | composable.f(stateRef2);
        final l0.z0_2 stateRef3 = this.state3;
        final boolean changedState3 = changedState2 | composable.f(stateRef3);
        final l0.z0_2 stateRef4 = this.state4;
        final boolean changedState4 = changedState3 | composable.f(stateRef4);
        Object handlerMemo = composable.K();
        if (changedState4 || handlerMemo == sentinel) {
            final ZoomStartCoroutine startHandler = new ZoomStartCoroutine(actionRef, durationVal, phaseStateA,
                    this.state5, stateRef1, stateRef2, this.state6, stateRef3, stateRef4, null);
            composable.e0(startHandler);
            handlerMemo = startHandler;
        }
        final l9.e_2 suspendHandler = (l9.e_2) handlerMemo;
        composable.p(false);
        // The pointer handler is attached on top of the click modifier, with imageSource as its
        // key.
        final x0.q_2 pointerModifier = q1.z_2.a(withClick, imageSource, suspendHandler);
        final x0.i_2 boxAlignment = x0.b_2.f;
        u1.h0_2 columnPolicy = w.p_2.e(boxAlignment, false);
        int columnHash = composable.P;
        l0.k1_2 compositionLocals = composable.m();
        x0.q_2 rootModifier = x0.a_2.c(composable, pointerModifier);
        w1.n_2 layoutNode = w1.i_2.b;
        // Emits the outer box. A node is created via l(layoutNode) when O is true, otherwise h0()
        // is called. Then policy, locals, hash and modifier are set, the hash only when O is true
        // or the stored value differs from columnHash. The zoom pill below repeats the same steps.
        composable.Y();
        if (composable.O) {
            composable.l(layoutNode);
        } else {
            composable.h0();
        }
        w1.h setRoot = w1.i_2.e;
        l0.d_2.P(columnPolicy, composable, setRoot);
        w1.h setLocals = w1.i_2.d;
        l0.d_2.P(compositionLocals, composable, setLocals);
        w1.h setHash = w1.i_2.f;
        if (composable.O || !m9.k_2.a(composable.K(), columnHash)) {
            a3.f_2.o(columnHash, composable, columnHash, setHash);
        }
        w1.h setModifier = w1.i_2.c;
        l0.d_2.P(rootModifier, composable, setModifier);
        Bitmap bitmapRef = this.image;
        androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
        // A null image shows a fixed message in the box instead of the canvas, the badge and the
        // zoom label.
        if (bitmapRef == null) {
            composable.U(371791380);
            x2_2.b("No se pudo cargar la imagen", boxScopeInstance.a(x0.b_2.j), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composable, 6, 0, 131068);
            composable.p(false);
        } else {
            composable.U(372276313);
            composable.U(-265092340);
            final Bitmap captureBitmap = bitmapRef;
            final boolean changedBitmap1 = composable.f(captureBitmap);
            Object objBitmap1 = composable.K();
            if (changedBitmap1 || objBitmap1 == sentinel) {
                // The first bitmap is wrapped in e1.h and rewrapped only when the bitmap changes;
                // bitmapRef is known to be non-null here.
                objBitmap1 = new e1.h(bitmapRef);
                composable.e0(objBitmap1);
            }
            e1.h bitmapFilter = (e1.h) objBitmap1;
            composable.p(false);
            composable.U(-265089232);
            final Bitmap secondBitmap = this.secondImage;
            final boolean changedBitmap2 = composable.f(secondBitmap);
            final boolean changedSize2 = composable.d(this.imageSize);
            Object objBitmap2 = composable.K();
            if (changedBitmap2 | changedSize2 || objBitmap2 == sentinel) {
                // The second and third bitmaps are optional, and a null bitmap caches null. Their
                // caches are also rebuilt when imageSize or thirdSize changes, even if the bitmap
                // object is the same.
                objBitmap2 = secondBitmap != null ? new e1.h(secondBitmap) : null;
                composable.e0(objBitmap2);
            }
            e1.h bitmapFilter2 = (e1.h) objBitmap2;
            composable.p(false);
            composable.U(-265083059);
            final Bitmap thirdBitmap = this.thirdImage;
            final boolean changedBitmap3 = composable.f(thirdBitmap);
            final boolean changedSize3 = composable.d(this.thirdSize);
            Object objBitmap3 = composable.K();
            if (changedBitmap3 | changedSize3 || objBitmap3 == sentinel) {
                objBitmap3 = thirdBitmap != null ? new e1.h(thirdBitmap) : null;
                composable.e0(objBitmap3);
            }
            e1.h bitmapFilter3 = (e1.h) objBitmap3;
            composable.p(false);
            composable.U(-265070738);
            final ImagePlacement alignmentMode = this.overlay;
            final boolean changedAlign = composable.f(alignmentMode);
            final boolean alignFlag = composable.g(false);
            final boolean changedFilter1 = changedAlign | alignFlag | composable.h(bitmapFilter);
            final boolean changedFilter2 = changedFilter1 | composable.h(bitmapFilter2);
            final boolean changedFilter3 = changedFilter2 | composable.h(bitmapFilter3);
            final boolean showBadgeFlag = this.showBadge;
            final boolean changedBadge = changedFilter3 | composable.g(showBadgeFlag);
            final List itemList = this.items;
            final boolean changedItems = changedBadge | composable.h(itemList);
            final long offsetVal = this.offset;
            final boolean changedOffset = changedItems | composable.e(offsetVal);
            final float startXVal = this.startX;
            final boolean changedStartX = changedOffset | composable.c(startXVal);
            final float startXVal2 = this.startY;
            final boolean changedStartY = changedStartX | composable.c(startXVal2);
            final BrushType tintVal = this.tint;
            final boolean changedTint = changedStartY | composable.f(tintVal);
            final boolean loadingFlag = this.loading;
            // The drawer is rebuilt when any of overlay, the three wrapped bitmaps, showBadge,
            // items, offset, startX, startY, tint or loading differs from the previous call.
            final boolean changedLoading = changedTint | composable.g(loadingFlag);
            Object drawerRef = composable.K();

            if (changedLoading || drawerRef == sentinel) {
                drawerRef = new BitmapCanvasDrawer(alignmentMode, this.state5, this.phaseStateA, bitmapFilter, bitmapFilter2, bitmapFilter3, showBadgeFlag, itemList, offsetVal, startXVal, startXVal2, tintVal, loadingFlag);
                composable.e0(drawerRef);
            }
            l9.c_2 bitmapDraw = (l9.c_2) drawerRef;
            composable.p(false);
            int composeArgs = 6;
            o1.c_2.a(composeArgs, composable, bitmapDraw, fillMax);
            composable.U(-264916778);
            // The badge appears only when showBadge is set and the item list is non-empty; an
            // empty list hides it even when showBadge is true.
            if (showBadgeFlag && !itemList.isEmpty()) {
                final r2.b_2 density = (r2.b_2) composable.k(x1.e1_2.f);
                // startX is converted by density.p0, and iconOffsetPx is 0.55 of the result; both
                // are passed to c_2.j. Example: a result of 40 gives 22.
                float sizePx = density.p0(startXVal);
                final float iconOffsetPx = 0.55f * sizePx;
                final x0.q_2 badgeBoxModifier = boxScopeInstance.a(boxAlignment);
                composable.U(-264900513);
                final boolean changedSizeDp = composable.c(startXVal);
                Object badgeLambdaRef = composable.K();
                if (changedSizeDp || badgeLambdaRef == sentinel) {
                    // OffsetLambda captures startX and state6 and is rebuilt only when startX
                    // changes.
                    badgeLambdaRef = new OffsetLambda(startXVal, this.state6);
                    composable.e0(badgeLambdaRef);
                }
                l9.c_2 badgeOffsetHandler = (l9.c_2) badgeLambdaRef;
                composable.p(false);
                final x0.q_2 clickableBadge = androidx.compose.foundation.layout.a_2.e(badgeBoxModifier, badgeOffsetHandler);
                final x0.q_2 circleShape = androidx.compose.foundation.layout.c_2.j(clickableBadge, sizePx, iconOffsetPx);
                final float badgeSizePx = -18;
                // The background and the border use the same corner value 3, so the border follows
                // the filled shape.
                final x0.q_2 badgeWithBg = b5.v_2.C(circleShape, badgeSizePx);
                final long badgeBgColor = e1.v_2.c(0.88f, e1.m0_2.d(4294635750L));
                final float badgeCorner = 3;
                final x0.q_2 badgeView = androidx.compose.foundation.a_2.b(badgeWithBg, badgeBgColor, a0.e_2.a(badgeCorner));
                final x0.q_2 badgeWithBorder = ma.l_2.e(badgeView, (float) 1.5, e1.v_2.c(0.9f, e1.m0_2.d(4290486416L)), a0.e_2.a(badgeCorner));
                w.p_2.a(badgeWithBorder, composable, 0);
            }
            composable.p(false);
            final float scaleFactor = this.phaseStateA.g();
            // The comparison is strict, so a scale of exactly 1.05 or less, including 1.0, shows
            // no label.
            if (scaleFactor > 1.05f) {
                final x0.q_2 scaleBoxModifier = boxScopeInstance.a(x0.b_2.h);
                final int padding = 10;
                final x0.q_2 paddedBox = androidx.compose.foundation.layout.a_2.g(scaleBoxModifier, (float) padding);
                final long scaleBgColor = e1.v_2.c(0.88f, e1.m0_2.d(4287311755L));

                final x0.q_2 pillBox = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(paddedBox, scaleBgColor, a0.e_2.a(14)), (float) padding, 4);
                u1.h0_2 pillPolicy = w.p_2.e(boxAlignment, false);
                int pillHash = composable.P;
                l0.k1_2 pillLocals = composable.m();
                x0.q_2 pillModifier = x0.a_2.c(composable, pillBox);
                composable.Y();
                if (composable.O) {
                    composable.l(layoutNode);
                } else {
                    composable.h0();
                }
                l0.d_2.P(pillPolicy, composable, setRoot);
                l0.d_2.P(pillLocals, composable, setLocals);
                if (composable.O || !m9.k_2.a(composable.K(), pillHash)) {
                    a3.f_2.o(pillHash, composable, pillHash, setHash);
                }
                l0.d_2.P(pillModifier, composable, setModifier);
                // The scale is read again from phaseStateA here instead of reusing scaleFactor.
                Object[] scaleArgs = {this.phaseStateA.g()};
                // "%.1f" rounds to one decimal using the default locale, then "×" is appended.
                // Example: 2.04 gives "2.0×", and a locale with a decimal comma gives "2,0×".
                String labelText = String.format("%.1f", Arrays.copyOf(scaleArgs, 1));
                x2_2.b(labelText.concat("×"), null, color, o1.c_2.n(12), null, k2.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composable, 200064, 0, 131026);
                // The pill's node emission ends with p(true) here, just as the outer box's
                // emission ends with the p(true) after the image branch.
                composable.p(true);
            }
            composable.p(false);
        }
        composable.p(true);
        return imageSource;
    }
}
