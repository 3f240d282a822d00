@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

val lock = Any()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Screen(preset: PreloadedAsset, onBack: () -> Unit) {
    val context = LocalContext.current
    // The debuggable flag is fixed for the process, so it is read once.
    val isDebug = remember { (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 }

    val decorView = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Détection précise des configurations de tablettes Android et pliages / extensions de surface
    val config = LocalConfiguration.current
    val screenWidth = config.screenWidthDp
    val screenHeight = config.screenHeightDp
    val isLandscape = screenWidth > screenHeight
    // Landscape with smallest width of at least 600dp but a current width under 900dp.
    val isOpenFoldable = isLandscape && config.smallestScreenWidthDp >= 600 && screenWidth < 900
    // Landscape with smallest width of at least 840dp and a current width of at least 1000dp.
    val isTabletLarge = isLandscape && config.smallestScreenWidthDp >= 840 && screenWidth >= 1000
    val deviceType = remember(config.smallestScreenWidthDp) {
        when {
            config.smallestScreenWidthDp >= 840 -> "tablet_large"
            config.smallestScreenWidthDp >= 600 -> "tablet_medium"
            else -> "phone"
        }
    }

    // Facteur d'échelle pour les tablettes afin d'agrandir visuellement les boutons
    val scaleFactor = remember(screenWidth, config.smallestScreenWidthDp) {
        // A phone 360dp wide gives 0.9, raised to 1. A tablet 1280dp wide with smallest width 800
        // gives 3.2, capped at 1.30. The factor is never below 1.
        val base = screenWidth / 400f
        val tabletBoost = when {
            config.smallestScreenWidthDp >= 840 -> 1.45f
            config.smallestScreenWidthDp >= 600 -> 1.30f
            else -> 1.15f
        }
        base.coerceIn(1f, tabletBoost)
    }

    DisposableEffect(Unit) {
        // The window is null when the view's context is not itself an Activity. The bar appearance
        // is then left unchanged.
        val window = (decorView.context as? Activity)?.window
        if (window != null) {
            WindowInsetsControllerCompat(window, decorView).let {
                // false asks for light bar icons, suited to dark bars. onDispose does not restore
                // the previous appearance.
                it.isAppearanceLightStatusBars = false
                it.isAppearanceLightNavigationBars = false
            }
        }
        onDispose { }
    }

    // This ranges from 46dp at factor 1 to about 66.7dp at the 1.45 cap.
    val buttonSize = (46 * scaleFactor).dp
    val toolButtonSize = (58 * scaleFactor).dp

    val availableDrawings = remember { listAssetDrawings(context) }

    // Résolution dynamique de l'identifiant image
    val selectionKey = rememberSaveable {
        // rememberSaveable keeps the selection across recreation; it starts at the preset's key.
        mutableStateOf(
            imageSourceKey(preset)
        )
    }
    val rawSelection by selectionKey

    val selectedSource = remember(rawSelection, availableDrawings) {
        // An unparsable selection falls back to the first drawing. The result is still null when
        // no drawings are listed.
        parseImageSource(rawSelection, availableDrawings) ?: availableDrawings.getOrNull(0)
    }

    val fillColor = remember { mutableStateOf<Color>(Color(0xFFE53935)) }
    val selectedTool = remember { mutableStateOf(DrawTool.MARKER) }
    val lastTool = remember { mutableStateOf(DrawTool.MARKER) }
    val lastToolSize = remember { mutableFloatStateOf(DrawTool.MARKER.strokeWidth) }
    val brushSize = remember { mutableFloatStateOf(selectedTool.value.strokeWidth) }
    val canvasSize = remember { mutableStateOf(IntSize.Zero) }
    val activePanel = remember { mutableStateOf(ToolPanel.NONE) }
    val isMenuOpen = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }

    val infiniteTransition = rememberInfiniteTransition(label = "colorRing")
    // A linear 0 to 360 loop every 1800 ms with Restart. The end angle equals the start angle, so
    // the ring turns at constant speed without a visible jump.
    val ringRotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(animation = tween(1800, easing = LinearEasing), repeatMode = RepeatMode.Restart),
        label = "colorRingRotation"
    )

    // The screen's state; ColoringScreenContent and its handlers share these holders.
    val strokePoints = remember { mutableStateListOf<Offset>() }
    val isDrawing = remember { mutableStateOf(false) }
    val strokeRegion = remember { mutableIntStateOf(0) }
    val lineArt = remember { mutableStateOf<Bitmap?>(null) }
    val sourceImage = remember { mutableStateOf<ImageBitmap?>(null) }
    val fillRegions = remember { mutableStateOf<FillRegionMap?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    // Keyed on selectedSource, so picking another image starts with empty undo and redo history.
    val undoStack = remember(selectedSource) { mutableStateListOf<UndoState>() }
    val redoStack = remember(selectedSource) { mutableStateListOf<UndoState>() }
    val lastTapTime = remember { mutableLongStateOf(0L) }
    val lastTapPoint = remember { mutableStateOf(Offset.Zero) }
    val texts = remember { mutableStateListOf<TextObject>() }
    val labelBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val labelVersion = remember { mutableIntStateOf(0) }
    val selectedTextId = remember { mutableStateOf<Long?>(null) }
    val editingTextId = remember { mutableStateOf<Long?>(null) }
    val editingText = remember { mutableStateOf("") }
    val textSize = remember { mutableFloatStateOf(60f) }
    val textBold = remember { mutableStateOf(false) }
    val textItalic = remember { mutableStateOf(false) }
    val textPosition = remember { mutableStateOf(Offset.Zero) }
    val showTextDialog = remember { mutableStateOf(false) }
    val isDraggingText = remember { mutableStateOf(false) }
    val dragGrabOffset = remember { mutableStateOf(Offset.Zero) }
    val showClearDialog = remember { mutableStateOf(false) }
    // The clear dialog's calibration (width, button and bottom fractions); -1 keeps the table's.
    val dialogWidth = remember { mutableFloatStateOf(-1f) }
    val dialogButton = remember { mutableFloatStateOf(-1f) }
    val dialogBottom = remember { mutableFloatStateOf(-1f) }

    // The size is read only when selectedSource changes. Before the first layout canvasSize is
    // zero, so the layer falls back to 800x600; the handlers resize it to the canvas.
    val bitmap = remember(selectedSource) {
        mutableStateOf<Bitmap?>(
            Bitmap.createBitmap(
                if (canvasSize.value.width > 0) canvasSize.value.width else 800,
                if (canvasSize.value.height > 0) canvasSize.value.height else 600,
                Bitmap.Config.ARGB_8888
            ).apply { eraseColor(android.graphics.Color.TRANSPARENT) }
        )
    }
    // Per-pixel tool record of the paint layer (red = tool, green = width), for the eyedropper.
    val fillBitmap = remember(selectedSource) {
        mutableStateOf<Bitmap?>(
            Bitmap.createBitmap(
                if (canvasSize.value.width > 0) canvasSize.value.width else 800,
                if (canvasSize.value.height > 0) canvasSize.value.height else 600,
                Bitmap.Config.ARGB_8888
            ).apply { eraseColor(android.graphics.Color.TRANSPARENT) }
        )
    }
    // Bitmaps are changed in place, so the same Bitmap objects stay in state. Bumping this makes
    // the canvas draw the new pixels.
    val bitmapVersion = remember(selectedSource) { mutableIntStateOf(0) }

    // The observer is re-registered whenever rawSelection changes. It is removed on dispose so the
    // lifecycle does not keep it alive.
    DisposableEffect(lifecycleOwner, rawSelection) {
        // Force le rafraîchissement du dessin au retour au premier plan
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                bitmapVersion.intValue++
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The paint layer is saved when the app leaves and restored when it comes back.
    DisposableEffect(lifecycleOwner, rawSelection) {
        ImagePickerCallback(lifecycleOwner as androidx.lifecycle.t_2, context, bitmap, selectionKey, canvasSize, bitmapVersion)
            .j(this) as DisposableEffectResult
    }
    // The screen stays on while painting.
    DisposableEffect(decorView) { EffectCallback(2, decorView).j(this) as DisposableEffectResult }

    val isEraserSelected = remember { derivedStateOf { selectedTool.value.isEraser } }
    // Size and offset of the line art as fitted in the canvas
    val fitSize = remember { derivedStateOf { BitmapColorProvider(lineArt, canvasSize, 0).c() } }
    val fitOffset = remember { derivedStateOf { BitmapColorProvider(lineArt, canvasSize, 1).c() } }

    // Loads the picture on every source change; the layers, history and zoom start again.
    LaunchedEffect(selectedSource) {
        resetBitmapsCoroutine(
            selectedSource, undoStack, redoStack, isLoading, sourceImage, lineArt, bitmap, labelBitmap,
            lastTapTime, lastTapPoint, isDrawing, bitmapVersion, context
        )
    }
    // Fill regions of the loaded line art
    LaunchedEffect(lineArt.value) { fillRegions.value = lineArt.value?.let { labelConnectedComponents(it) } }

    // GetContent returns null when the user cancels, and nothing changes then.
    val pickImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        ImagePickerCallback(strokePoints, context, selectionKey, lastTapTime, lastTapPoint, isDrawing).j(uri)
    }

    // Couleur du papier, utilisée à la place de la couleur choisie par les outils de type gomme
    val paperColor = Color(0xFFF5F1EB)
    // The eraser paints the paper colour rather than transparency, so erased areas match the Box
    // background.
    val activeColor = if (!selectedTool.value.isEraser) fillColor.value else paperColor
    // Eraser tools always use the FELT texture, whatever texture they declare.
    val activeTexture = if (selectedTool.value.isEraser) BrushType.FELT else selectedTool.value.brushType

    val onPickImage = l9.a_2<Any?> { pickImageLauncher.launch("image/*") }
    val onSave = SaveImageAction(
        context, isSaving, strokePoints, isDrawing, bitmap, canvasSize, bitmapVersion, fillBitmap, selectedTool,
        brushSize, fillColor, lineArt, fitOffset, fitSize, labelBitmap
    )
    val onUndo = BitmapResetAction(
        undoStack, texts, bitmap, selectedTextId, editingTextId, canvasSize, labelBitmap, brushSize, labelVersion,
        bitmapVersion
    )
    val onClear = ClearCanvasAction(
        texts, strokePoints, bitmap, undoStack, bitmapVersion, selectedTextId, editingTextId, canvasSize,
        labelBitmap, brushSize, labelVersion
    )

    Scaffold(
        topBar = {
            DrawingCanvasContent(
                scaleFactor, buttonSize.value, l9.a_2<Any?> { onBack() }, isMenuOpen, onPickImage, onSave,
                ActivityActions(context, 1), isSaving
            ).i(currentComposer, 0)
        }
    ) { innerPadding ->
        ColoringScreenContent(
            deviceType, isTabletLarge, isLandscape, isOpenFoldable, isDebug, screenWidth.toFloat(),
            strokePoints, activeColor.value, activeTexture, bitmap, fillBitmap, context, lastTapTime, texts,
            labelBitmap, labelVersion, isLoading, undoStack, bitmapVersion, fillRegions, lineArt, canvasSize,
            brushSize, selectedTool, isEraserSelected, activePanel, lastTool, lastToolSize, fillColor,
            lastTapPoint, selectedTextId, editingTextId, editingText, textSize, textBold, textItalic,
            textPosition, showTextDialog, isDraggingText, dragGrabOffset, isDrawing, strokeRegion,
            ringRotation, toolButtonSize.value, onUndo, showClearDialog, dialogWidth, dialogButton,
            dialogBottom, onClear
        ).f(innerPadding, currentComposer, 0)
    }
}
