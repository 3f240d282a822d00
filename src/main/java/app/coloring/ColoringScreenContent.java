package app.coloring;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import i0.m2_2;
import i0.x2_2;

import java.util.List;

/**
 * Builds the whole coloring screen each time f is called: the canvas area with an optional loading
 * overlay, the bottom toolbar, and, when their holders say so, the palette dialog, the text dialog
 * and the active tool panel. The constructor only stores its arguments; every holder is read again
 * on each call.
 */
public final class ColoringScreenContent implements l9.f_2 {
    public final String deviceType;
    public final boolean isLarge;
    public final boolean isCompact;
    public final boolean isWide;
    public final boolean useFixedWidth;
    public final float maxWidth;
    public final v0.r_2 drawState;
    public final long brushColor;
    public final BrushType tools;
    public final l0.z0_2 pictureBitmap;
    public final l0.z0_2 redoStack;
    public final Context context;
    public final l0.e1_2 selectedTool;
    public final v0.r_2 colorSelection;
    public final l0.z0_2 overlayBitmap;
    public final l0.d1_2 selectedIndex;
    public final l0.z0_2 canvasHistory;
    public final v0.r_2 pathPoints;
    public final l0.d1_2 strokeCount;
    public final l0.z0_2 showPalette;
    public final l0.z0_2 sourceBitmap;
    public final l0.z0_2 backgroundColor;
    public final l0.c1_2 strokeScale;
    public final l0.z0_2 brushState;
    public final l0.j2_2 isLoading;
    public final l0.z0_2 currentColor;
    public final l0.z0_2 selectedBrush;
    public final l0.c1_2 brushWidth;
    public final l0.z0_2 fillColor;
    public final l0.z0_2 zoomState;
    public final l0.z0_2 outlineColor;
    public final l0.z0_2 textStyle;
    public final l0.z0_2 fontSize;
    public final l0.c1_2 textSize;
    public final l0.z0_2 isBold;
    public final l0.z0_2 isItalic;
    public final l0.z0_2 textAlignment;
    public final l0.z0_2 textColor;
    public final l0.z0_2 textSpacing;
    public final l0.z0_2 textBackground;
    public final l0.z0_2 selectedText;
    public final l0.d1_2 activeToolIndex;
    public final l0.j2_2 isProgressVisible;
    public final float buttonSize;
    public final l9.a_2 onUndo;
    public final l0.z0_2 isPaletteOpen;
    public final l0.c1_2 zoomScale;
    public final l0.c1_2 thumbnailScale;
    public final l0.c1_2 textScale;
    public final l9.a_2 onClose;

