/*
 * Builds the coloring screen's body each time f is invoked with padding values, a composer and a
 * change mask. Unless the skip test passes, it reads the current picture, label, size and tool
 * values from its holders and hands them, with five stored callbacks, to
 * BitmapUtilsKt.DrawingCanvas. It shows a loading block while isLoading is true and lays out a
 * bottom toolbar of colour, brush-size, undo, tools, text and clear controls. After that it adds
 * the clear dialog, the text dialog and a panel chosen by activePanel. Callback objects are kept
 * between passes and rebuilt only when the holders listed in their checks trip, so the holders
 * shared among them carry the screen's state.
 */
package app.coloring;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import i0.m2_2;
import i0.x2_2;

import java.util.List;

/**
 * Every field is final and is set once by the constructor. The same holder instances are passed to
 * several of the handler objects built in f, so those handlers and f work on shared holders rather
 * than on separate copies.
 */
public final class ColoringScreenContent implements l9.f_2 {
    /**
     * Only its matches against "tablet_large" and "tablet_medium" are used in f, to pick the clear
     * dialog's width fraction; any other value gets 0.95. It is also forwarded to
     * CleaningPromptCard.
     */
    public final String deviceType;
    /**
     * In f it is consulted only when deviceType matches "tablet_large", where true selects 0.72
     * before isLandscape is looked at.
     */
    public final boolean isLarge;
    /**
     * Second choice in both tablet cases: true gives 0.56 for tablet_large and 0.66 for
     * tablet_medium, otherwise 0.64 or 0.74.
     */
    public final boolean isLandscape;
    /**
     * Consulted only for "tablet_medium", where true gives 0.88 and takes precedence over
     * isLandscape.
     */
    public final boolean isWide;
    /**
     * Gates dialogWidth as an override of the device table and is forwarded to CleaningPromptCard;
     * nothing else in f reads it.
     */
    public final boolean isDebug;
    /**
     * Multiplied by the chosen fraction for the clear dialog width and by 0.92 for the tool panel
     * width.
     */
    public final float maxWidth;
    /**
     * Passed to DrawingCanvas and to three gesture handlers, but it is part of no rebuild check,
     * so a stored handler keeps the instance it was built with.
     */
    public final v0.r_2 strokePoints;
    /**
     * Goes only to DrawingCanvas, wrapped in e1.v_2; the toolbar control colours and the colour
     * panel read fillColor instead.
     */
    public final long brushColor;
    /**
     * Passed through unchanged to DrawingCanvas; f does not read it otherwise.
     */
    public final BrushType activeTexture;
    /**
     * Its value is read on each pass as the canvas paint layer, and the holder is a rebuild
     * trigger for the tap, stroke-start, stroke-action, gesture-end and delete handlers.
     */
    public final l0.z0_2 pictureBitmap;
    /**
     * f never reads its value; it is handed to the tap, stroke-action and gesture-end handlers,
     * each of which lists it in its rebuild check.
     */
    public final l0.z0_2 fillBitmap;
    /**
     * Checked with composer.h, unlike the holders, and handed only to CanvasTapHandler; the icon
     * requests take the Context from AndroidCompositionLocals_androidKt instead.
     */
    public final Context context;
    /**
     * Used only by CanvasTapHandler and part of its rebuild check, while lastTapPoint, which the
     * same handler receives, is not.
     */
    public final l0.e1_2 lastTapTime;
    /**
     * Its emptiness is one input to hasContent for the clear button, and the holder is part of ten
     * of the twelve rebuild checks in f.
     */
    public final v0.r_2 texts;
    /**
     * Read each pass as the canvas label layer, and listed together with labelVersion in every
     * rebuild check that includes either of them.
     */
    public final l0.z0_2 labelBitmap;
    /**
     * Its g() value is read once per pass and passed to DrawingCanvas right after the label layer.
     */
    public final l0.d1_2 labelVersion;
    /**
     * When its value is true the loading block is composed; the value is cast to Boolean, so a
     * null there throws.
     */
    public final l0.z0_2 isLoading;
    /**
     * Only isEmpty() is read here, for the undo button's alphas and its enabled flag; the stack
     * itself goes to the tap, stroke-start, delete and text dialog code.
     */
    public final v0.r_2 undoStack;
    /**
     * g() is read twice per pass: as the paint layer version for the canvas, and in hasContent,
     * where any value above zero enables the clear button.
     */
    public final l0.d1_2 bitmapVersion;
    /**
     * Handed to the tap, stroke-start and stroke-action handlers and included in each of their
     * rebuild checks.
     */
    public final l0.z0_2 fillRegions;
    /**
     * Read through BitmapUtilsKt.readBitmap for the canvas; several handlers receive it, but it is
     * in no rebuild check.
     */
    public final l0.z0_2 lineArt;
    /**
     * Read through getPackedSize and wrapped in r2.j_2 for the canvas; the StateSetter built on
     * the first pass keeps this holder instance for good.
     */
    public final l0.z0_2 canvasSize;
    /**
     * g() gives both the canvas brush size and the value shown by the size control, whose change
     * callback is the FloatStateSetter built once on it.
     */
    public final l0.c1_2 brushSize;
    /**
     * Never read directly: BitmapUtilsKt.readTool turns it into a DrawTool separately at each use,
     * and it is in no rebuild check.
     */
    public final l0.z0_2 selectedTool;
    /**
     * Read once per pass and passed to DrawingCanvas next to the tool's own isEraser flag, as a
     * separate input.
     */
    public final l0.j2_2 isEraserSelected;
    /**
     * Compared against ToolPanel values to highlight buttons and choose the panel. ToggleAction
     * objects with codes 6, 7 and 11 are built on it, and it is in no rebuild check.
     */
    public final l0.z0_2 activePanel;
    /**
     * Not read in f; passed to the tap handler, SaveImageAction and GridContentLambda, as is
     * lastToolSize.
     */
    public final l0.z0_2 lastTool;
    public final l0.c1_2 lastToolSize;
    /**
     * Read with readColor for the three size-control colours, the colour panel's selection and the
     * text options colour; SwitchLambda and several handlers also receive the holder.
     */
    public final l0.z0_2 fillColor;
    public final l0.z0_2 lastTapPoint;
    /**
     * Only whether its value is null is read here, as hasEditedItem for the text options panel.
     */
    public final l0.z0_2 selectedTextId;
    public final l0.z0_2 editingTextId;
    public final l0.z0_2 editingText;
    /**
     * g() is read only in the TEXT_OPTIONS branch, as the current size for TextOptionsPanel.
     */
    public final l0.c1_2 textSize;
    /**
     * isBold is read through BitmapUtilsKt.isChecked, while isItalic is read through
     * BitmapUtilsKt.isEnabled, a different helper.
     */
    public final l0.z0_2 isBold;
    public final l0.z0_2 isItalic;
    public final l0.z0_2 textPosition;
    /**
     * Read through isChecked to decide whether the text dialog is composed; ToggleAction code 10
     * on it is that dialog's dismiss action.
     */
    public final l0.z0_2 showTextDialog;
    /**
     * Not read in f; only the stroke handlers and the gesture-end handler receive it.
     */
    public final l0.z0_2 isDraggingText;
    public final l0.z0_2 dragGrabOffset;
    public final l0.z0_2 isDrawing;
    /**
     * Handed only to StrokeInputHandler and StrokeActionHandler, never read here.
     */
    public final l0.d1_2 strokeRegion;
    /**
     * The only holder in SwitchLambda's rebuild check.
     */
    public final l0.j2_2 ringRotation;
    public final float toolButtonSize;
    /**
     * Never called directly; it reaches the undo icon wrapped with hasPath in an
     * IndicationModifier.
     */
    public final l9.a_2 onUndo;
    /**
     * Cast-read to decide whether the clear dialog is composed. ToggleAction codes 8 and 9 are
     * built on it for the Limpiar button and the dialog dismiss, and CleaningPromptCard receives
     * it too.
     */
    public final l0.z0_2 showClearDialog;
    /**
     * Its g() value overrides the device fraction only when isDebug is set and the value is above
     * zero; for example, isDebug true with 0.5 gives 0.5 whatever deviceType is.
     */
    public final l0.c1_2 dialogWidth;
    /**
     * Not read here; forwarded only to CleaningPromptCard, like dialogBottom.
     */
    public final l0.c1_2 dialogButton;
    public final l0.c1_2 dialogBottom;
    /**
     * Not invoked in this class; CleaningPromptCard is its only receiver.
     */
    public final l9.a_2 onClear;

