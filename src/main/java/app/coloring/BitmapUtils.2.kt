@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.math.min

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
    var rawSelection by rememberSaveable {
        // rememberSaveable keeps the selection across recreation; it starts at the preset's key.
        mutableStateOf(
            imageSourceKey(preset)
        )
    }

    val selectedSource = remember(rawSelection, availableDrawings) {
        // An unparsable selection falls back to the first drawing. The result is still null when
        // no drawings are listed.
        parseImageSource(rawSelection, availableDrawings) ?: availableDrawings.getOrNull(0)
    }

    var fillColor by remember { mutableStateOf(Color(0xFFE53935)) }
    var selectedTool by remember { mutableStateOf(DrawTool.MARKER) }
    var lastTool by remember { mutableStateOf(DrawTool.MARKER) }
    var lastToolSize by remember { mutableFloatStateOf(DrawTool.MARKER.strokeWidth) }
    var brushSize by remember { mutableFloatStateOf(selectedTool.strokeWidth) }
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }
    var activePanel by remember { mutableStateOf(ToolPanel.NONE) }
    var isMenuOpen by remember { mutableStateOf(false) }
    var isSaving by remember { mutableStateOf(false) }
    var showColorPicker by remember { mutableStateOf(false) }

    // Teinte, saturation et luminosité du sélecteur de couleur
    var hue by rememberSaveable { mutableFloatStateOf(0f) }
    var saturation by rememberSaveable { mutableFloatStateOf(1f) }
    var brightness by rememberSaveable { mutableFloatStateOf(1f) }

    val infiniteTransition = rememberInfiniteTransition(label = "colorRing")
    // A linear 0 to 360 loop every 1800 ms with Restart. The end angle equals the start angle, so
    // the ring turns at constant speed without a visible jump.
    val ringRotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(animation = tween(1800, easing = LinearEasing), repeatMode = RepeatMode.Restart),
        label = "colorRingRotation"
    )

    // Keyed on selectedSource, so picking another image starts with empty undo and redo history
    // and fresh layers.
    val undoStack = remember(selectedSource) { mutableStateListOf<Bitmap>() }
    var lastTapPoint by remember { mutableStateOf<Offset?>(null) }
    var dragStart by remember { mutableStateOf<Offset?>(null) }
    var isDragging by remember { mutableStateOf(false) }
    var dragPosition by remember { mutableStateOf(Offset.Zero) }
    var exportedBitmap by remember(selectedSource) { mutableStateOf<Bitmap?>(null) }
    var strokeCount by remember(selectedSource) { mutableIntStateOf(0) }
    var isPicking by remember { mutableStateOf(false) }
    var pickerPosition by remember { mutableStateOf(Offset.Zero) }
    var statusMessage by remember { mutableStateOf("") }
    var colorRingSize by remember { mutableFloatStateOf(60f) }
    var showPalette by remember { mutableStateOf(false) }
    var showSizeSlider by remember { mutableStateOf(false) }
    var backgroundBitmap by remember { mutableStateOf<Bitmap?>(null) }
    var isLoading by remember(selectedSource) { mutableStateOf(true) }
    var loadError by remember(selectedSource) { mutableStateOf<String?>(null) }
    val customImages = remember { mutableStateListOf<String>() }
    var lastImportTime by rememberSaveable { mutableLongStateOf(0L) }
    var panOffset by remember { mutableStateOf(Offset.Zero) }
    var hasUnsavedChanges by remember { mutableStateOf(false) }

    // The size is read only when selectedSource changes. Before the first layout canvasSize is
    // zero, so the layer falls back to 800x600. A later canvas resize does not reallocate it.
    var bitmap by remember(selectedSource) {
        mutableStateOf(
            Bitmap.createBitmap(
                if (canvasSize.width > 0) canvasSize.width else 800,
                if (canvasSize.height > 0) canvasSize.height else 600,
                Bitmap.Config.ARGB_8888
            ).apply { eraseColor(android.graphics.Color.TRANSPARENT) }
        )
    }

    var fillBitmap by remember(selectedSource) {
        mutableStateOf(
            Bitmap.createBitmap(
                if (canvasSize.width > 0) canvasSize.width else 800,
                if (canvasSize.height > 0) canvasSize.height else 600,
                Bitmap.Config.ARGB_8888
            ).apply { eraseColor(android.graphics.Color.TRANSPARENT) }
        )
    }
    // Bitmaps are changed in place, so the same Bitmap objects stay in state. Bumping this
    // recreates the two Image nodes under key(), which makes them draw the new pixels. Undo, redo,
    // source changes and ON_RESUME all rely on it.
    var bitmapVersion by remember(selectedSource) { mutableIntStateOf(0) }
    val redoStack = remember(selectedSource) { mutableStateListOf<Bitmap>() }

    // The observer is re-registered whenever rawSelection changes. It is removed on dispose so the
    // lifecycle does not keep it alive.
    DisposableEffect(lifecycleOwner, rawSelection) {
        // Force le rafraîchissement du dessin au retour au premier plan
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                bitmapVersion++
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    var selectedPaletteIndex by remember { mutableIntStateOf(0) }
    val isEraserSelected by remember { derivedStateOf { selectedTool.isEraser } }

    // Échelle et décalage pour ajuster l'image de fond à la zone de dessin
    val fitScale by remember {
        derivedStateOf {
            val bg = backgroundBitmap
            if (bg == null || canvasSize.width == 0 || canvasSize.height == 0) 1f
            else min(canvasSize.width / bg.width.toFloat(), canvasSize.height / bg.height.toFloat())
        }
    }
    val fitOffset by remember {
        derivedStateOf {
            val bg = backgroundBitmap
            if (bg == null || canvasSize.width == 0 || canvasSize.height == 0) {
                Offset.Zero
            } else {
                val scale = min(canvasSize.width / bg.width.toFloat(), canvasSize.height / bg.height.toFloat())
                // This centres the scaled image. In the example it is drawn at 1080x810, so the
                // offset is (0, (1920 - 810) / 2) = (0, 555). The scale formula repeats fitScale
                // and must stay identical to it.
                Offset((canvasSize.width - bg.width * scale) / 2f, (canvasSize.height - bg.height * scale) / 2f)
            }
        }
    }

    // This runs again on every source change. It contains no suspension point, so isLoading goes
    // back to false within the same run.
    LaunchedEffect(selectedSource) {
        isLoading = true
        loadError = null
        redoStack.clear()
        panOffset = Offset.Zero
        hasUnsavedChanges = false
        bitmapVersion++
        isLoading = false
    }

    // GetContent returns null when the user cancels, and nothing changes then. A URI picked twice
    // is stored once. Setting rawSelection changes selectedSource, which resets every state keyed
    // on it.
    val pickImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val imageKey = uri.toString()
            if (imageKey !in customImages) customImages.add(imageKey)
            rawSelection = imageKey
            lastImportTime = System.currentTimeMillis()
            panOffset = Offset.Zero
            hasUnsavedChanges = false
        }
    }

    // Couleur du papier, utilisée à la place de la couleur choisie par les outils de type gomme
    val paperColor = Color(0xFFF5F1EB)
    // The eraser paints the paper colour rather than transparency, so erased areas match the Box
    // background.
    val activeColor = if (!selectedTool.isEraser) fillColor else paperColor
    // Eraser tools always use the FELT texture, whatever texture they declare.
    val activeTexture = if (selectedTool.isEraser) BrushType.FELT else selectedTool.brushType

    val onPickImage: () -> Unit = { pickImageLauncher.launch("image/*") }

    val onShowHelp: () -> Unit = {
        Toast.makeText(context, "Touchez le dessin pour le colorier", Toast.LENGTH_SHORT).show()
    }

    // Each stack entry is a whole bitmap. The current layer moves to the opposite stack before it
    // is replaced, so undo and redo stay reversible. A previous export no longer matches the layer
    // and is dropped.
    val onUndo: () -> Unit = {
        if (undoStack.isNotEmpty()) {
            redoStack.add(bitmap)
            bitmap = undoStack.removeAt(undoStack.lastIndex)
            lastTapPoint = null
            dragStart = null
            exportedBitmap = null
            // strokeCount always equals the undo depth after undo or redo.
            strokeCount = undoStack.size
            bitmapVersion++
        }
    }

    val onRedo: () -> Unit = {
        if (redoStack.isNotEmpty()) {
            undoStack.add(bitmap)
            bitmap = redoStack.removeAt(redoStack.lastIndex)
            lastTapPoint = null
            dragStart = null
            exportedBitmap = null
            strokeCount = undoStack.size
            bitmapVersion++
        }
    }

    // Layers are drawn in screen order: background, fill layer, then strokes on top. The merged
    // size is taken from the stroke bitmap, not from the canvas.
    val onSave: () -> Unit = {
        isSaving = true
        // Fusion du fond, du calque de remplissage et du tracé
        val merged = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val mergedCanvas = android.graphics.Canvas(merged)
        backgroundBitmap?.let { bg ->
            mergedCanvas.save()
            // The background is drawn with the same centred fit as the on-screen Image, whose
            // default scaling is Fit. This makes the export match what is shown.
            mergedCanvas.translate(fitOffset.x, fitOffset.y)
            mergedCanvas.scale(fitScale, fitScale)
            mergedCanvas.drawBitmap(bg, 0f, 0f, null)
            mergedCanvas.restore()
        }
        mergedCanvas.drawBitmap(fillBitmap, 0f, 0f, null)
        mergedCanvas.drawBitmap(bitmap, 0f, 0f, null)
        exportedBitmap = merged
        hasUnsavedChanges = false
        isSaving = false
        Toast.makeText(context, "Dessin prêt", Toast.LENGTH_SHORT).show()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack, modifier = Modifier.size(buttonSize)) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onPickImage, modifier = Modifier.size(buttonSize)) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                    if (isSaving) {
                        CircularProgressIndicator(modifier = Modifier.size(buttonSize / 2))
                    } else {
                        IconButton(onClick = onSave, modifier = Modifier.size(buttonSize)) {
                            Icon(Icons.Filled.Check, contentDescription = null)
                        }
                    }
                    Box {
                        IconButton(onClick = { isMenuOpen = true }, modifier = Modifier.size(buttonSize)) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(expanded = isMenuOpen, onDismissRequest = { isMenuOpen = false }) {
                            DropdownMenuItem(
                                text = { Text("Aide") },
                                onClick = {
                                    isMenuOpen = false
                                    onShowHelp()
                                }
                            )
                        }
                    }
                }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(paperColor)
                .onSizeChanged { canvasSize = it }
        ) {
            backgroundBitmap?.let {
                Image(bitmap = it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize())
            }
            key(bitmapVersion) {
                Image(bitmap = fillBitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize())
                Image(bitmap = bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize())
            }
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            if (isDebug) {
                Text(
                    text = "$deviceType · ${activeTexture.name}",
                    modifier = Modifier.align(Alignment.TopStart).padding(8.dp)
                )
            }
            Row(
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // undoStack is a snapshot list, so the button's enabled state updates as entries
                // are pushed or popped.
                IconButton(onClick = onUndo, enabled = undoStack.isNotEmpty(), modifier = Modifier.size(toolButtonSize)) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                // Anneau de couleur animé autour de la couleur active
                Box(
                    modifier = Modifier
                        .size(toolButtonSize)
                        .rotate(ringRotation)
                        .border(
                            4.dp,
                            Brush.sweepGradient(
                                listOf(Color.Red, Color.Yellow, Color.Green, Color.Cyan, Color.Blue, Color.Magenta, Color.Red)
                            ),
                            CircleShape
                        )
                        .padding(8.dp)
                        .background(activeColor, CircleShape)
                        .clickable { showColorPicker = !showColorPicker }
                )
                IconButton(onClick = onRedo, enabled = redoStack.isNotEmpty(), modifier = Modifier.size(toolButtonSize)) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = null)
                }
            }
        }
    }
}