    /**
     * isProgressVisible arrives as q.f0_2 but is stored in an l0.j2_2 field, so the assignment
     * compiles only while q.f0_2 is assignable to l0.j2_2.
     */
    public ColoringScreenContent(String deviceType, boolean isLarge, boolean isCompact, boolean isWide,
                                  boolean useFixedWidth, float maxWidth, v0.r_2 drawState, long brushColor,
                                  BrushType tools, l0.z0_2 pictureBitmap, l0.z0_2 redoStack, Context context,
                                  l0.e1_2 selectedTool, v0.r_2 colorSelection, l0.z0_2 overlayBitmap,
                                  l0.d1_2 selectedIndex, l0.z0_2 canvasHistory, v0.r_2 pathPoints,
                                  l0.d1_2 strokeCount, l0.z0_2 showPalette, l0.z0_2 sourceBitmap,
                                  l0.z0_2 backgroundColor, l0.c1_2 strokeScale, l0.z0_2 brushState,
                                  l0.j2_2 isLoading, l0.z0_2 currentColor,
                                  l0.z0_2 selectedBrush, l0.c1_2 brushWidth,
                                  l0.z0_2 fillColor, l0.z0_2 zoomState, l0.z0_2 outlineColor,
                                  l0.z0_2 textStyle, l0.z0_2 fontSize, l0.c1_2 textSize,
                                  l0.z0_2 isBold, l0.z0_2 isItalic, l0.z0_2 textAlignment,
                                  l0.z0_2 textColor, l0.z0_2 textSpacing, l0.z0_2 textBackground,
                                  l0.z0_2 selectedText, l0.d1_2 activeToolIndex, q.f0_2 isProgressVisible,
                                  float buttonSize, l9.a_2 onUndo, l0.z0_2 isPaletteOpen,
                                  l0.c1_2 zoomScale, l0.c1_2 thumbnailScale, l0.c1_2 textScale,
                                  l9.a_2 onClose) {
        this.deviceType = deviceType;
        this.isLarge = isLarge;
        this.isCompact = isCompact;
        this.isWide = isWide;
        this.useFixedWidth = useFixedWidth;
        this.maxWidth = maxWidth;
        this.drawState = drawState;
        this.brushColor = brushColor;
        this.tools = tools;
        this.pictureBitmap = pictureBitmap;
        this.redoStack = redoStack;
        this.context = context;
        this.selectedTool = selectedTool;
        this.colorSelection = colorSelection;
        this.overlayBitmap = overlayBitmap;
        this.selectedIndex = selectedIndex;
        this.canvasHistory = canvasHistory;
        this.pathPoints = pathPoints;
        this.strokeCount = strokeCount;
        this.showPalette = showPalette;
        this.sourceBitmap = sourceBitmap;
        this.backgroundColor = backgroundColor;
        this.strokeScale = strokeScale;
        this.brushState = brushState;
        this.isLoading = isLoading;
        this.currentColor = currentColor;
        this.selectedBrush = selectedBrush;
        this.brushWidth = brushWidth;
        this.fillColor = fillColor;
        this.zoomState = zoomState;
        this.outlineColor = outlineColor;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.textSize = textSize;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.textAlignment = textAlignment;
        this.textColor = textColor;
        this.textSpacing = textSpacing;
        this.textBackground = textBackground;
        this.selectedText = selectedText;
        this.activeToolIndex = activeToolIndex;
        this.isProgressVisible = isProgressVisible;
        this.buttonSize = buttonSize;
        this.onUndo = onUndo;
        this.isPaletteOpen = isPaletteOpen;
        this.zoomScale = zoomScale;
        this.thumbnailScale = thumbnailScale;
        this.textScale = textScale;
        this.onClose = onClose;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        w.n0_2 paddingValues = (w.n0_2) p1;
        l0.p_2 composer = (l0.p_2) p2;
        int changed = ((Number) p3).intValue();
        x0.i_2 topStart = x0.b_2.j;
        m9.k_2.e(paddingValues, "paddingValues");
        // Bits 2 and 4 describe paddingValues; when neither is set, composer.f(paddingValues)
        // picks 4 or 2. The body is skipped only when the masked result is exactly 18 and
        // composer.B() holds. For example, changed 16 with f false gives 18 and can skip, while f
        // true gives 20, which masks to 16 and renders.
        if ((((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            // Outer node. Every node below follows the same sequence (Y, l or h0, then four P
            // calls with the key update between them) and is closed by a matching composer.r().
            x0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(), e1.m0_2.d(4294963448L), e1.m0_2.a), paddingValues);
            x0.i_2 boxAlignment = x0.b_2.f;
            u1.h0_2 measurePolicy = w.p_2.e(boxAlignment, false);
            int compositeKey = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap = composer.x();
            x0.q_2 modifier = x0.a_2.c(composer, boxModifier);
            w1.j_2.d.getClass();
            w1.n_2 factory = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            l0.d_2.P(measurePolicy, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap, composer, w1.i_2.e());
            w1.h setCompositeKey = w1.i_2.b();
            // The key update runs on first insertion, or when the value read back no longer equals
            // this pass's compositeKey.
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey)) {
                a3.f_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            l0.d_2.P(modifier, composer, w1.i_2.d());
            x0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.b();
            w.d_2 columnVerticalArrangement = w.j_2.c;
            x0.g_2 columnHorizontalAlignment = x0.b_2.r;
            w.w_2 columnMeasurePolicy = w.u.a(columnVerticalArrangement, columnHorizontalAlignment, composer, 0);
            int compositeKey1 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap1 = composer.x();
            x0.q_2 modifier1 = x0.a_2.c(composer, columnModifier);
            w1.n_2 factory1 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory1);
            } else {
                composer.h0();
            }
            l0.d_2.P(columnMeasurePolicy, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap1, composer, w1.i_2.e());
            w1.h setCompositeKey1 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey1)) {
                a3.f_2.o(compositeKey1, composer, compositeKey1, setCompositeKey1);
            }
            l0.d_2.P(modifier1, composer, w1.i_2.d());
            // baseModifier is the starting modifier for most nodes below. Reusing it keeps each
            // chain from inheriting sizing set elsewhere.
            x0.n_2 baseModifier = x0.n_2.f;
            x0.q_2 columnModifier1 = androidx.compose.foundation.layout.c_2.c(baseModifier, 0.95F);
            x0.g_2 columnHorizontalAlignment1 = x0.b_2.s;
            x0.q_2 aspectRatio = w.x_2.a(columnModifier1.f(new HorizontalAlignElement()), 3.0F);
            // These two values are reused later as plain numbers, not only as padding: 8 as the
            // toolbar row spacing and the button row's offset, and 4 in the progress call and a
            // spacer. Changing them here changes those too.
            float columnPaddingH = 8;
            float columnPaddingV = 4;
            x0.q_2 columnModifier2 = androidx.compose.foundation.layout.a_2.h(aspectRatio, columnPaddingH, columnPaddingV);
            u1.h0_2 columnMeasurePolicy1 = w.p_2.e(boxAlignment, false);
            int compositeKey2 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap2 = composer.x();
            x0.q_2 modifier2 = x0.a_2.c(composer, columnModifier2);
            w1.n_2 factory2 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory2);
            } else {
                composer.h0();
            }
            l0.d_2.P(columnMeasurePolicy1, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap2, composer, w1.i_2.e());
            w1.h setCompositeKey2 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey2)) {
                a3.f_2.o(compositeKey2, composer, compositeKey2, setCompositeKey2);
            }
            l0.d_2.P(modifier2, composer, w1.i_2.d());
            x0.q_2 boxModifier1 = androidx.compose.foundation.layout.c_2.b();
            // These values are read once per pass and handed to DrawingCanvas as plain values. The
            // handlers built below get the holders themselves instead.
            l0.z0_2 currentSourceBitmap = sourceBitmap;
            Bitmap currentSourceBitmap1 = BitmapUtilsKt.readBitmap(currentSourceBitmap);
            l0.z0_2 currentPictureBitmap = pictureBitmap;
            Bitmap currentPictureBitmap1 = (Bitmap) currentPictureBitmap.getValue();
            l0.d1_2 currentStrokeCount = strokeCount;
            int currentStrokeCount1 = currentStrokeCount.g();
            l0.z0_2 currentOverlayBitmap = overlayBitmap;
            Bitmap currentOverlayBitmap1 = (Bitmap) currentOverlayBitmap.getValue();
            l0.d1_2 currentSelectedIndex = selectedIndex;
            int currentSelectedIndex1 = currentSelectedIndex.g();
            l0.z0_2 currentBackgroundColor = backgroundColor;
            long backgroundColor1 = BitmapUtilsKt.getPackedSize(currentBackgroundColor);
            l0.c1_2 currentStrokeScale = strokeScale;
            float strokeScale1 = currentStrokeScale.g();
            l0.z0_2 currentBrushState = brushState;
            float brushOpacity1 = BitmapUtilsKt.readTool(currentBrushState).opacity;
            boolean brushIsEraser = BitmapUtilsKt.readTool(currentBrushState).isEraser;
            // The cast unboxes the value, so a null from isLoading throws here.
            boolean loading = (Boolean) isLoading.getValue();
            // Each composer.U(key) group in this method is closed by a composer.s() before the
            // next sibling is emitted. Keep the two calls paired when moving code.
            composer.U(2113220725);
            Object event0 = composer.K();
            l0.t0_2 emptySlot = l0.l_2.a;
            // This handler is built only when nothing was stored yet and is never rebuilt, so it
            // keeps the currentBackgroundColor holder it was created with.
            if (event0 == emptySlot) {
                event0 = new StateSetter(currentBackgroundColor, 1);
                composer.e0(event0);
            }
            l9.c_2 onExternalColorSelected = (l9.c_2) event0;
            composer.s();
            composer.U(2113236277);
            // Non-short-circuit | makes every composer.f/h call run on each pass, whatever the
            // earlier results. Holders given to CanvasTapHandler but missing from this chain, such
            // as currentColor and currentBrushState, do not cause a rebuild. Add a holder here
            // when its replacement must reach the handler.
            boolean invalidate = composer.f(currentPictureBitmap) | composer.f(redoStack) | composer.h(context)
                    | composer.f(selectedTool) | composer.f(colorSelection) | composer.f(currentOverlayBitmap)
                    | composer.f(currentSelectedIndex) | composer.f(canvasHistory) | composer.f(pathPoints)
                    | composer.f(currentStrokeCount) | composer.f(showPalette);
            Object fillEvent = composer.K();
            if (invalidate || fillEvent == emptySlot) {
                fillEvent = new CanvasTapHandler(context, colorSelection, currentColor, currentBrushState,
                        currentPictureBitmap, currentBackgroundColor, redoStack, selectedBrush, brushWidth,
                        currentSourceBitmap, fillColor, currentStrokeScale, selectedTool, zoomState, outlineColor,
                        textStyle, fontSize, textSize, isBold, isItalic, textAlignment, textColor,
                        currentOverlayBitmap, currentSelectedIndex, canvasHistory, pathPoints, currentStrokeCount,
                        showPalette);
                composer.e0(fillEvent);
            }
            l9.c_2 onFillClick = (l9.c_2) fillEvent;
            composer.s();
            composer.U(2113664394);
            // This flag is reused for the next two checks. It only covers canvasHistory,
            // colorSelection, the picture, pathPoints and showPalette, although StrokeInputHandler
            // captures more holders.
            boolean currentCanvasHistory = composer.f(canvasHistory) | composer.f(colorSelection)
                    | composer.f(currentPictureBitmap) | composer.f(pathPoints) | composer.f(showPalette);
            Object brushTool = composer.K();
            if (currentCanvasHistory || brushTool == emptySlot) {
                brushTool = new StrokeInputHandler(colorSelection, drawState, currentColor, canvasHistory,
                        currentBrushState, outlineColor, pathPoints, currentPictureBitmap, textSpacing,
                        textBackground, selectedText, showPalette, currentSourceBitmap, currentBackgroundColor,
                        activeToolIndex);
                composer.e0(brushTool);
            }
            l9.c_2 onBrushTypeChanged = (l9.c_2) brushTool;
            composer.s();
            composer.U(2113753432);
            // StrokeActionHandler is rebuilt on changes to selection, overlay, index, palette,
            // picture, redo stack or stroke count, and not on changes to the other holders it
            // captures.
            currentCanvasHistory = composer.f(colorSelection) | composer.f(currentOverlayBitmap)
                    | composer.f(currentSelectedIndex) | composer.f(showPalette) | composer.f(currentPictureBitmap)
                    | composer.f(redoStack) | composer.f(currentStrokeCount);
            Object colorSelection1 = composer.K();
            if (currentCanvasHistory || colorSelection1 == emptySlot) {
                colorSelection1 = new StrokeActionHandler(colorSelection, drawState, currentBrushState, textSpacing,
                        outlineColor, textBackground, currentBackgroundColor, currentOverlayBitmap,
                        currentStrokeScale, currentSelectedIndex, selectedText, showPalette, currentSourceBitmap,
                        currentPictureBitmap, redoStack, currentStrokeCount, activeToolIndex);
                composer.e0(colorSelection1);
            }
            l9.c_2 onStrokeWidthChanged = (l9.c_2) colorSelection1;
            composer.s();
            composer.U(2113886364);
            // BitmapResetAction is rebuilt only when the picture, stroke count or redo stack holder
            // changes.
            currentCanvasHistory = composer.f(currentPictureBitmap) | composer.f(currentStrokeCount)
                    | composer.f(redoStack);
            Object event1 = composer.K();
            if (currentCanvasHistory || event1 == emptySlot) {
                event1 = new BitmapResetAction(textSpacing, drawState, selectedText, currentPictureBitmap,
                        currentBackgroundColor, currentStrokeCount, redoStack, currentBrushState, currentStrokeScale,
                        fillColor);
                composer.e0(event1);
            }
            l9.a_2 onCanvasAction = (l9.a_2) event1;
            composer.s();
            BitmapUtilsKt.DrawingCanvas(boxModifier1, currentSourceBitmap1, currentPictureBitmap1,
                    currentStrokeCount1, currentOverlayBitmap1, currentSelectedIndex1, new r2.j_2(backgroundColor1), drawState,
                    new e1.v_2(brushColor), strokeScale1, brushOpacity1, tools, brushIsEraser, loading, onExternalColorSelected,
                    onFillClick, onBrushTypeChanged, onStrokeWidthChanged, onCanvasAction);
            // The overlay is emitted after DrawingCanvas inside the same container, as a later
            // sibling of the canvas.
            composer.U(2113895956);
            // Loading overlay over the canvas
            if ((Boolean) canvasHistory.getValue()) {
                x0.q_2 loadingModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(),
                        w6.g_2.n(z8.m_2.f0(new e1.v_2[]{e1.v_2.a(e1.m0_2.d(4294963448L)),
                        e1.v_2.a(e1.m0_2.d(4294959349L))}), 0.0F, 14), null, 6);
                u1.h0_2 loadingMeasure = w.p_2.e(topStart, false);
                int compositeKey3 = l0.d_2.C(composer);
                l0.k1_2 currentCompositionLocalMap3 = composer.x();
                x0.q_2 modifier3 = x0.a_2.c(composer, loadingModifier);
                w1.n_2 factory3 = w1.i_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(factory3);
                } else {
                    composer.h0();
                }
                l0.d_2.P(loadingMeasure, composer, w1.i_2.c());
                l0.d_2.P(currentCompositionLocalMap3, composer, w1.i_2.e());
                w1.h setCompositeKey3 = w1.i_2.b();
                if (composer.A() || !m9.k_2.a(composer.K(), compositeKey3)) {
                    a3.f_2.o(compositeKey3, composer, compositeKey3, setCompositeKey3);
                }
                l0.d_2.P(modifier3, composer, w1.i_2.d());
                x0.q_2 loadingRowModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 16);
                w.w_2 loadingRowMeasurePolicy = w.u.a(columnVerticalArrangement, columnHorizontalAlignment1, composer, 48);
                int compositeKey4 = l0.d_2.C(composer);
                l0.k1_2 currentCompositionLocalMap4 = composer.x();
                x0.q_2 modifier4 = x0.a_2.c(composer, loadingRowModifier);
                w1.n_2 factory4 = w1.i_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(factory4);
                } else {
                    composer.h0();
                }
                l0.d_2.P(loadingRowMeasurePolicy, composer, w1.i_2.c());
                l0.d_2.P(currentCompositionLocalMap4, composer, w1.i_2.e());
                w1.h setCompositeKey4 = w1.i_2.b();
                if (composer.A() || !m9.k_2.a(composer.K(), compositeKey4)) {
                    a3.f_2.o(compositeKey4, composer, compositeKey4, setCompositeKey4);
                }
                l0.d_2.P(modifier4, composer, w1.i_2.d());
                long progressColor = e1.m0_2.d(4287311755L);
                // The third argument reuses columnPaddingV (4).
                i0.i1_2.a(androidx.compose.foundation.layout.c_2.i(baseModifier, 64), progressColor, columnPaddingV, 0L, 0, composer, 438);
                w.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 20));
                long textColor1 = e1.m0_2.d(4287311755L);
                long loadingFontSize = o1.c_2.n(18);
                k2.k_2 textFont = k2.k_2.g;
                x2_2.b("Cargando imagen...", null, textColor1, loadingFontSize, null, k2.k_2.k, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026);
                w.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, columnPaddingV));
                x2_2.b("Por favor espera", null, e1.m0_2.d(4289358760L), o1.c_2.n(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3462, 0, 131058);
                // Closes the message column, then the overlay container.
                composer.r();
                composer.r();
            }
            // Ends the overlay group, then closes the canvas container, so the toolbar that
            // follows is a sibling of the canvas inside the main column.
            composer.s();
            composer.r();
            // Bottom toolbar
            x0.q_2 toolbarModifier = androidx.compose.foundation.layout.c_2.d(baseModifier);
            e1.e0_2 toolbarBrush = w6.g_2.o(z8.m_2.f0(new e1.v_2[]{e1.v_2.a(e1.m0_2.d(4294963448L)),
                    e1.v_2.a(e1.m0_2.d(4294302975L))}));
            float toolbarButtonSize = 22;
            // The same 22 is passed for both arguments of a0.e_2.b.
            x0.q_2 toolbarContainerModifier = androidx.compose.foundation.a_2.a(toolbarModifier, toolbarBrush, a0.e_2.b(toolbarButtonSize, toolbarButtonSize), 4);
            float toolbarPaddingY = 6;
            x0.q_2 toolbarModifier1 = androidx.compose.foundation.layout.a_2.h(toolbarContainerModifier, 10, toolbarPaddingY);
            w.w_2 columnMeasurePolicy2 = w.u.a(columnVerticalArrangement, columnHorizontalAlignment, composer, 0);
            int compositeKey5 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap5 = composer.x();
            x0.q_2 modifier5 = x0.a_2.c(composer, toolbarModifier1);
            w1.n_2 factory5 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory5);
            } else {
                composer.h0();
            }
            l0.d_2.P(columnMeasurePolicy2, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap5, composer, w1.i_2.e());
            w1.h setCompositeKey5 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey5)) {
                a3.f_2.o(compositeKey5, composer, compositeKey5, setCompositeKey5);
            }
            l0.d_2.P(modifier5, composer, w1.i_2.d());
            x0.q_2 rowFillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier);
            x0.h rowVerticalAlignment = x0.b_2.p;
            // The row spacing reuses columnPaddingH (8).
            w.t0_2 rowMeasurePolicy = w.s0_2.a(w.j_2.g(columnPaddingH), rowVerticalAlignment, composer, 54);
            int compositeKey6 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap6 = composer.x();
            x0.q_2 modifier6 = x0.a_2.c(composer, rowFillModifier);
            w1.n_2 factory6 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory6);
            } else {
                composer.h0();
            }
            l0.d_2.P(rowMeasurePolicy, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap6, composer, w1.i_2.e());
            w1.h setCompositeKey6 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey6)) {
                a3.f_2.o(compositeKey6, composer, compositeKey6, setCompositeKey6);
            }
            l0.d_2.P(modifier6, composer, w1.i_2.d());
            x0.q_2 boxSize = androidx.compose.foundation.layout.c_2.i(baseModifier, 50);
            // The color button is clickable only when the current tool has no fixed color. The
            // picker below is composed only in that case too.
            boolean colorEnabled = !BitmapUtilsKt.readTool(currentBrushState).hasFixedColor();
            composer.U(1113682566);
            Object updateAction = composer.K();
            if (updateAction == emptySlot) {
                updateAction = new ToggleAction(currentColor, 6);
                composer.e0(updateAction);
            }
            l9.a_2 onClick = (l9.a_2) updateAction;
            composer.s();
            // IndicationModifier pairs the one-time ToggleAction with colorEnabled, which is recomputed
            // every pass. The handler can stay stored while enablement follows the tool.
            x0.q_2 boxModifier2 = x0.a_2.a(boxSize, new IndicationModifier(onClick, colorEnabled));
            u1.h0_2 undoMeasurePolicy = w.p_2.e(topStart, false);
            int compositeKey7 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap7 = composer.x();
            x0.q_2 clickModifier = x0.a_2.c(composer, boxModifier2);
            w1.n_2 factory7 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory7);
            } else {
                composer.h0();
            }
            l0.d_2.P(undoMeasurePolicy, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap7, composer, w1.i_2.e());
            w1.h setCompositeKey7 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey7)) {
                a3.f_2.o(compositeKey7, composer, compositeKey7, setCompositeKey7);
            }
            l0.d_2.P(clickModifier, composer, w1.i_2.d());
            composer.U(-2005361189);
            if (!BitmapUtilsKt.readTool(currentBrushState).hasFixedColor()) {
                x0.q_2 pickerModifier = androidx.compose.foundation.layout.c_2.b();
                composer.U(-2005357995);
                l0.j2_2 currentProgressVisible = isProgressVisible;
                // SwitchLambda is rebuilt when isProgressVisible changes. fillColor is captured
                // but not checked.
                boolean progressChanged = composer.f(currentProgressVisible);
                Object toolPanelOwner = composer.K();
                if (progressChanged || toolPanelOwner == emptySlot) {
                    toolPanelOwner = new SwitchLambda(1, currentProgressVisible, fillColor);
                    composer.e0(toolPanelOwner);
                }
                l9.c_2 event2 = (l9.c_2) toolPanelOwner;
                composer.s();
                o1.c_2.a(6, composer, event2, pickerModifier);
            }
            composer.s();
            // A new image request is built on every pass that reaches this point, and likewise for
            // each toolbar icon below.
            a6.h builder = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.c()));
            builder.c(com.lunamoon.kidscoloring.R.drawable.boton_color);
            builder.b();
            a6.i_2 request2 = builder.a();
            x0.q_2 iconContent = androidx.compose.foundation.layout.c_2.i(baseModifier, 42);
            u1.k0_2 iconModifier = u1.i_2.b;
            q5.o_2.b(request2, "Colores", iconContent, iconModifier, composer, 1573296, 3512);
            // Closes the color button box.
            composer.r();
            float alpha = currentStrokeScale.g();
            r9.a_2 contentColor = new r9.a_2(3.0F, 60.0F);
            x0.q_2 aspectRatio2 = w.u0_2.a();
            i0.c2_2 cardColors = i0.c2_2.a;
            // A fixed-color tool shows the same constant in all three slots, ignoring fillColor.
            // The third slot applies 0.25 alpha to whichever color is used.
            long surfaceColor = BitmapUtilsKt.readTool(currentBrushState).hasFixedColor() ? e1.m0_2.d(4287311755L) : BitmapUtilsKt.readColor(fillColor);
            long pressedColor = BitmapUtilsKt.readTool(currentBrushState).hasFixedColor() ? e1.m0_2.d(4287311755L) : BitmapUtilsKt.readColor(fillColor);
            long disabledColor = BitmapUtilsKt.readTool(currentBrushState).hasFixedColor() ? e1.v_2.c(0.25F, e1.m0_2.d(4287311755L)) : e1.v_2.c(0.25F, BitmapUtilsKt.readColor(fillColor));
            i0.w1_2 cardElevation = i0.c2_2.d(surfaceColor, pressedColor, disabledColor, composer, 1012);
            composer.U(1113766261);
            Object sliderCallback = composer.K();
            // Built once. The value shown beside it is read from currentStrokeScale on every pass,
            // so it follows writes made through this setter.
            if (sliderCallback == emptySlot) {
                sliderCallback = new FloatStateSetter(currentStrokeScale, 0);
                composer.e0(sliderCallback);
            }
            l9.c_2 onClick2 = (l9.c_2) sliderCallback;
            composer.s();
            m2_2.b(alpha, onClick2, aspectRatio2, false, contentColor, cardElevation, null, composer, 48, 360);
            // Closes the first toolbar row.
            composer.r();
            long undoColor = e1.m0_2.d(4294830325L);
            long toolsColor = e1.m0_2.d(4293781759L);
            long clearColor = e1.m0_2.d(4294961390L);
            long borderColor = e1.m0_2.d(4292454632L);
            // 1.2 is the second argument of ma.l_2.e for all four toolbar buttons.
            float textButtonSize = (float) 1.2;
            x0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(baseModifier), 0.0F, columnPaddingH, 0.0F, 0.0F, 13);
            w.t0_2 rowMeasurePolicy1 = w.s0_2.a(w.j_2.f, rowVerticalAlignment, composer, 54);
            int compositeKey8 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap8 = composer.x();
            x0.q_2 modifier7 = x0.a_2.c(composer, rowModifier);
            w1.n_2 factory8 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory8);
            } else {
                composer.h0();
            }
            l0.d_2.P(rowMeasurePolicy1, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap8, composer, w1.i_2.e());
            w1.h setCompositeKey8 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey8)) {
                a3.f_2.o(compositeKey8, composer, compositeKey8, setCompositeKey8);
            }
            l0.d_2.P(modifier7, composer, w1.i_2.d());
            // Undo depends only on pathPoints. Clear depends on a positive stroke count or a
            // non-empty colorSelection, so either can be enabled while the other is not.
            boolean empty = pathPoints.isEmpty();
            boolean hasPath = !empty;
            boolean hasContent = currentStrokeCount.g() > 0 || !colorSelection.isEmpty();
            // buttonSize sizes all four toolbar buttons alike.
            float toolButtonSize = buttonSize;
            x0.q_2 boxModifier3 = androidx.compose.foundation.layout.c_2.i(baseModifier, toolButtonSize);
            // Undo is drawn at 1.0 alpha when pathPoints has entries and at 0.5 when it is empty.
            // Its outline uses 0.6 and 0.2, and its icon uses 1.0 and 0.45.
            long backgroundColor2 = e1.v_2.c(!empty ? 1.0F : 0.5F, undoColor);
            // 14 is passed to a0.e_2.a for every button shape in this row.
            float width = 14;
            x0.q_2 boxModifier4 = androidx.compose.foundation.a_2.b(boxModifier3, backgroundColor2, a0.e_2.a(width));
            float disabledBorderAlpha = 0.2F;
            x0.q_2 boxModifier5 = ma.l_2.e(boxModifier4, textButtonSize, e1.v_2.c(!empty ? 0.6F : 0.2F, borderColor), a0.e_2.a(width));
            u1.h0_2 boxMeasurePolicy1 = w.p_2.e(topStart, false);
            int compositeKey9 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap9 = composer.x();
            x0.q_2 modifier8 = x0.a_2.c(composer, boxModifier5);
            w1.n_2 factory9 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory9);
            } else {
                composer.h0();
            }
            l0.d_2.P(boxMeasurePolicy1, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap9, composer, w1.i_2.e());
            w1.h setCompositeKey9 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey9)) {
                a3.f_2.o(compositeKey9, composer, compositeKey9, setCompositeKey9);
            }
            l0.d_2.P(modifier8, composer, w1.i_2.d());
            a6.h builder1 = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.c()));
            builder1.c(com.lunamoon.kidscoloring.R.drawable.icon_deshacer);
            builder1.b();
            // onUndo is wrapped with hasPath, so the click is enabled only when pathPoints is
            // non-empty.
            q5.o_2.b(builder1.a(), "Deshacer",
                    x0.a_2.a(v8.a_2.f(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(),
                    toolbarPaddingY), !empty ? 1.0F : 0.45F), new IndicationModifier(onUndo, hasPath)), iconModifier,
                    composer, 1572912, 3512);
            composer.r();
            ToolPanel currentActivePanel = ((ToolPanel) currentColor.getValue());
            ToolPanel toolsPanel = ToolPanel.TOOLS;
            // The tools button is highlighted while the active panel is TOOLS. Tapping it runs
            // ToggleAction on currentColor, which is also the holder that decides which panel is
            // shown.
            boolean isToolsActive = currentActivePanel == toolsPanel;
            x0.q_2 boxModifier7 = ma.l_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, toolButtonSize),
                    isToolsActive ? e1.m0_2.d(4292727039L) : toolsColor, a0.e_2.a(width)), textButtonSize,
                    isToolsActive ? e1.m0_2.d(4287311755L) : e1.v_2.c(0.6F, borderColor), a0.e_2.a(width));
            composer.U(1113899300);
            Object updateAction1 = composer.K();
            if (updateAction1 == emptySlot) {
                updateAction1 = new ToggleAction(currentColor, 7);
                composer.e0(updateAction1);
            }
            l9.a_2 onClick4 = (l9.a_2) updateAction1;
            composer.s();
            x0.q_2 boxModifier8 = BitmapUtilsKt.withSimpleClick(boxModifier7, onClick4);
            u1.h0_2 boxMeasurePolicy2 = w.p_2.e(topStart, false);
            int compositeKey10 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap10 = composer.x();
            x0.q_2 modifier11 = x0.a_2.c(composer, boxModifier8);
            w1.n_2 factory10 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory10);
            } else {
                composer.h0();
            }
            l0.d_2.P(boxMeasurePolicy2, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap10, composer, w1.i_2.e());
            w1.h setCompositeKey10 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey10)) {
                a3.f_2.o(compositeKey10, composer, compositeKey10, setCompositeKey10);
            }
            l0.d_2.P(modifier11, composer, w1.i_2.d());
            a6.h builder2 = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.c()));
            builder2.c(com.lunamoon.kidscoloring.R.drawable.icon_herramientas);
            builder2.b();
            q5.o_2.b(builder2.a(), "Herramientas",
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(), toolbarPaddingY),
                    iconModifier, composer, 1573296, 3512);
            composer.r();
            boolean textMode = BitmapUtilsKt.readTool(currentBrushState).isTextTool;
            ToolPanel textOptionsPanel = ToolPanel.TEXT_OPTIONS;
            // The text button is highlighted either in text mode or while TEXT_OPTIONS is the
            // active panel, so it can stay highlighted after the panel closes.
            boolean isTextActive = textMode || ((ToolPanel) currentColor.getValue()) == textOptionsPanel;
            x0.q_2 boxModifier9 = b7.a_2.u(ma.l_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier,
                    toolButtonSize), e1.m0_2.d(isTextActive ? 4293448959L : 4294109439L), a0.e_2.a(width)), textButtonSize,
                    isTextActive ? e1.m0_2.d(4287311755L) : e1.v_2.c(0.6F, borderColor), a0.e_2.a(width)),
                    isTextActive ? 1.06F : 1.0F);
            composer.U(1113962978);
            boolean selectionChanged = composer.f(colorSelection);
            Object currentColor2 = composer.K();
            // SaveImageAction is rebuilt only when colorSelection changes.
            if (selectionChanged || currentColor2 == emptySlot) {
                currentColor2 = new SaveImageAction(colorSelection, currentBrushState, selectedBrush,
                        currentStrokeScale, brushWidth, currentColor, outlineColor, textStyle, fontSize, textSize,
                        isBold, isItalic, textAlignment, currentBackgroundColor, textColor);
                composer.e0(currentColor2);
            }
            l9.a_2 onClick5 = (l9.a_2) currentColor2;
            composer.s();
            x0.q_2 boxModifier10 = BitmapUtilsKt.withSimpleClick(boxModifier9, onClick5);
            u1.h0_2 boxMeasurePolicy3 = w.p_2.e(topStart, false);
            int compositeKey11 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap11 = composer.x();
            x0.q_2 modifier13 = x0.a_2.c(composer, boxModifier10);
            w1.n_2 factory11 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory11);
            } else {
                composer.h0();
            }
            l0.d_2.P(boxMeasurePolicy3, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap11, composer, w1.i_2.e());
            w1.h setCompositeKey11 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey11)) {
                a3.f_2.o(compositeKey11, composer, compositeKey11, setCompositeKey11);
            }
            l0.d_2.P(modifier13, composer, w1.i_2.d());
            a6.h builder3 = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.c()));
            builder3.c(com.lunamoon.kidscoloring.R.drawable.boton_texto);
            builder3.b();
            q5.o_2.b(builder3.a(), "Texto",
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(), toolbarPaddingY),
                    iconModifier, composer, 1573296, 3512);
            composer.r();
            // Clear fades to 0.5 background and disabledBorderAlpha (0.2) outline when hasContent
            // is false. Its outline color differs from the other buttons.
            x0.q_2 boxModifier11 = ma.l_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, toolButtonSize),
                    e1.v_2.c(hasContent ? 1.0F : 0.5F, clearColor), a0.e_2.a(width)), textButtonSize,
                    e1.v_2.c(hasContent ? 0.7F : disabledBorderAlpha, e1.m0_2.d(4293435576L)), a0.e_2.a(width));
            u1.h0_2 boxMeasurePolicy4 = w.p_2.e(topStart, false);
            int compositeKey12 = l0.d_2.C(composer);
            l0.k1_2 currentCompositionLocalMap12 = composer.x();
            x0.q_2 modifier15 = x0.a_2.c(composer, boxModifier11);
            w1.n_2 factory12 = w1.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(factory12);
            } else {
                composer.h0();
            }
            l0.d_2.P(boxMeasurePolicy4, composer, w1.i_2.c());
            l0.d_2.P(currentCompositionLocalMap12, composer, w1.i_2.e());
            w1.h setCompositeKey12 = w1.i_2.b();
            if (composer.A() || !m9.k_2.a(composer.K(), compositeKey12)) {
                a3.f_2.o(compositeKey12, composer, compositeKey12, setCompositeKey12);
            }
            l0.d_2.P(modifier15, composer, w1.i_2.d());
            a6.h builder4 = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.c()));
            builder4.c(com.lunamoon.kidscoloring.R.drawable.icon_limpiar);
            builder4.b();
            a6.i_2 request5 = builder4.a();
            x0.q_2 modifier17 = v8.a_2.f(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(),
                    toolbarPaddingY), hasContent ? 1.0F : 0.45F);
            composer.U(-2004975251);
            Object clearAction = composer.K();
            l0.z0_2 currentPaletteOpen = isPaletteOpen;
            // The Limpiar button acts on isPaletteOpen, the same holder that decides whether the
            // dialog below is shown. It is clickable only while hasContent holds.
            if (clearAction == emptySlot) {
                clearAction = new ToggleAction(currentPaletteOpen, 8);
                composer.e0(clearAction);
            }
            l9.a_2 onClick6 = (l9.a_2) clearAction;
            composer.s();
            q5.o_2.b(request5, "Limpiar", x0.a_2.a(modifier17, new IndicationModifier(onClick6, hasContent)), iconModifier, composer, 1572912, 3512);
            // Closes the clear button, the button row and the toolbar column, in that order.
            composer.r();
            composer.r();
            composer.r();
            composer.U(170367525);
            // The cast unboxes, so a null isPaletteOpen value throws.
            boolean paletteOpen = (Boolean) currentPaletteOpen.getValue();
            float currentMaxWidth = maxWidth;
            if (paletteOpen) {
                String str = deviceType;
                boolean tabletLarge = m9.k_2.a(str, "tablet_large");
                boolean large = isLarge;
                boolean compact = isCompact;
                boolean wide = isWide;
                // Dialog width fraction by device type
                float defaultFraction = tabletLarge ? large ? 0.72F : compact ? 0.56F : 0.64F
                        : m9.k_2.a(str, "tablet_medium") ? wide ? 0.88F : compact ? 0.66F : 0.74F : 0.95F;
                boolean fixedWidth = useFixedWidth;
                l0.c1_2 currentZoomScale = zoomScale;
                // zoomScale replaces the table value only when useFixedWidth is set and the scale
                // is above zero. A zero or negative scale falls back to the table.
                float widthFraction = fixedWidth && currentZoomScale.g() > 0.0F ? currentZoomScale.g() : defaultFraction;
                // The product is passed along with 280 and 650. For example, maxWidth 800 on a
                // plain "tablet_large" gives 800 * 0.64 = 512.
                float paletteWidth = ((r2.e_2) k5.f_2.h(new r2.e_2(currentMaxWidth * widthFraction), new r2.e_2(280), new r2.e_2(650))).f;
                composer.U(170386341);
                Object dismissAction = composer.K();
                if (dismissAction == emptySlot) {
                    dismissAction = new ToggleAction(currentPaletteOpen, 9);
                    composer.e0(dismissAction);
                }
                l9.a_2 onDismiss = (l9.a_2) dismissAction;
                composer.s();
                // widthFraction and zoomScale are passed into CleaningPromptCard as well as the final
                // paletteWidth.
                ma.d_2.a(onDismiss, null,
                        t0.f_2.b(-1113195069, new CleaningPromptCard(paletteWidth, str, large, compact, wide, fixedWidth,
                        thumbnailScale, textScale, onClose, currentPaletteOpen, widthFraction, currentZoomScale), composer),
                        composer, 390);
            }
            composer.s();
            // Closes the main column. The text dialog and the tool panel below are children of the
            // outer node, not of the column.
            composer.r();
            composer.U(-487055915);
            // The text dialog's visibility is decided from the textColor holder, and its dismiss
            // action also targets textColor.
            if (BitmapUtilsKt.isChecked(textColor)) {
                composer.U(-487063709);
                Object dismissAction = composer.K();
                if (dismissAction == emptySlot) {
                    dismissAction = new ToggleAction(textColor, 10);
                    composer.e0(dismissAction);
                }
                l9.a_2 onDismiss5 = (l9.a_2) dismissAction;
                composer.s();
                TextStyleContent onDismiss6 = new TextStyleContent(fontSize, fillColor, isBold, isItalic,
                        currentPictureBitmap, currentOverlayBitmap, textColor, textStyle, textAlignment, outlineColor,
                        currentBackgroundColor, textSize, currentStrokeScale, currentSelectedIndex, pathPoints,
                        colorSelection);
                ma.d_2.a(onDismiss5, null, t0.f_2.b(-683869447, onDismiss6, composer), composer, 390);
            }
            composer.s();
            composer.U(-486729527);
            // Panel for the active tool
            if (((ToolPanel) currentColor.getValue()) != ToolPanel.NONE) {
                x0.q_2 panelBackdrop = androidx.compose.foundation.layout.c_2.b();
                composer.U(-486728218);
                Object closePanel = composer.K();
                if (closePanel == emptySlot) {
                    closePanel = new ToggleAction(currentColor, 11);
                    composer.e0(closePanel);
                }
                l9.a_2 onClick11 = (l9.a_2) closePanel;
                composer.s();
                x0.q_2 boxModifier12 = BitmapUtilsKt.withSimpleClick(panelBackdrop, onClick11);
                u1.h0_2 boxMeasurePolicy5 = w.p_2.e(x0.b_2.m, false);
                int compositeKey13 = l0.d_2.C(composer);
                l0.k1_2 currentCompositionLocalMap13 = composer.x();
                x0.q_2 modifier18 = x0.a_2.c(composer, boxModifier12);
                w1.n_2 factory13 = w1.i_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(factory13);
                } else {
                    composer.h0();
                }
                l0.d_2.P(boxMeasurePolicy5, composer, w1.i_2.c());
                l0.d_2.P(currentCompositionLocalMap13, composer, w1.i_2.e());
                w1.h setCompositeKey13 = w1.i_2.b();
                if (composer.A() || !m9.k_2.a(composer.K(), compositeKey13)) {
                    a3.f_2.o(compositeKey13, composer, compositeKey13, setCompositeKey13);
                }
                l0.d_2.P(modifier18, composer, w1.i_2.d());
                // The panel is sized from 92% of maxWidth, for example 800 gives 736, and 145 is
                // passed as the last padding value.
                x0.q_2 boxModifier14 = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(baseModifier,
                        0.0F, 0.0F, 0.0F, 145, 7), currentMaxWidth * 0.92F);
                composer.U(171055482);
                Object panelClick = composer.K();
                if (panelClick == emptySlot) {
                    panelClick = new h4.a_2(9);
                    composer.e0(panelClick);
                }
                l9.a_2 onClick12 = (l9.a_2) panelClick;
                composer.s();
                // The panel gets its own click handler, separate from the backdrop's close action.
                x0.q_2 boxModifier15 = BitmapUtilsKt.withSimpleClick(boxModifier14, onClick12);
                e1.e0_2 toolPanelBrush = w6.g_2.o(z8.m_2.f0(new e1.v_2[]{e1.v_2.a(e1.m0_2.d(4294965243L)),
                        e1.v_2.a(e1.m0_2.d(4294568191L))}));
                float toolPanelCornerRadius = 24;
                x0.q_2 rowModifier2 = androidx.compose.foundation.layout.a_2.g(ma.l_2.e(androidx.compose.foundation.a_2.a(boxModifier15,
                        toolPanelBrush, a0.e_2.a(toolPanelCornerRadius), 4), 2, e1.m0_2.d(4292454632L),
                        a0.e_2.a(toolPanelCornerRadius)), 12);
                u1.h0_2 boxMeasurePolicy6 = w.p_2.e(boxAlignment, false);
                int compositeKey14 = l0.d_2.C(composer);
                l0.k1_2 currentCompositionLocalMap14 = composer.x();
                x0.q_2 modifier19 = x0.a_2.c(composer, rowModifier2);
                w1.n_2 factory14 = w1.i_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(factory14);
                } else {
                    composer.h0();
                }
                l0.d_2.P(boxMeasurePolicy6, composer, w1.i_2.c());
                l0.d_2.P(currentCompositionLocalMap14, composer, w1.i_2.e());
                w1.h setCompositeKey14 = w1.i_2.b();
                if (composer.A() || !m9.k_2.a(composer.K(), compositeKey14)) {
                    a3.f_2.o(compositeKey14, composer, compositeKey14, setCompositeKey14);
                }
                l0.d_2.P(modifier19, composer, w1.i_2.d());
                // TOOLS, COLORS and TEXT_OPTIONS each get their own group. Any other non-NONE
                // value emits an empty group inside the frame.
                if (((ToolPanel) currentColor.getValue()) == toolsPanel) {
                    composer.U(1144218498);
                    DrawTool drawTool = BitmapUtilsKt.readTool(currentBrushState);
                    composer.U(2115124974);
                    Object updateTool = composer.K();
                    // GridContentLambda is built once and never rebuilt.
                    if (updateTool == emptySlot) {
                        updateTool = new GridContentLambda(currentBrushState, selectedBrush, currentStrokeScale,
                                brushWidth, currentColor);
                        composer.e0(updateTool);
                    }
                    l9.c_2 value = (l9.c_2) updateTool;
                    composer.s();
                    BitmapUtilsKt.ToolPalette(drawTool, value);
                    composer.s();
                } else if (((ToolPanel) currentColor.getValue()) == ToolPanel.COLORS) {
                    composer.U(1144972511);
                    List paletteColors = BitmapUtilsKt.getCachedPoints();
                    long selectedColor = BitmapUtilsKt.readColor(fillColor);
                    DrawTool drawTool = BitmapUtilsKt.readTool(currentBrushState);
                    composer.U(2115153110);
                    // FillTapHandler is rebuilt only when selection, overlay or index changes.
                    boolean colorInvalid = composer.f(colorSelection) | composer.f(currentOverlayBitmap)
                            | composer.f(currentSelectedIndex);
                    Object colorCallback = composer.K();
                    if (colorInvalid || colorCallback == emptySlot) {
                        colorCallback = new FillTapHandler(outlineColor, currentBrushState,
                                currentBackgroundColor, currentOverlayBitmap, fillColor, currentColor,
                                currentStrokeScale, currentSelectedIndex, colorSelection);
                        composer.e0(colorCallback);
                    }
                    l9.c_2 value3 = (l9.c_2) colorCallback;
                    composer.s();
                    BitmapUtilsKt.ColorPicker(paletteColors, new e1.v_2(selectedColor), drawTool, value3);
                    composer.s();
                } else if (((ToolPanel) currentColor.getValue()) == textOptionsPanel) {
                    composer.U(1146221098);
                    float currentTextSize = textSize.g();
                    composer.U(2115186812);
                    // The size, bold and italic handlers share the same three-holder check, so all
                    // three are rebuilt together.
                    boolean sizeInvalid = composer.f(colorSelection) | composer.f(currentOverlayBitmap)
                            | composer.f(currentSelectedIndex);
                    Object sizeCallback = composer.K();
                    if (sizeInvalid || sizeCallback == emptySlot) {
                        sizeCallback = new TextSelectionUpdater(colorSelection, textSize, outlineColor,
                                currentBackgroundColor, currentOverlayBitmap, currentStrokeScale, currentSelectedIndex);
                        composer.e0(sizeCallback);
                    }
                    l9.c_2 value4 = (l9.c_2) sizeCallback;
                    composer.s();
                    boolean bold = BitmapUtilsKt.isChecked(isBold);
                    composer.U(2115212482);
                    boolean boldInvalid = composer.f(colorSelection) | composer.f(currentOverlayBitmap)
                            | composer.f(currentSelectedIndex);
                    Object boldCallback = composer.K();
                    if (boldInvalid || boldCallback == emptySlot) {
                        boldCallback = new TextSelectionUpdater(colorSelection, isBold, outlineColor,
                                currentBackgroundColor, currentOverlayBitmap, currentStrokeScale, currentSelectedIndex, 0);
                        composer.e0(boldCallback);
                    }
                    l9.c_2 value5 = (l9.c_2) boldCallback;
                    composer.s();
                    boolean italic = BitmapUtilsKt.isEnabled(isItalic);
                    composer.U(2115235564);
                    boolean italicInvalid = composer.f(colorSelection) | composer.f(currentOverlayBitmap)
                            | composer.f(currentSelectedIndex);
                    Object italicCallback = composer.K();
                    if (italicInvalid || italicCallback == emptySlot) {
                        italicCallback = new TextSelectionUpdater(colorSelection, isItalic, outlineColor,
                                currentBackgroundColor, currentOverlayBitmap, currentStrokeScale, currentSelectedIndex, 1);
                        composer.e0(italicCallback);
                    }
                    l9.c_2 value6 = (l9.c_2) italicCallback;
                    composer.s();
                    long value7 = BitmapUtilsKt.readColor(fillColor);
                    // hasEditedItem is true whenever outlineColor holds a non-null value.
                    boolean hasEditedItem = outlineColor.getValue() != null;
                    composer.U(2115261507);
                    boolean deleteInvalid = composer.f(colorSelection);
                    Object value8 = composer.K();
                    if (deleteInvalid || value8 == emptySlot) {
                        value8 = new BitmapResetAction(colorSelection, outlineColor, textStyle, fontSize, textSize, isBold,
                                isItalic, textAlignment, textColor, currentColor);
                        composer.e0(value8);
                    }
                    l9.a_2 value9 = (l9.a_2) value8;
                    composer.s();
                    composer.U(2115287565);
                    // RemoveStrokeAction is rebuilt on picture, path, selection, overlay or index
                    // changes.
                    boolean confirmInvalid = composer.f(currentPictureBitmap) | composer.f(pathPoints)
                            | composer.f(colorSelection) | composer.f(currentOverlayBitmap)
                            | composer.f(currentSelectedIndex);
                    Object value10 = composer.K();
                    if (confirmInvalid || value10 == emptySlot) {
                        value10 = new RemoveStrokeAction(colorSelection, outlineColor, pathPoints, currentPictureBitmap,
                                currentBackgroundColor, currentOverlayBitmap, currentStrokeScale, currentSelectedIndex,
                                currentColor);
                        composer.e0(value10);
                    }
                    l9.a_2 value11 = (l9.a_2) value10;
                    composer.s();
                    BitmapUtilsKt.TextOptionsPanel(currentTextSize, value4, bold, value5, italic, value6, new e1.v_2(value7),
                            hasEditedItem, value9, value11);
                    composer.s();
                } else {
                    composer.U(1149963232);
                    composer.s();
                }
                // Closes the panel frame, then the backdrop.
                composer.r();
                composer.r();
            }
            composer.s();
            // Closes the outer node opened at the start of the body.
            composer.r();
        }
        return y8.m_2.a;
    }
}