    /**
     * ringRotation arrives as q.f0_2 but is stored in an l0.j2_2 field, so the assignment
     * compiles only while q.f0_2 is assignable to l0.j2_2.
     */
    public ColoringScreenContent(String deviceType, boolean isLarge, boolean isLandscape, boolean isWide,
                                  boolean isDebug, float maxWidth, v0.r_2 strokePoints, long brushColor,
                                  BrushType activeTexture, l0.z0_2 pictureBitmap, l0.z0_2 fillBitmap, Context context,
                                  l0.e1_2 lastTapTime, v0.r_2 texts, l0.z0_2 labelBitmap,
                                  l0.d1_2 labelVersion, l0.z0_2 isLoading, v0.r_2 undoStack,
                                  l0.d1_2 bitmapVersion, l0.z0_2 fillRegions, l0.z0_2 lineArt,
                                  l0.z0_2 canvasSize, l0.c1_2 brushSize, l0.z0_2 selectedTool,
                                  l0.j2_2 isEraserSelected, l0.z0_2 activePanel,
                                  l0.z0_2 lastTool, l0.c1_2 lastToolSize,
                                  l0.z0_2 fillColor, l0.z0_2 lastTapPoint, l0.z0_2 selectedTextId,
                                  l0.z0_2 editingTextId, l0.z0_2 editingText, l0.c1_2 textSize,
                                  l0.z0_2 isBold, l0.z0_2 isItalic, l0.z0_2 textPosition,
                                  l0.z0_2 showTextDialog, l0.z0_2 isDraggingText, l0.z0_2 dragGrabOffset,
                                  l0.z0_2 isDrawing, l0.d1_2 strokeRegion, q.f0_2 ringRotation,
                                  float toolButtonSize, l9.a_2 onUndo, l0.z0_2 showClearDialog,
                                  l0.c1_2 dialogWidth, l0.c1_2 dialogButton, l0.c1_2 dialogBottom,
                                  l9.a_2 onClear) {
        // Fields take the arguments exactly as passed, and no argument is checked for null here,
        // so a null holder shows up only when f reads or forwards it.
        this.deviceType = deviceType;
        this.isLarge = isLarge;
        this.isLandscape = isLandscape;
        this.isWide = isWide;
        this.isDebug = isDebug;
        this.maxWidth = maxWidth;
        this.strokePoints = strokePoints;
        this.brushColor = brushColor;
        this.activeTexture = activeTexture;
        this.pictureBitmap = pictureBitmap;
        this.fillBitmap = fillBitmap;
        this.context = context;
        this.lastTapTime = lastTapTime;
        this.texts = texts;
        this.labelBitmap = labelBitmap;
        this.labelVersion = labelVersion;
        this.isLoading = isLoading;
        this.undoStack = undoStack;
        this.bitmapVersion = bitmapVersion;
        this.fillRegions = fillRegions;
        this.lineArt = lineArt;
        this.canvasSize = canvasSize;
        this.brushSize = brushSize;
        this.selectedTool = selectedTool;
        this.isEraserSelected = isEraserSelected;
        this.activePanel = activePanel;
        this.lastTool = lastTool;
        this.lastToolSize = lastToolSize;
        this.fillColor = fillColor;
        this.lastTapPoint = lastTapPoint;
        this.selectedTextId = selectedTextId;
        this.editingTextId = editingTextId;
        this.editingText = editingText;
        this.textSize = textSize;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.textPosition = textPosition;
        this.showTextDialog = showTextDialog;
        this.isDraggingText = isDraggingText;
        this.dragGrabOffset = dragGrabOffset;
        this.isDrawing = isDrawing;
        this.strokeRegion = strokeRegion;
        this.ringRotation = ringRotation;
        this.toolButtonSize = toolButtonSize;
        this.onUndo = onUndo;
        this.showClearDialog = showClearDialog;
        this.dialogWidth = dialogWidth;
        this.dialogButton = dialogButton;
        this.dialogBottom = dialogBottom;
        this.onClear = onClear;
    }

    /**
     * Returns y8.m_2.a on both paths. The state lives in the fields and in the objects handed to
     * composer.e0, not in locals, so every pass starts from the holders again.
     */
    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        // p1 must be a w.n0_2, p2 an l0.p_2 and p3 a Number; any other type fails at these casts,
        // and a null p3 fails at intValue.
        w.n0_2 paddingValues = (w.n0_2) p1;
        l0.p_2 composer = (l0.p_2) p2;
        int changed = ((Number) p3).intValue();
        // topStart is reused for the loading box, the four toolbar buttons and the colour box.
        x0.i_2 topStart = x0.b_2.j;
        m9.k_2.e(paddingValues, "paddingValues");
        // Traced: with changed 16 and composer.f false, 16|2 is 18, and 18 & 0x13 is 18, so
        // composer.B() decides whether P is called and the rest is skipped. With changed 0 and
        // composer.f true, the mask is 4 and 4 & 0x13 is 0, so the body runs. When changed already
        // has bits in 6, composer.f is not called.
        if ((((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x13) == 18
                && composer.B()) {
            composer.P();
        } else {
            // The background constant here is also the first colour of the loading and toolbar
            // gradients. paddingValues is applied to this outermost box only.
            x0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(), e1.m0_2.d(4294963448L), e1.m0_2.a), paddingValues);
            x0.i_2 boxAlignment = x0.b_2.f;
            u1.h0_2 measurePolicy = w.p_2.e(boxAlignment, false);
            // This block recurs for every container below: composer.Y, then composer.l with the
            // factory when composer.A() is true or composer.h0 otherwise, then three P calls and a
            // conditional a3.f_2.o. Each block is later closed by its own composer.r().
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
            // a3.f_2.o runs when composer.A() is true or when m9.k_2.a finds that composer.K()
            // does not match compositeKey; the same test follows in every block below.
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
            // baseModifier is the starting point for most sized elements below, so each chain
            // built from it is independent of the others.
            x0.n_2 baseModifier = x0.n_2.f;
            x0.q_2 columnModifier1 = androidx.compose.foundation.layout.c_2.c(baseModifier, 0.95F);
            x0.g_2 columnHorizontalAlignment1 = x0.b_2.s;
            x0.q_2 aspectRatio = w.x_2.a(columnModifier1.f(new HorizontalAlignElement()), 3.0F);
            // columnPaddingH (8) is also the spacing of the toolbar's first row and the top
            // padding of its second row. columnPaddingV (4) also feeds the loading indicator and
            // the gap between the two loading texts, so changing either moves those too.
            float columnPaddingH = 8;
            float columnPaddingV = 4;
            x0.q_2 columnModifier2 = androidx.compose.foundation.layout.a_2.h(aspectRatio, columnPaddingH, columnPaddingV);
            // This box reuses boxAlignment from the outermost box, and the tool panel's inner box
            // does the same.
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
            // All canvas inputs are read here in one place before the stored callbacks are
            // resolved. DrawingCanvas therefore gets this pass's values, while a callback passed
            // beside them may have been built on an earlier pass.
            Bitmap lineArtBitmap = BitmapUtilsKt.readBitmap(lineArt);
            Bitmap paintLayer = (Bitmap) pictureBitmap.getValue();
            int paintLayerVersion = bitmapVersion.g();
            Bitmap labelLayer = (Bitmap) labelBitmap.getValue();
            int labelLayerVersion = labelVersion.g();
            long packedCanvasSize = BitmapUtilsKt.getPackedSize(canvasSize);
            float currentBrushSize = brushSize.g();
            // readTool is called twice here and again for colorEnabled, the picker test and three
            // control colours; each call reads selectedTool afresh.
            float brushOpacity = BitmapUtilsKt.readTool(selectedTool).opacity;
            boolean brushIsEraser = BitmapUtilsKt.readTool(selectedTool).isEraser;
            // The cast unboxes the value, so a null from isEraserSelected throws here.
            boolean eraserSelected = (Boolean) isEraserSelected.getValue();
            // Each composer.U in f is closed by a matching composer.s. Where a branch follows, the
            // pair wraps the if, so it is emitted whether or not the branch runs.
            composer.U(2113220725);
            Object sizeSetter = composer.K();
            // emptySlot is the marker each composer.K() result is compared against; a callback is
            // constructed only when the result equals it or a rebuild flag is true.
            l0.t0_2 emptySlot = l0.l_2.a;
            // This handler is built only when nothing was stored yet and is never rebuilt, so it
            // keeps the canvasSize holder it was created with.
            if (sizeSetter == emptySlot) {
                sizeSetter = new StateSetter(canvasSize, 1);
                composer.e0(sizeSetter);
            }
            l9.c_2 onCanvasSizeChanged = (l9.c_2) sizeSetter;
            composer.s();
            composer.U(2113236277);
            // Non-short-circuit | makes every composer.f/h call run on each pass, whatever the
            // earlier results. Holders given to CanvasTapHandler but missing from this chain, such
            // as activePanel and selectedTool, do not cause a rebuild. Add a holder here
            // when its replacement must reach the handler.
            boolean invalidate = composer.f(pictureBitmap) | composer.f(fillBitmap) | composer.h(context)
                    | composer.f(lastTapTime) | composer.f(texts) | composer.f(labelBitmap)
                    | composer.f(labelVersion) | composer.f(isLoading) | composer.f(undoStack)
                    | composer.f(bitmapVersion) | composer.f(fillRegions);
            Object tapHandler = composer.K();
            if (invalidate || tapHandler == emptySlot) {
                tapHandler = new CanvasTapHandler(context, texts, activePanel, selectedTool,
                        pictureBitmap, canvasSize, fillBitmap, lastTool, lastToolSize,
                        lineArt, fillColor, brushSize, lastTapTime, lastTapPoint, selectedTextId,
                        editingTextId, editingText, textSize, isBold, isItalic, textPosition, showTextDialog,
                        labelBitmap, labelVersion, isLoading, undoStack, bitmapVersion,
                        fillRegions);
                composer.e0(tapHandler);
            }
            l9.c_2 onCanvasTap = (l9.c_2) tapHandler;
            composer.s();
            composer.U(2113664394);
            // This flag is reused for the next two checks. It only covers isLoading,
            // texts, the picture, undoStack and fillRegions, although StrokeInputHandler
            // captures more holders.
            boolean holdersChanged = composer.f(isLoading) | composer.f(texts)
                    | composer.f(pictureBitmap) | composer.f(undoStack) | composer.f(fillRegions);
            Object gestureStartHandler = composer.K();
            if (holdersChanged || gestureStartHandler == emptySlot) {
                gestureStartHandler = new StrokeInputHandler(texts, strokePoints, activePanel, isLoading,
                        selectedTool, selectedTextId, undoStack, pictureBitmap, isDraggingText,
                        dragGrabOffset, isDrawing, fillRegions, lineArt, canvasSize,
                        strokeRegion);
                composer.e0(gestureStartHandler);
            }
            l9.c_2 onGestureStart = (l9.c_2) gestureStartHandler;
            composer.s();
            composer.U(2113753432);
            // StrokeActionHandler is rebuilt on changes to texts, labels, label version, fill
            // regions, picture, fill bitmap or bitmap version, and not on changes to the other holders it
            // captures.
            holdersChanged = composer.f(texts) | composer.f(labelBitmap)
                    | composer.f(labelVersion) | composer.f(fillRegions) | composer.f(pictureBitmap)
                    | composer.f(fillBitmap) | composer.f(bitmapVersion);
            Object gestureDragHandler = composer.K();
            if (holdersChanged || gestureDragHandler == emptySlot) {
                gestureDragHandler = new StrokeActionHandler(texts, strokePoints, selectedTool, isDraggingText,
                        selectedTextId, dragGrabOffset, canvasSize, labelBitmap,
                        brushSize, labelVersion, isDrawing, fillRegions, lineArt,
                        pictureBitmap, fillBitmap, bitmapVersion, strokeRegion);
                composer.e0(gestureDragHandler);
            }
            l9.c_2 onGestureDrag = (l9.c_2) gestureDragHandler;
            composer.s();
            composer.U(2113886364);
            // BitmapResetAction is rebuilt only when the picture, bitmap version or fill bitmap holder
            // changes.
            holdersChanged = composer.f(pictureBitmap) | composer.f(bitmapVersion)
                    | composer.f(fillBitmap);
            Object gestureEndHandler = composer.K();
            if (holdersChanged || gestureEndHandler == emptySlot) {
                // This BitmapResetAction constructor takes stroke and canvas holders. The
                // TEXT_OPTIONS branch builds another BitmapResetAction from text-editing holders
                // under a different composer.U key.
                gestureEndHandler = new BitmapResetAction(isDraggingText, strokePoints, isDrawing, pictureBitmap,
                        canvasSize, bitmapVersion, fillBitmap, selectedTool, brushSize,
                        fillColor);
                composer.e0(gestureEndHandler);
            }
            l9.a_2 onGestureEnd = (l9.a_2) gestureEndHandler;
            composer.s();
            // Arguments go in a fixed positional order: layers with their versions, packed size,
            // points, brush colour and size, opacity, texture, the two eraser flags, then the size
            // callback and the four gesture callbacks. Swapping two values of the same type would
            // still compile.
            BitmapUtilsKt.DrawingCanvas(boxModifier1, lineArtBitmap, paintLayer,
                    paintLayerVersion, labelLayer, labelLayerVersion, new r2.j_2(packedCanvasSize), strokePoints,
                    new e1.v_2(brushColor), currentBrushSize, brushOpacity, activeTexture, brushIsEraser, eraserSelected, onCanvasSizeChanged,
                    onCanvasTap, onGestureStart, onGestureDrag, onGestureEnd);
            composer.U(2113895956);
            // Loading overlay over the canvas
            if ((Boolean) isLoading.getValue()) {
                // The gradient runs from the outer background constant to a second constant and is
                // passed with 0.0F and 14 to w6.g_2.n.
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
                // The loading column uses x0.b_2.s, defined earlier for the canvas column, and
                // padding 16.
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
                // The indicator gets size 64 and the progress colour; the 4 passed third is
                // columnPaddingV, not a separate constant.
                i0.i1_2.a(androidx.compose.foundation.layout.c_2.i(baseModifier, 64), progressColor, columnPaddingV, 0L, 0, composer, 438);
                w.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 20));
                long textColor1 = e1.m0_2.d(4287311755L);
                long loadingFontSize = o1.c_2.n(18);
                k2.k_2 textFont = k2.k_2.g;
                // Both texts are literal strings rather than resources. The first uses size 18 and
                // k2.k_2.k, and the second size 14 with another constant colour.
                x2_2.b("Cargando imagen...", null, textColor1, loadingFontSize, null, k2.k_2.k, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026);
                w.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, columnPaddingV));
                x2_2.b("Por favor espera", null, e1.m0_2.d(4289358760L), o1.c_2.n(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3462, 0, 131058);
                // These two closes end the loading column and then the loading box; the composer.r
                // after the group end closes the canvas box.
                composer.r();
                composer.r();
            }
            composer.s();
            composer.r();
            // Bottom toolbar
            x0.q_2 toolbarModifier = androidx.compose.foundation.layout.c_2.d(baseModifier);
            // The toolbar gradient starts from the same background constant as the outer box.
            e1.e0_2 toolbarBrush = w6.g_2.o(z8.m_2.f0(new e1.v_2[]{e1.v_2.a(e1.m0_2.d(4294963448L)),
                    e1.v_2.a(e1.m0_2.d(4294302975L))}));
            // toolbarButtonSize (22) only supplies the two arguments to a0.e_2.b for the toolbar
            // container; the buttons themselves use toolButtonSize and 50.
            float toolbarButtonSize = 22;
            x0.q_2 toolbarContainerModifier = androidx.compose.foundation.a_2.a(toolbarModifier, toolbarBrush, a0.e_2.b(toolbarButtonSize, toolbarButtonSize), 4);
            // toolbarPaddingY (6) is also the inner padding of the undo, tools, text and clear
            // icons.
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
            // Row spacing comes from columnPaddingH through w.j_2.g; the second row below uses
            // w.j_2.f instead.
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
            // The colour box is 50 and its icon 42. These are fixed sizes that do not follow
            // toolButtonSize.
            x0.q_2 boxSize = androidx.compose.foundation.layout.c_2.i(baseModifier, 50);
            // colorEnabled and the picker test both read hasFixedColor; for example, a tool with a
            // fixed colour gets a colour box with a false enabled flag and no ring.
            boolean colorEnabled = !BitmapUtilsKt.readTool(selectedTool).hasFixedColor();
            composer.U(1113682566);
            Object updateAction = composer.K();
            if (updateAction == emptySlot) {
                // Built once with code 6 on activePanel. The tools button uses code 7 on the same
                // holder, so both buttons act on one value.
                updateAction = new ToggleAction(activePanel, 6);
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
            if (!BitmapUtilsKt.readTool(selectedTool).hasFixedColor()) {
                x0.q_2 pickerModifier = androidx.compose.foundation.layout.c_2.b();
                composer.U(-2005357995);
                // SwitchLambda is rebuilt when ringRotation changes. fillColor is captured
                // but not checked.
                boolean rotationChanged = composer.f(ringRotation);
                Object ringDrawer = composer.K();
                if (rotationChanged || ringDrawer == emptySlot) {
                    ringDrawer = new SwitchLambda(1, ringRotation, fillColor);
                    composer.e0(ringDrawer);
                }
                l9.c_2 drawRing = (l9.c_2) ringDrawer;
                composer.s();
                o1.c_2.a(6, composer, drawRing, pickerModifier);
            }
            composer.s();
            // Each icon builds its own a6.h from the Context read through composer.k, not from the
            // context field.
            a6.h builder = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.c()));
            builder.c(com.lunamoon.kidscoloring.R.drawable.boton_color);
            builder.b();
            a6.i_2 request2 = builder.a();
            x0.q_2 iconContent = androidx.compose.foundation.layout.c_2.i(baseModifier, 42);
            u1.k0_2 iconModifier = u1.i_2.b;
            q5.o_2.b(request2, "Colores", iconContent, iconModifier, composer, 1573296, 3512);
            composer.r();
            // sizeRange is rebuilt every pass from 3 and 60 and handed to m2_2.b with
            // currentBrushSize; brushSize is not limited against it anywhere in this method.
            r9.a_2 sizeRange = new r9.a_2(3.0F, 60.0F);
            x0.q_2 aspectRatio2 = w.u0_2.a();
            i0.c2_2 cardColors = i0.c2_2.a;
            // When the tool has a fixed colour, all three colours come from the constant used for
            // the progress indicator, the third at 0.25 alpha. Otherwise they come from fillColor,
            // again with 0.25 alpha for the third.
            long surfaceColor = BitmapUtilsKt.readTool(selectedTool).hasFixedColor() ? e1.m0_2.d(4287311755L) : BitmapUtilsKt.readColor(fillColor);
            long pressedColor = BitmapUtilsKt.readTool(selectedTool).hasFixedColor() ? e1.m0_2.d(4287311755L) : BitmapUtilsKt.readColor(fillColor);
            long disabledColor = BitmapUtilsKt.readTool(selectedTool).hasFixedColor() ? e1.v_2.c(0.25F, e1.m0_2.d(4287311755L)) : e1.v_2.c(0.25F, BitmapUtilsKt.readColor(fillColor));
            i0.w1_2 cardElevation = i0.c2_2.d(surfaceColor, pressedColor, disabledColor, composer, 1012);
            composer.U(1113766261);
            Object sliderCallback = composer.K();
            // Built once. The value shown beside it is read from brushSize on every pass,
            // so it follows writes made through this setter.
            if (sliderCallback == emptySlot) {
                sliderCallback = new FloatStateSetter(brushSize, 0);
                composer.e0(sliderCallback);
            }
            l9.c_2 onBrushSizeChanged = (l9.c_2) sliderCallback;
            composer.s();
            m2_2.b(currentBrushSize, onBrushSizeChanged, aspectRatio2, false, sizeRange, cardElevation, null, composer, 48, 360);
            // Closes the first toolbar row; the colour box inside it was already closed before the
            // size control was added.
            composer.r();
            long undoColor = e1.m0_2.d(4294830325L);
            long toolsColor = e1.m0_2.d(4293781759L);
            long clearColor = e1.m0_2.d(4294961390L);
            long borderColor = e1.m0_2.d(4292454632L);
            // textButtonSize (1.2) is passed as the second argument of ma.l_2.e on all four
            // buttons, and width (14) to every a0.e_2.a call there, so the four share one outline
            // setup.
            float textButtonSize = (float) 1.2;
            // The second row gets only top padding, columnPaddingH, and arranges its buttons with
            // w.j_2.f.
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
            // Undo depends only on undoStack. Clear depends on a positive bitmap version or
            // any text, so either can be enabled while the other is not.
            boolean empty = undoStack.isEmpty();
            boolean hasPath = !empty;
            boolean hasContent = bitmapVersion.g() > 0 || !texts.isEmpty();
            // toolButtonSize sizes all four toolbar buttons alike.
            x0.q_2 boxModifier3 = androidx.compose.foundation.layout.c_2.i(baseModifier, toolButtonSize);
            // Undo is drawn at 1.0 alpha when undoStack has entries and at 0.5 when it is empty.
            // Its outline uses 0.6 and 0.2, and its icon uses 1.0 and 0.45.
            long backgroundColor2 = e1.v_2.c(!empty ? 1.0F : 0.5F, undoColor);
            float width = 14;
            x0.q_2 boxModifier4 = androidx.compose.foundation.a_2.b(boxModifier3, backgroundColor2, a0.e_2.a(width));
            // Only the clear button's outline uses disabledBorderAlpha; undo writes its 0.2 as a
            // literal.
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
            // onUndo is wrapped with hasPath, so the click is enabled only when undoStack is
            // non-empty.
            q5.o_2.b(builder1.a(), "Deshacer",
                    x0.a_2.a(v8.a_2.f(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(),
                    toolbarPaddingY), !empty ? 1.0F : 0.45F), new IndicationModifier(onUndo, hasPath)), iconModifier,
                    composer, 1572912, 3512);
            composer.r();
            ToolPanel currentActivePanel = ((ToolPanel) activePanel.getValue());
            ToolPanel toolsPanel = ToolPanel.TOOLS;
            // The tools button is highlighted while the active panel is TOOLS. Tapping it runs
            // ToggleAction on activePanel, which is also the holder that decides which panel is
            // shown.
            boolean isToolsActive = currentActivePanel == toolsPanel;
            x0.q_2 boxModifier7 = ma.l_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, toolButtonSize),
                    isToolsActive ? e1.m0_2.d(4292727039L) : toolsColor, a0.e_2.a(width)), textButtonSize,
                    isToolsActive ? e1.m0_2.d(4287311755L) : e1.v_2.c(0.6F, borderColor), a0.e_2.a(width));
            composer.U(1113899300);
            Object updateAction1 = composer.K();
            if (updateAction1 == emptySlot) {
                updateAction1 = new ToggleAction(activePanel, 7);
                composer.e0(updateAction1);
            }
            l9.a_2 onClick4 = (l9.a_2) updateAction1;
            composer.s();
            // The tools and text buttons use withSimpleClick with no enabled flag, unlike the
            // colour, undo and clear controls, which go through IndicationModifier with a boolean.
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
            // isTextActive is true when the tool is a text tool or when TEXT_OPTIONS is open; for
            // example, the text tool with activePanel NONE still gets the highlight colours and
            // the 1.06 factor.
            boolean textMode = BitmapUtilsKt.readTool(selectedTool).isTextTool;
            ToolPanel textOptionsPanel = ToolPanel.TEXT_OPTIONS;
            boolean isTextActive = textMode || ((ToolPanel) activePanel.getValue()) == textOptionsPanel;
            x0.q_2 boxModifier9 = b7.a_2.u(ma.l_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier,
                    toolButtonSize), e1.m0_2.d(isTextActive ? 4293448959L : 4294109439L), a0.e_2.a(width)), textButtonSize,
                    isTextActive ? e1.m0_2.d(4287311755L) : e1.v_2.c(0.6F, borderColor), a0.e_2.a(width)),
                    isTextActive ? 1.06F : 1.0F);
            composer.U(1113962978);
            boolean selectionChanged = composer.f(texts);
            Object textToolAction = composer.K();
            // SaveImageAction is rebuilt only when texts changes.
            if (selectionChanged || textToolAction == emptySlot) {
                textToolAction = new SaveImageAction(texts, selectedTool, lastTool,
                        brushSize, lastToolSize, activePanel, selectedTextId, editingTextId, editingText, textSize,
                        isBold, isItalic, textPosition, canvasSize, showTextDialog);
                composer.e0(textToolAction);
            }
            l9.a_2 onClick5 = (l9.a_2) textToolAction;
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
            // Traced: bitmapVersion 0 with texts empty gives hasContent false, so the background
            // is at 0.5, the outline at 0.2, the icon at 0.45 and the click flag false.
            // bitmapVersion 3 with no texts gives 1.0, 0.7, 1.0 and true.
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
            // The Limpiar button acts on showClearDialog, the same holder that decides whether the
            // dialog below is shown. It is clickable only while hasContent holds.
            if (clearAction == emptySlot) {
                clearAction = new ToggleAction(showClearDialog, 8);
                composer.e0(clearAction);
            }
            l9.a_2 onClick6 = (l9.a_2) clearAction;
            composer.s();
            q5.o_2.b(request5, "Limpiar", x0.a_2.a(modifier17, new IndicationModifier(onClick6, hasContent)), iconModifier, composer, 1572912, 3512);
            // Together with the next two calls, this closes the clear box, the second row and then
            // the toolbar column, in that order.
            composer.r();
            composer.r();
            composer.r();
            composer.U(170367525);
            // The cast unboxes, so a null showClearDialog value throws.
            boolean paletteOpen = (Boolean) showClearDialog.getValue();
            if (paletteOpen) {
                // Traced: "tablet_large" with isLarge false and isLandscape true gives 0.56.
                // "tablet_medium" with isWide false and isLandscape false gives 0.74. Any other
                // deviceType gives 0.95, whatever the flags.
                boolean tabletLarge = m9.k_2.a(deviceType, "tablet_large");
                // Dialog width fraction by device type
                float defaultFraction = tabletLarge ? isLarge ? 0.72F : isLandscape ? 0.56F : 0.64F
                        : m9.k_2.a(deviceType, "tablet_medium") ? isWide ? 0.88F : isLandscape ? 0.66F : 0.74F : 0.95F;
                // dialogWidth replaces the table value only when isDebug is set and the scale
                // is above zero. A zero or negative scale falls back to the table.
                float widthFraction = isDebug && dialogWidth.g() > 0.0F ? dialogWidth.g() : defaultFraction;
                // Traced: maxWidth 800 with fraction 0.66 gives 528, which goes to k5.f_2.h
                // together with 280 and 650. The f field of the returned r2.e_2 becomes
                // paletteWidth, and the cast fails if the result is not an r2.e_2.
                float paletteWidth = ((r2.e_2) k5.f_2.h(new r2.e_2(maxWidth * widthFraction), new r2.e_2(280), new r2.e_2(650))).f;
                composer.U(170386341);
                Object dismissAction = composer.K();
                if (dismissAction == emptySlot) {
                    // Code 9 on showClearDialog is the dismiss callback, while the Limpiar button
                    // uses code 8 on the same holder.
                    dismissAction = new ToggleAction(showClearDialog, 9);
                    composer.e0(dismissAction);
                }
                l9.a_2 onDismiss = (l9.a_2) dismissAction;
                composer.s();
                // widthFraction and dialogWidth are passed into CleaningPromptCard as well as the final
                // paletteWidth.
                ma.d_2.a(onDismiss, null,
                        t0.f_2.b(-1113195069, new CleaningPromptCard(paletteWidth, deviceType, isLarge, isLandscape, isWide, isDebug,
                        dialogButton, dialogBottom, onClear, showClearDialog, widthFraction, dialogWidth), composer),
                        composer, 390);
            }
            composer.s();
            // Closes the canvas-and-toolbar column opened near the top; the dialogs and the panel
            // are emitted after it, still before the outer box closes.
            composer.r();
            composer.U(-487055915);
            // The text dialog's visibility is decided from the showTextDialog holder, and its dismiss
            // action also targets showTextDialog.
            if (BitmapUtilsKt.isChecked(showTextDialog)) {
                composer.U(-487063709);
                Object dismissAction = composer.K();
                if (dismissAction == emptySlot) {
                    dismissAction = new ToggleAction(showTextDialog, 10);
                    composer.e0(dismissAction);
                }
                l9.a_2 onDismiss5 = (l9.a_2) dismissAction;
                composer.s();
                // TextStyleContent, like CleaningPromptCard, is created anew on each pass that
                // shows its dialog and wrapped by t0.f_2.b, instead of going through the
                // composer.K and e0 check used for the callbacks.
                TextStyleContent onDismiss6 = new TextStyleContent(editingText, fillColor, isBold, isItalic,
                        pictureBitmap, labelBitmap, showTextDialog, editingTextId, textPosition, selectedTextId,
                        canvasSize, textSize, brushSize, labelVersion, undoStack,
                        texts);
                ma.d_2.a(onDismiss5, null, t0.f_2.b(-683869447, onDismiss6, composer), composer, 390);
            }
            composer.s();
            composer.U(-486729527);
            // Panel for the active tool
            if (((ToolPanel) activePanel.getValue()) != ToolPanel.NONE) {
                x0.q_2 panelBackdrop = androidx.compose.foundation.layout.c_2.b();
                composer.U(-486728218);
                Object closePanel = composer.K();
                if (closePanel == emptySlot) {
                    closePanel = new ToggleAction(activePanel, 11);
                    composer.e0(closePanel);
                }
                l9.a_2 onClick11 = (l9.a_2) closePanel;
                composer.s();
                // The full-size backdrop takes ToggleAction code 11 on activePanel as its click,
                // while the inner panel gets its own click object built from h4.a_2 with 9.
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
                // The width argument is maxWidth * 0.92 and the bottom padding 145; for example,
                // maxWidth 400 gives 368.
                x0.q_2 boxModifier14 = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(baseModifier,
                        0.0F, 0.0F, 0.0F, 145, 7), maxWidth * 0.92F);
                composer.U(171055482);
                Object panelClick = composer.K();
                if (panelClick == emptySlot) {
                    panelClick = new h4.a_2(9);
                    composer.e0(panelClick);
                }
                l9.a_2 onClick12 = (l9.a_2) panelClick;
                composer.s();
                x0.q_2 boxModifier15 = BitmapUtilsKt.withSimpleClick(boxModifier14, onClick12);
                // The panel is decorated with this gradient, corner value 24 for both the fill and
                // the outline of width 2, and inner padding 12.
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
                // The three branches each reread activePanel rather than sharing one value, and
                // each sits under its own U key, so their callbacks are kept apart.
                if (((ToolPanel) activePanel.getValue()) == toolsPanel) {
                    composer.U(1144218498);
                    DrawTool drawTool = BitmapUtilsKt.readTool(selectedTool);
                    composer.U(2115124974);
                    Object updateTool = composer.K();
                    // GridContentLambda is built once and never rebuilt.
                    if (updateTool == emptySlot) {
                        updateTool = new GridContentLambda(selectedTool, lastTool, brushSize,
                                lastToolSize, activePanel);
                        composer.e0(updateTool);
                    }
                    l9.c_2 onToolSelected = (l9.c_2) updateTool;
                    composer.s();
                    // drawTool is read on this pass, while GridContentLambda receives the holders,
                    // not this DrawTool.
                    BitmapUtilsKt.ToolPalette(drawTool, onToolSelected);
                    composer.s();
                } else if (((ToolPanel) activePanel.getValue()) == ToolPanel.COLORS) {
                    composer.U(1144972511);
                    // paletteColors comes from getCachedPoints on every pass and goes straight to
                    // ColorPicker, with the current fillColor wrapped in e1.v_2.
                    List paletteColors = BitmapUtilsKt.getCachedPoints();
                    long selectedColor = BitmapUtilsKt.readColor(fillColor);
                    DrawTool drawTool = BitmapUtilsKt.readTool(selectedTool);
                    composer.U(2115153110);
                    // ColorSelectHandler is rebuilt only when texts, labels or label version change.
                    boolean colorInvalid = composer.f(texts) | composer.f(labelBitmap)
                            | composer.f(labelVersion);
                    Object colorCallback = composer.K();
                    if (colorInvalid || colorCallback == emptySlot) {
                        colorCallback = new ColorSelectHandler(selectedTextId, selectedTool,
                                canvasSize, labelBitmap, fillColor, activePanel,
                                brushSize, labelVersion, texts);
                        composer.e0(colorCallback);
                    }
                    l9.c_2 onColorSelected = (l9.c_2) colorCallback;
                    composer.s();
                    BitmapUtilsKt.ColorPicker(paletteColors, new e1.v_2(selectedColor), drawTool, onColorSelected);
                    composer.s();
                } else if (((ToolPanel) activePanel.getValue()) == textOptionsPanel) {
                    composer.U(1146221098);
                    // currentTextSize reads textSize, the same holder the first
                    // TextSelectionUpdater is built on.
                    float currentTextSize = textSize.g();
                    composer.U(2115186812);
                    boolean sizeInvalid = composer.f(texts) | composer.f(labelBitmap)
                            | composer.f(labelVersion);
                    Object sizeCallback = composer.K();
                    if (sizeInvalid || sizeCallback == emptySlot) {
                        sizeCallback = new TextSelectionUpdater(texts, textSize, selectedTextId,
                                canvasSize, labelBitmap, brushSize, labelVersion);
                        composer.e0(sizeCallback);
                    }
                    l9.c_2 onSizeChanged = (l9.c_2) sizeCallback;
                    composer.s();
                    boolean bold = BitmapUtilsKt.isChecked(isBold);
                    composer.U(2115212482);
                    boolean boldInvalid = composer.f(texts) | composer.f(labelBitmap)
                            | composer.f(labelVersion);
                    Object boldCallback = composer.K();
                    if (boldInvalid || boldCallback == emptySlot) {
                        // The three TextSelectionUpdater objects share holders and rebuild checks.
                        // They differ in the second argument (textSize, isBold or isItalic) and in
                        // the trailing 0 or 1, which only the bold and italic variants take.
                        boldCallback = new TextSelectionUpdater(texts, isBold, selectedTextId,
                                canvasSize, labelBitmap, brushSize, labelVersion, 0);
                        composer.e0(boldCallback);
                    }
                    l9.c_2 onBoldChanged = (l9.c_2) boldCallback;
                    composer.s();
                    boolean italic = BitmapUtilsKt.isEnabled(isItalic);
                    composer.U(2115235564);
                    boolean italicInvalid = composer.f(texts) | composer.f(labelBitmap)
                            | composer.f(labelVersion);
                    Object italicCallback = composer.K();
                    if (italicInvalid || italicCallback == emptySlot) {
                        italicCallback = new TextSelectionUpdater(texts, isItalic, selectedTextId,
                                canvasSize, labelBitmap, brushSize, labelVersion, 1);
                        composer.e0(italicCallback);
                    }
                    l9.c_2 onItalicChanged = (l9.c_2) italicCallback;
                    composer.s();
                    long textColor = BitmapUtilsKt.readColor(fillColor);
                    // hasEditedItem is true whenever selectedTextId holds a non-null value.
                    boolean hasEditedItem = selectedTextId.getValue() != null;
                    composer.U(2115261507);
                    boolean editInvalid = composer.f(texts);
                    Object editAction = composer.K();
                    if (editInvalid || editAction == emptySlot) {
                        // This BitmapResetAction is rebuilt only on texts and takes the
                        // text-editing holders; selectedTextId is captured without being in its
                        // check.
                        editAction = new BitmapResetAction(texts, selectedTextId, editingTextId, editingText, textSize, isBold,
                                isItalic, textPosition, showTextDialog, activePanel);
                        composer.e0(editAction);
                    }
                    l9.a_2 onEdit = (l9.a_2) editAction;
                    composer.s();
                    composer.U(2115287565);
                    // DeleteTextAction is rebuilt on picture, undo stack, texts, labels or label version
                    // changes.
                    boolean deleteInvalid = composer.f(pictureBitmap) | composer.f(undoStack)
                            | composer.f(texts) | composer.f(labelBitmap)
                            | composer.f(labelVersion);
                    Object deleteAction = composer.K();
                    if (deleteInvalid || deleteAction == emptySlot) {
                        deleteAction = new DeleteTextAction(texts, selectedTextId, undoStack, pictureBitmap,
                                canvasSize, labelBitmap, brushSize, labelVersion,
                                activePanel);
                        composer.e0(deleteAction);
                    }
                    l9.a_2 onDelete = (l9.a_2) deleteAction;
                    composer.s();
                    // With selectedTextId null, the panel still receives onEdit and onDelete; only
                    // hasEditedItem is false.
                    BitmapUtilsKt.TextOptionsPanel(currentTextSize, onSizeChanged, bold, onBoldChanged, italic, onItalicChanged, new e1.v_2(textColor),
                            hasEditedItem, onEdit, onDelete);
                    composer.s();
                } else {
                    composer.U(1149963232);
                    composer.s();
                }
                // Closes the inner panel box, then the backdrop box.
                composer.r();
                composer.r();
            }
            composer.s();
            // Closes the outermost box opened at the start of the non-skipped path.
            composer.r();
        }
        // The same y8.m_2.a is returned whether the body was skipped or composed.
        return y8.m_2.a;
    }
}
