/*
 * Gathers the coloring screen's drawing, image preparation and UI code as top-level functions.
 * Touch positions are mapped to bitmap pixels by rememberScaledOffset and offsetInBounds.
 * renderStrokes then burns the pending points of a SnapshotStateList into the paint bitmap and an
 * overlay bitmap, and drawLabels rasterises text objects into their own bitmap. Both bump an
 * integer revision state so readers can tell the pixels changed even when the Bitmap object stays
 * the same. loadSourceBitmap decodes assets or device images into a display bitmap plus a line-art
 * bitmap and stores both in DrawingCache under keys built from imageSourceKey. Several functions
 * recycle the bitmaps they replace, so a caller must stop using a bitmap once it has been swapped
 * out of its state.
 */
@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color as AndroidColor
import android.graphics.ImageDecoder
import android.os.Build
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import java.util.BitSet
import android.content.ContentValues
import android.graphics.Canvas as AndroidCanvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.io.IOException
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Path as AndroidPath
import android.graphics.Typeface
import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.graphics.withTranslation
import kotlin.math.abs
import android.app.Activity
import android.content.res.Configuration
import android.media.MediaPlayer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.lunamoon.kidscoloring.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BorderColor
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Colorize
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Title
import androidx.compose.material3.Icon

// Paleta de colores disponibles para dibujar.
val cachedPoints: List<Color> = listOf(
    Color(0xFF8B0000),
    Color(0xFFB22222),
    Color(0xFFDC143C),
    Color(0xFFFF0000),
    Color(0xFFFF4500),
    Color(0xFFFF6347),
    Color(0xFFFF7F7F),
    Color(0xFFFF8080),
    Color(0xFFFF69B4),
    Color(0xFFFF1493),
    Color(0xFFC71585),
    Color(0xFFDB7093),
    Color(0xFFFFB6C1),
    Color(0xFFFFC0CB),
    Color(0xFFFF85A1),
    Color(0xFFE75480),
    Color(0xFFFF8C00),
    Color(0xFFFFA500),
    Color(0xFFFF7F00),
    Color(0xFFFF6600),
    Color(0xFFFFA07A),
    Color(0xFFFA8072),
    Color(0xFFE9967A),
    Color(0xFFFF4500),
    Color(0xFFFFD700),
    Color(0xFFFFFF00),
    Color(0xFFFFFACD),
    Color(0xFFFFEF00),
    Color(0xFFFFE135),
    Color(0xFFF0E68C),
    Color(0xFFDAA520),
    Color(0xFFB8860B),
    Color(0xFF006400),
    Color(0xFF228B22),
    Color(0xFF32CD32),
    Color(0xFF00FF00),
    Color(0xFF7CFC00),
    Color(0xFFADFF2F),
    Color(0xFF98FB98),
    Color(0xFF90EE90),
    Color(0xFF00FA9A),
    Color(0xFF00FF7F),
    Color(0xFF3CB371),
    Color(0xFF2E8B57),
    Color(0xFF66CDAA),
    Color(0xFF20B2AA),
    Color(0xFF008B8B),
    Color(0xFF008080),
    Color(0xFF00FFFF),
    Color(0xFF00CED1),
    Color(0xFF40E0D0),
    Color(0xFF48D1CC),
    Color(0xFF00BFFF),
    Color(0xFF87CEEB),
    Color(0xFFADD8E6),
    Color(0xFF87CEFA),
    Color(0xFF1E90FF),
    Color(0xFF4169E1),
    Color(0xFF0000FF),
    Color(0xFF0000CD),
    Color(0xFF00008B),
    Color(0xFF000080),
    Color(0xFF4682B4),
    Color(0xFF6495ED),
    Color(0xFF8A2BE2),
    Color(0xFF9400D3),
    Color(0xFF9932CC),
    Color(0xFFBA55D3),
    Color(0xFF800080),
    Color(0xFFDA70D6),
    Color(0xFFEE82EE),
    Color(0xFFDDA0DD),
    Color(0xFF7B68EE),
    Color(0xFF6A0DAD),
    Color(0xFF9370DB),
    Color(0xFFE6E6FA),
    Color(0xFF8B4513),
    Color(0xFFA52A2A),
    Color(0xFFD2691E),
    Color(0xFFCD853F),
    Color(0xFFDEB887),
    Color(0xFFF4A460),
    Color(0xFFBC8F8F),
    Color(0xFFD2B48C),
    Color(0xFF000000),
    Color(0xFF222222),
    Color(0xFF444444),
    Color(0xFF696969),
    Color(0xFF808080),
    Color(0xFFA9A9A9),
    Color(0xFFD3D3D3),
    Color(0xFFFFFFFF),
)

// Color y nombre visible de cada herramienta de dibujo.
val placeholder: Map<DrawTool, ToolVisual> = mapOf(
    DrawTool.MARKER to ToolVisual(Color(0xFF3D6FD4).value, "Marcador"),
    DrawTool.CRAYON to ToolVisual(Color(0xFFE07B30).value, "Crayola"),
    DrawTool.HIGHLIGHTER to ToolVisual(Color(0xFFCFA800).value, "Resaltador"),
    DrawTool.EYEDROPPER to ToolVisual(Color(0xFF00A0B8).value, "Gotero"),
    DrawTool.ERASER to ToolVisual(Color(0xFF8A8A8A).value, "Goma"),
    DrawTool.TEXT to ToolVisual(Color(0xFF8B2F8B).value, "Texto"),
)

// Lee el valor del estado observado.
fun isChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}

// Lee el valor del estado observado.
fun isEnabled(state: MutableState<Boolean>): Boolean {
    return state.value
}

// Lee el valor del estado observado.
fun readBitmap(state: MutableState<Bitmap>): Bitmap {
    return state.value
}

// Lee el valor del estado observado.
fun readColor(state: MutableState<Color>): Long {
    // Delegates to getColorValue, so both functions return the same packed colour value rather
    // than separate channels.
    return getColorValue(state)
}

// Lee el color del estado observado como valor empaquetado.
fun getColorValue(state: MutableState<Color>): Long {
    return state.value.value
}

// Lee el tamaño del estado observado como valor empaquetado.
fun getPackedSize(state: MutableState<IntSize>): Long {
    return state.value.a
}

// Escribe el valor en el estado observado.
fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Escribe el valor en el estado observado.
fun setFloatValue(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

// Escribe el valor en el estado observado.
fun setRevision(state: MutableIntState, value: Int) {
    state.intValue = value
}

// Lee el valor del estado observado.
fun readTool(state: MutableState<DrawTool>): DrawTool {
    return state.value
}

// Convierte una posición en pantalla a coordenadas del bitmap; devuelve null si queda fuera
// de la imagen mostrada o si algún tamaño no es positivo.
fun offsetInBounds(point: Offset, imageOrigin: Offset, canvasSize: IntSize, bitmapSize: IntSize): Offset? {
    // A zero or negative size on either side returns null before any division, so no Infinity or
    // NaN can reach the result.
    if (canvasSize.width <= 0 || canvasSize.height <= 0 || bitmapSize.width <= 0 || bitmapSize.height <= 0) return null
    val x = point.x - imageOrigin.x
    val y = point.y - imageOrigin.y
    // Both tests use the on-screen size, and the upper bound is exclusive, so a touch exactly on
    // the right or bottom edge counts as outside.
    if (x < 0f || y < 0f || x >= canvasSize.width || y >= canvasSize.height) return null
    // Example: canvas 400x300, bitmap 800x600, origin (10, 20) and point (210, 170) give local
    // (200, 150), which maps to bitmap point (400, 300).
    return Offset(x / canvasSize.width * bitmapSize.width, y / canvasSize.height * bitmapSize.height)
}

// Distancia euclídea entre dos puntos.
fun distance(first: Offset, second: Offset): Float {
    val dx = first.x - second.x
    val dy = first.y - second.y
    return kotlin.math.sqrt(dx * dx + dy * dy)
}

/**
 * Draws a recorded stroke straight into the current DrawScope in display coordinates, without
 * scaling. The layered passes per brush type use the same alpha and width factors that
 * renderStrokes uses when it draws into the paint bitmap. An empty point list still reaches
 * drawPath with an empty Path, so nothing visible appears. A single point yields a path with only
 * a move and no segment.
 */
fun DrawScope.drawPathIcon(stroke: StrokePath) {
    val path = Path()
    if (stroke.points.isNotEmpty()) {
        // The points are cast to Offset one by one, so an element of any other type throws
        // ClassCastException here.
        val first = stroke.points.first() as Offset
        path.moveTo(first.x, first.y)
        // Curve through the midpoints of consecutive points to smooth the stroke.
        for (i in 1 until stroke.points.size) {
            val p0 = stroke.points[i - 1] as Offset
            val p1 = stroke.points[i] as Offset
            // Each segment ends at the midpoint of two neighbours, with the earlier point as
            // control, so the last recorded point itself is never reached. For points (0,0),
            // (10,0), (10,10), the path goes to (5,0) and then curves through control (10,0) to
            // (10,5).
            val mid = ((p0.x + p1.x) / 2f) to ((p0.y + p1.y) / 2f)
            path.quadraticTo(p0.x, p0.y, mid.first, mid.second)
        }
    }
    // squareCap only affects FELT, HIGHLIGHTER and CALLIGRAPHY; the other brushes always use round
    // caps and joins.
    val cap = if (stroke.squareCap) StrokeCap.Square else StrokeCap.Round
    val join = if (stroke.squareCap) StrokeJoin.Miter else StrokeJoin.Round
    // stroke.alpha scales every pass. A stroke stored at 0.5 draws the marker's base pass at 0.475
    // and its core at 0.225.
    val alphaBase = stroke.alpha
    val color = e1.v_2(stroke.color)
    when (stroke.brushType) {
        BrushType.MARKER -> {
            // The marker is two passes: a base slightly wider than the stroke at 95% alpha, and a
            // core over 42% of the width at 45% alpha. Together they darken the centre line.
            drawPath(path, color.copy(alpha = alphaBase * 0.95f), style = Stroke(width = stroke.width * 1.02f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            drawPath(path, color.copy(alpha = alphaBase * 0.45f), style = Stroke(width = stroke.width * 0.42f, cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
        BrushType.FELT -> {
            drawPath(path, color.copy(alpha = alphaBase), style = Stroke(width = stroke.width, cap = cap, join = join))
        }
        BrushType.PENCIL -> {
            // The pencil is two stacked passes at 70% and 30% alpha, followed by a faint jittered
            // third pass.
            drawPath(path, color.copy(alpha = alphaBase * 0.7f), style = Stroke(width = stroke.width, cap = StrokeCap.Round, join = StrokeJoin.Round))
            drawPath(path, color.copy(alpha = alphaBase * 0.3f), style = Stroke(width = stroke.width * 0.55f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            withTransform({
                // The shift is (seed % 3 - 1, seed / 5 % 3 - 1), each in -1..1 for a non-negative
                // seed. With seed 17 it is (1, -1). Kotlin's % keeps the dividend's sign, so a
                // negative seed could reach -3.
                translate(left = (stroke.seed % 3 - 1).toFloat(), top = (stroke.seed / 5 % 3 - 1).toFloat())
            }) {
                drawPath(path, color.copy(alpha = alphaBase * 0.16f), style = Stroke(width = stroke.width * 0.4f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            }
        }
        BrushType.CRAYON -> {
            drawPath(path, color.copy(alpha = alphaBase * 0.75f), style = Stroke(width = stroke.width, cap = StrokeCap.Round, join = StrokeJoin.Round))
            repeat(4) { index ->
                val offsetX = ((index * 11 + stroke.seed) % 7 - 3) * 0.8f
                val offsetY = ((index * 13 + stroke.seed / 7) % 7 - 3) * 0.8f
                withTransform({
                    translate(left = offsetX, top = offsetY)
                }) {
                    drawPath(path, color.copy(alpha = alphaBase * (0.18f + index * 0.035f)), style = Stroke(width = stroke.width * (0.56f + index * 0.1f), cap = StrokeCap.Round, join = StrokeJoin.Round))
                }
            }
            withTransform({
                // The last faint crayon pass uses a fixed offset of (-1.2, 1.2), independent of
                // the seed.
                translate(left = -1.2f, top = 1.2f)
            }) {
                drawPath(path, color.copy(alpha = alphaBase * 0.12f), style = Stroke(width = stroke.width * 0.38f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            }
        }
        BrushType.AIRBRUSH -> {
            // The airbrush is a wide, soft halo at 1.25x width and 40% alpha, under a narrower 85%
            // pass at 25% alpha.
            drawPath(path, color.copy(alpha = alphaBase * 0.4f), style = Stroke(width = stroke.width * 1.25f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            drawPath(path, color.copy(alpha = alphaBase * 0.25f), style = Stroke(width = stroke.width * 0.85f, cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
        // HIGHLIGHTER and CALLIGRAPHY draw exactly as FELT does here. Their look differs only
        // through the alpha, width and squareCap stored in the stroke.
        BrushType.HIGHLIGHTER -> {
            drawPath(path, color.copy(alpha = alphaBase), style = Stroke(width = stroke.width, cap = cap, join = join))
        }
        BrushType.CALLIGRAPHY -> {
            drawPath(path, color.copy(alpha = alphaBase), style = Stroke(width = stroke.width, cap = cap, join = join))
        }
    }
}

/**
 * Recolours one fill region of the bitmap, plus a border of up to 10 pixels grown into outline
 * cells, so the colour reaches under the line art instead of stopping short of it. Each bitmap
 * pixel is mapped to a cell of fillRegionMap through the source size, the wrapState offset and the
 * canvas size. Pixels whose cell falls outside the grid are left alone. A region id of zero or
 * less, or any non-positive size, returns without touching the bitmap. The bitmap must be mutable,
 * because setPixels writes the result back.
 */
fun paintOutline(
    bitmap: Bitmap,
    fillRegionMap: FillRegionMap,
    regionId: Int,
    color: Int,
    sourceSizeData: IntSize,
    wrapState: Offset,
    canvasSize: IntSize
) {
    if (regionId <= 0) return
    val bWidth = bitmap.width
    val bHeight = bitmap.height
    if (bWidth <= 0 || bHeight <= 0) return
    val sWidth = sourceSizeData.width
    if (sWidth <= 0) return
    val sHeight = sourceSizeData.height
    if (sHeight <= 0) return
    val cWidth = canvasSize.width
    if (cWidth <= 0) return
    val cHeight = canvasSize.height
    if (cHeight <= 0) return

    val gW = fillRegionMap.width
    val gH = fillRegionMap.height
    val ids = fillRegionMap.regionIds
    // The whole image is copied into an IntArray of width*height, 4 bytes per pixel. A 2000x2000
    // bitmap therefore needs about 16 MB here, plus two BitSets and a clone per growth round.
    val totalPixels = bWidth * bHeight

    val data = IntArray(totalPixels)
    bitmap.getPixels(data, 0, bWidth, 0, 0, bWidth, bHeight)

    // Factors mapping bitmap pixels to region grid cells.
    val bitmapToGridXFactor = bWidth.toFloat() / sWidth.toFloat()
    val bitmapToGridYFactor = bHeight.toFloat() / sHeight.toFloat()
    val offsetGridX = wrapState.x
    val offsetGridY = wrapState.y
    // Example: a bitmap 1000 wide over a source 500 wide gives factor 2. Pixel x 400 maps to
    // source x 200; minus a wrapState.x of 50 gives 150. A grid 250 wide over a canvas 500 wide
    // has scale 0.5, so this pixel lands in grid column 75.
    val gridScaleX = gW.toFloat() / cWidth.toFloat()
    val gridScaleY = gH.toFloat() / cHeight.toFloat()

    val targetMask = BitSet(totalPixels)
    val boundaryMask = BitSet(totalPixels)

    // Mark the target region's pixels, and the pixels the fill may grow into
    // (the target region plus outline cells with id -1).
    for (py in 0 until bHeight) {
        val row = py * bWidth
        // toInt truncates toward zero, so values between -1 and 0 become row 0 instead of being
        // skipped. Only results of -1 or below, or of gH and above, are skipped; the same holds
        // for columns.
        val gy = (((py.toFloat() / bitmapToGridYFactor) - offsetGridY) * gridScaleY).toInt()
        if (gy !in 0 until gH) continue
        val gridRow = gy * gW
        for (px in 0 until bWidth) {
            val gx = (((px.toFloat() / bitmapToGridXFactor) - offsetGridX) * gridScaleX).toInt()
            if (gx !in 0 until gW) continue
            val regionAtPixel = ids[gridRow + gx]
            val index = row + px
            when (regionAtPixel) {
                regionId -> {
                    targetMask.set(index)
                    boundaryMask.set(index)
                }
                -1 -> boundaryMask.set(index)
            }
        }
    }

    // Grow the target region by up to 10 pixels into the allowed pixels.
    val filledMask = targetMask.clone() as BitSet
    val fillCandidates = boundaryMask
    repeat(10) {
        // Each round expands from a snapshot of the current mask, so a pixel added during a round
        // is not expanded until the next one. After 10 rounds, the fill reaches at most 10 pixels
        // from the region, counted in 8-connected (chessboard) steps.
        val currentLevel = filledMask.clone() as BitSet
        var idx = currentLevel.nextSetBit(0)
        while (idx >= 0) {
            // Coordinates are recovered from the bit index. The px and py checks stop a left or
            // right step from wrapping onto the neighbouring row.
            val px = idx % bWidth
            val py = idx / bWidth
            if (px > 0 && !filledMask.get(idx - 1) && fillCandidates.get(idx - 1)) filledMask.set(idx - 1)
            if (px < bWidth - 1 && !filledMask.get(idx + 1) && fillCandidates.get(idx + 1)) filledMask.set(idx + 1)
            if (py > 0 && !filledMask.get(idx - bWidth) && fillCandidates.get(idx - bWidth)) filledMask.set(idx - bWidth)
            if (py < bHeight - 1 && !filledMask.get(idx + bWidth) && fillCandidates.get(idx + bWidth)) filledMask.set(idx + bWidth)

            // 8-connected diagonal expansion
            if (px > 0 && py > 0 && !filledMask.get(idx - bWidth - 1) && fillCandidates.get(idx - bWidth - 1)) filledMask.set(idx - bWidth - 1)
            if (px < bWidth - 1 && py > 0 && !filledMask.get(idx - bWidth + 1) && fillCandidates.get(idx - bWidth + 1)) filledMask.set(idx - bWidth + 1)
            if (px > 0 && py < bHeight - 1 && !filledMask.get(idx + bWidth - 1) && fillCandidates.get(idx + bWidth - 1)) filledMask.set(idx + bWidth - 1)
            if (px < bWidth - 1 && py < bHeight - 1 && !filledMask.get(idx + bWidth + 1) && fillCandidates.get(idx + bWidth + 1)) filledMask.set(idx + bWidth + 1)

            idx = currentLevel.nextSetBit(idx + 1)
        }
    }

    // Paint all flooded pixels
    var retIdx = filledMask.nextSetBit(0)
    while (retIdx >= 0) {
        // Pixels are overwritten with color as given, including its alpha; nothing is blended with
        // the previous pixel value.
        data[retIdx] = color
        retIdx = filledMask.nextSetBit(retIdx + 1)
    }

    bitmap.setPixels(data, 0, bWidth, 0, 0, bWidth, bHeight)
}

/**
 * Loads the picture behind an ImageSource and returns it as a display bitmap plus a region bitmap.
 * It returns null when decoding fails or the source type is neither handled case. Decode errors,
 * including OutOfMemoryError, are swallowed and show up only as a null result. Results are cached
 * under two keys, and a later call for the same source returns the cached bitmaps without
 * decoding.
 */
fun loadSourceBitmap(context: Context, source: ImageSource): LoadedSourceBitmaps? {
    // Example: a preloaded asset "a/gato.png" titled "Gato" gets the key
    // "source_prep_preloaded|a/gato.png|Gato". It is stored with the suffixes "_display" and
    // "_region".
    val key = "source_prep_${imageSourceKey(source)}"

    val cachedDisplay = DrawingCache.bitmapCache.get(key + "_display") as? Bitmap
    // Only the display entry decides a cache hit. If the region entry is missing, the hit returns
    // a null region bitmap instead of rebuilding it.
    if (cachedDisplay != null) {
        val cachedRegion = DrawingCache.bitmapCache.get(key + "_region") as? Bitmap
        return LoadedSourceBitmaps(
            cachedDisplay,
            cachedRegion
        )
    }

    val result = when (source) {
        is PreloadedAsset -> {
            // The blank page is an 800x800 white bitmap. Its region bitmap is an immutable white
            // copy rather than a toLineArt conversion.
            if (source.assetPath == "BLANK") {
                val blank = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
                blank.eraseColor(AndroidColor.WHITE)
                val prepared = LoadedSourceBitmaps(
                    blank,
                    blank.copy(Bitmap.Config.ARGB_8888, false)
                )
                // Each put happens only when its key is absent. If another load cached first, its
                // bitmaps stay in the cache while this call's bitmaps are still returned.
                if (DrawingCache.bitmapCache.get(key + "_display") == null) {
                    DrawingCache.bitmapCache.put(key + "_display", prepared.displayBitmap)
                }
                if (DrawingCache.bitmapCache.get(key + "_region") == null && prepared.regionBitmap != null) {
                    DrawingCache.bitmapCache.put(key + "_region", prepared.regionBitmap)
                }
                return prepared
            }
            val fallbackBlank = source.assetPath == "BLANK"
            var bitmap: Bitmap? = null
            try {
                if (fallbackBlank) {
                    bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).apply {
                        eraseColor(AndroidColor.WHITE)
                    }
                } else {
                    // The first decode reads only the dimensions, which calculateInSampleSize
                    // turns into the sample size for the real decode. The asset is opened twice
                    // because the first stream is consumed.
                    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    context.assets.open(source.assetPath).use { BitmapFactory.decodeStream(it, null, opts) }
                    val smallOpts = BitmapFactory.Options().apply {
                        inSampleSize = calculateInSampleSize(opts.outWidth, opts.outHeight)
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                        // A mutable ARGB_8888 decode lets later code read and rewrite the pixels
                        // directly.
                        inMutable = true
                    }
                    bitmap = context.assets.open(source.assetPath).use { BitmapFactory.decodeStream(it, null, smallOpts) }
                }
            } catch (e: OutOfMemoryError) {
            } catch (e: Exception) {
            }
            // toLineArt builds the region bitmap from the decoded picture. A null bitmap skips
            // this, and the branch yields null.
            bitmap?.let {
                val prepared = LoadedSourceBitmaps(
                    it,
                    it.toLineArt()
                )
                if (DrawingCache.bitmapCache.get(key + "_display") == null) {
                    DrawingCache.bitmapCache.put(key + "_display", prepared.displayBitmap)
                }
                if (DrawingCache.bitmapCache.get(key + "_region") == null && prepared.regionBitmap != null) {
                    DrawingCache.bitmapCache.put(key + "_region", prepared.regionBitmap)
                }
                prepared
            }
        }
        is DeviceImageSource -> {
            var bitmap: Bitmap? = null
            try {
                // From API 28, ImageDecoder scales during decoding. Older versions read the bytes
                // once and run two BitmapFactory passes over them.
                bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(context.contentResolver, source.uri)
                    ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                        val w = info.size.width
                        val h = info.size.height
                        val limit = 1024
                        if (w > limit || h > limit) {
                            // The longer side is scaled down to 1024. Example: 3000x2000 gives
                            // scale 0.3413 and a target of 1024x682. A 900x600 image is decoded at
                            // full size.
                            val scale = limit.toFloat() / maxOf(w, h)
                            decoder.setTargetSize((w * scale).toInt(), (h * scale).toInt())
                        }
                        // The software allocator is required because pixel access such as
                        // getPixels is not supported on hardware bitmaps, which ImageDecoder may
                        // otherwise produce.
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                        decoder.isMutableRequired = true
                    }
                } else {
                    // The whole file is read into memory so both decodes can use it. A null stream
                    // leaves the bitmap null.
                    val inputBytes = context.contentResolver.openInputStream(source.uri)?.use { it.readBytes() }
                    if (inputBytes != null) {
                        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size, opts)
                        val smallOpts = BitmapFactory.Options().apply {
                            inSampleSize = calculateInSampleSize(opts.outWidth, opts.outHeight)
                            inPreferredConfig = Bitmap.Config.ARGB_8888
                            inMutable = true
                        }
                        BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.size, smallOpts)
                    } else null
                }
            } catch (e: OutOfMemoryError) {
            } catch (e: Exception) {
            }
            bitmap?.let { sourceBitmap ->
                try {
                    // Device pictures go through a fixed pipeline: flatten onto white, smooth the
                    // dark line pixels, then crop to the content. An intermediate is recycled only
                    // when the next step returned a different object, so a step that hands back
                    // its input does not lose it.
                    val prepared = sourceBitmap.flattenOnWhite()
                    val blurred = smoothLineArt(prepared)
                    if (blurred !== prepared) prepared.recycle()
                    val cropped = cropToContent(blurred)
                    if (cropped !== blurred && !blurred.isRecycled) blurred.recycle()
                    LoadedSourceBitmaps(
                        cropped,
                        cropped.toLineArt()
                    )
                } finally {
                    // The decoded original is recycled whether or not the pipeline threw. An
                    // exception from the pipeline still propagates to the caller after this
                    // cleanup.
                    if (!sourceBitmap.isRecycled) sourceBitmap.recycle()
                }
            }?.let {
                // The same check-then-put caching as for assets is applied to the cropped result
                // and its line art.
                if (DrawingCache.bitmapCache.get(key + "_display") == null) {
                    DrawingCache.bitmapCache.put(key + "_display", it.displayBitmap)
                }
                if (DrawingCache.bitmapCache.get(key + "_region") == null && it.regionBitmap != null) {
                    DrawingCache.bitmapCache.put(key + "_region", it.regionBitmap)
                }
                it
            }
        }
        else -> null
    }
    return result
}

/**
 * Builds a sort key from the leading digits of the file name, or Int.MAX_VALUE when there are none
 * or they overflow an Int, plus the lower-cased name. "animales/12_gato.png" gives (12, "12_gato")
 * and "perro.png" gives (Int.MAX_VALUE, "perro"). Compared as pairs, numbered files come first in
 * numeric order, then the rest by name.
 */
fun String.toSortKey(): Pair<Int, String> {
    val filename = substringAfterLast('/').substringBeforeLast('.')
    val number = filename
        .takeWhile { it.isDigit() }
        .toIntOrNull()
        ?: Int.MAX_VALUE
    return Pair(number, filename.lowercase())
}

/**
 * Returns the region id under a point given in source-image coordinates. It returns -1 when the
 * source size is not positive or the point lies outside it. -1 is also the outline id that
 * paintOutline grows into, so callers get the same value in both cases. Example: source 1000x500,
 * map 200x100 and point (500, 250) give cell (100, 50) and index 50*200+100 = 10100.
 */
fun sampleColor(point: Offset, fillRegionMap: FillRegionMap, sourceSizeData: IntSize): Int {
    val mapWidth = fillRegionMap.width
    val sWidth = sourceSizeData.width
    if (sWidth <= 0) return -1
    val sHeight = sourceSizeData.height
    if (sHeight <= 0) return -1
    val px = point.x
    val py = point.y
    if (px < 0f || py < 0f) return -1
    if (px >= sWidth.toFloat() || py >= sHeight.toFloat()) return -1

    // Clamping to the last column and row guards against rounding that would otherwise index one
    // cell past the map.
    val x = ((px / sWidth.toFloat()) * mapWidth).toInt().coerceIn(0, mapWidth - 1)
    val fraction = py / sHeight.toFloat()
    val mapHeight = fillRegionMap.height
    val y = (fraction * mapHeight).toInt().coerceIn(0, mapHeight - 1)
    return fillRegionMap.regionIds[y * mapWidth + x]
}

/**
 * Shows the palette as a horizontally scrolling grid of three fixed rows, 136 dp high. The items
 * are laid out by LazyGridItemsContent, which receives the colours, the current tool and the
 * packed value of the selected colour.
 */
@Composable
fun ColorPicker(
  colors: List<Color>,
  selectedColor: Color,
  selectedTool: DrawTool,
  onColorSelected: (Color) -> Unit
) {
  LazyHorizontalGrid(
    rows = GridCells.Fixed(3),
    modifier = Modifier.fillMaxWidth().height(136.dp).padding(vertical = 2.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // The selection callback is passed in wrapped form, casting each item back to Color before
    // calling onColorSelected; an item of any other type would throw.
    LazyGridItemsContent(colors, selectedTool, selectedColor.value, l9.c_2<Any?, Any?> { onColorSelected(it as Color) }).j(this)
  }
}

/**
 * Renders the colored artwork (paint layer multiplied with the line art, plus a crisp outline mask)
 * and stores it as a PNG in the shared pictures collection. Returns true when the image was written.
 */
@Throws(IOException::class)
fun saveArtworkToGallery(
  context: Context,
  lineArt: Bitmap,
  paintLayer: Bitmap,
  canvasSize: IntSize,
  imageOffset: Offset,
  imageSize: IntSize
): Boolean {
  // coerceAtLeast(1) keeps a canvas that has not been measured yet from producing a zero-sized
  // bitmap, which createBitmap rejects.
  val canvasWidth = canvasSize.width.coerceAtLeast(1)
  val canvasHeight = canvasSize.height.coerceAtLeast(1)
  val imageWidth = imageSize.width
  val imageHeight = imageSize.height
  // Export close to the line art's own resolution, at most 4x the on-screen size.
  val scale = max(
    1f,
    min(
      max(
        lineArt.width.toFloat() / imageWidth.coerceAtLeast(1),
        lineArt.height.toFloat() / imageHeight.coerceAtLeast(1)
      ),
      4f
    )
  )
  // Example: line art 1600 px wide shown 400 wide gives scale 4; 600 shown 400 wide gives 1.5; 300
  // shown 400 wide gives 0.75, raised to 1. The export is therefore never smaller than the canvas
  // and at most four times it.
  val outputWidth = (canvasWidth * scale).roundToInt().coerceAtLeast(1)
  val outputHeight = (canvasHeight * scale).roundToInt().coerceAtLeast(1)
  val output = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
  val canvas = AndroidCanvas(output)
  canvas.drawColor(AndroidColor.WHITE)
  val lineArtSource = Rect(0, 0, lineArt.width, lineArt.height)
  // imageOffset and imageSize place the line art inside the canvas. Multiplying them by the same
  // scale as the output keeps the picture at the same relative position.
  val lineArtTarget = RectF(
    imageOffset.x * scale,
    imageOffset.y * scale,
    (imageOffset.x + imageWidth) * scale,
    (imageOffset.y + imageHeight) * scale
  )
  val fullTarget = RectF(0f, 0f, outputWidth.toFloat(), outputHeight.toFloat())
  val paintSource = Rect(0, 0, paintLayer.width, paintLayer.height)
  val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  paint.isFilterBitmap = true
  paint.isDither = true
  val multiplyPaint = Paint(paint)
  multiplyPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
  // The order matters. The paint layer fills the whole output first, then the line art is
  // multiplied over it: white areas of the line art leave the colours unchanged, and dark lines
  // darken them.
  canvas.drawBitmap(paintLayer, paintSource, fullTarget, paint)
  canvas.drawBitmap(lineArt, lineArtSource, lineArtTarget, multiplyPaint)

  // Redraw the dark line pixels as a black mask so the outlines stay crisp over the colors.
  val width = lineArt.width
  val height = lineArt.height
  val pixelCount = width * height
  val pixels = IntArray(pixelCount)
  lineArt.getPixels(pixels, 0, width, 0, 0, width, height)
  val mask = IntArray(pixelCount)
  for (i in 0 until pixelCount) {
    val pixel = pixels[i]
    if (isLineColor(pixel)) {
      val red = AndroidColor.red(pixel)
      val green = AndroidColor.green(pixel)
      // Luma uses integer weights of 299, 587 and 114 per thousand. A line pixel of luma 50 gets
      // alpha (205*1.2) = 246. A lighter one of luma 200 gets 66, which is raised to the floor of
      // 120, so every line pixel is at least 120 of 255 opaque.
      val luma = (AndroidColor.blue(pixel) * 114 + (green * 587 + red * 299)) / 1000
      mask[i] = AndroidColor.argb(((255 - luma) * 1.2f).toInt().coerceIn(120, 255), 0, 0, 0)
    } else {
      mask[i] = 0
    }
  }
  val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  maskBitmap.setPixels(mask, 0, width, 0, 0, width, height)
  // The mask is drawn with the plain paint rather than the multiply paint, so it blends normally
  // over the result.
  canvas.drawBitmap(maskBitmap, lineArtSource, lineArtTarget, paint)
  // The mask is only needed for this one draw, so its memory is freed right away.
  if (!maskBitmap.isRecycled) {
    maskBitmap.recycle()
  }

  var stream: OutputStream? = null
  multiplyPaint.xfermode = null
  // The display name carries the current time in milliseconds, so successive saves get distinct
  // names.
  val fileName = "luna_moon_" + System.currentTimeMillis() + ".png"
  val values = ContentValues()
  values.put("_display_name", fileName)
  values.put("mime_type", "image/png")
  val sdkInt = Build.VERSION.SDK_INT
  // From API 29 the entry goes into a subfolder of Pictures and is inserted as pending. This keeps
  // other apps from seeing it until is_pending is set back to 0 after the write.
  if (sdkInt >= 29) {
    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/LunaMoon")
    values.put("is_pending", 1)
  }
  // A null insert result returns false before any stream is opened.
  val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    ?: return false
  return try {
    stream = context.contentResolver.openOutputStream(uri)
    if (stream == null) {
      false
    } else {
      output.compress(Bitmap.CompressFormat.PNG, 100, stream)
      if (sdkInt >= 29) {
        values.clear()
        values.put("is_pending", 0)
        context.contentResolver.update(uri, values, null, null)
      }
      true
    }
  } catch (e: Exception) {
    false
  } finally {
    // The stream is closed on every path, including after an exception.
    stream?.close()
  }
}

/**
 * Builds the framed drawing area: a brown gradient frame, an inner white frame with a
 * multicoloured border, a paper background, and a card. The card's content, ImageCardContent,
 * receives the bitmaps, their version counters, the zoom and pan state, and the gesture callbacks.
 * Zoom and pan are owned here, so they persist across recompositions of the card content.
 */
@Composable
fun DrawingCanvas(
  modifier: Modifier,
  lineArt: Bitmap?,
  paintLayer: Bitmap?,
  paintLayerVersion: Int,
  overlay: Bitmap?,
  overlayVersion: Int,
  canvasSize: IntSize,
  activePoints: List<Offset>,
  activeColor: Color,
  brushSize: Float,
  brushOpacity: Float,
  activeBrushType: BrushType,
  isDrawing: Boolean,
  isZoomEnabled: Boolean,
  onCanvasSizeChanged: (IntSize) -> Unit,
  onCanvasTap: (Offset) -> Unit,
  onGestureStart: (Offset) -> Unit,
  onGestureDrag: (Offset) -> Unit,
  onGestureEnd: () -> Unit
) {
  // Wrapping each callback in rememberUpdatedState lets code that keeps a reference read the
  // newest lambda after recomposition, without restarting it.
  val currentOnCanvasSizeChanged = rememberUpdatedState(onCanvasSizeChanged)
  val currentOnCanvasTap = rememberUpdatedState(onCanvasTap)
  val currentOnGestureStart = rememberUpdatedState(onGestureStart)
  val currentOnGestureDrag = rememberUpdatedState(onGestureDrag)
  val currentOnGestureEnd = rememberUpdatedState(onGestureEnd)
  val scale = remember { mutableFloatStateOf(1f) }
  val panOffset = remember { mutableStateOf(Offset.Zero) }
  val gestureOffset = remember { mutableStateOf(Offset.Zero) }

  // A new line art resets the zoom and pan.
  LaunchedEffect(lineArt) {
    // Keyed on the line art, so every new picture starts at scale 1 with no pan; the first
    // composition runs it too.
    scale.floatValue = 1f
    panOffset.value = Offset.Zero
  }

  // The fit rectangle is recomputed only when the line art or the canvas size changes. It stays
  // null until the canvas has a positive width; the height is not checked.
  val bitmapFit = remember(lineArt, canvasSize) {
    if (lineArt != null && canvasSize.width > 0) {
      computeContainRect(lineArt, canvasSize)
    } else {
      null
    }
  }

  Box(modifier = modifier) {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(
          brush = Brush.linearGradient(
            listOf(Color(0xFFD8A56E), Color(0xFFC58A4D), Color(0xFFE3BF91))
          ),
          shape = RoundedCornerShape(18.dp)
        )
        .border(4.dp, Color(0xFF8D5A2B), RoundedCornerShape(18.dp))
        .padding(8.dp)
    ) {
      Box(
        modifier = Modifier
          .fillMaxSize()
          .background(Color.White, RoundedCornerShape(12.dp))
          .border(
            width = 3.dp,
            brush = Brush.linearGradient(
              listOf(
                Color(0xFFFF1493),
                Color(0xFFFF69B4),
                Color(0xFF87CEEB),
                Color(0xFF90EE90),
                Color(0xFFFFD700)
              )
            ),
            shape = RoundedCornerShape(12.dp)
          )
          .padding(3.dp)
      ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
          drawPaperTexture()
        }
        Card(
          modifier = Modifier.fillMaxSize().padding(4.dp),
          shape = RoundedCornerShape(8.dp),
          elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
          ImageCardContent(
            currentOnCanvasSizeChanged,
            onGestureEnd,
            canvasSize.a,
            currentOnGestureStart,
            currentOnGestureDrag,
            currentOnGestureEnd,
            currentOnCanvasTap,
            scale,
            panOffset,
            gestureOffset,
            lineArt,
            paintLayer,
            paintLayerVersion,
            overlay,
            overlayVersion,
            bitmapFit,
            isZoomEnabled,
            activePoints,
            activeColor.value,
            brushSize,
            brushOpacity,
            activeBrushType,
            isDrawing
          ).f(this, currentComposer, 0)
        }
      }
    }
  }
}

/** Fills the canvas with the paper colour, the one erasers paint. */
fun DrawScope.drawPaperTexture() {
  drawRect(Color(0xFFF5F1EB))
}

/** Softens dark line pixels with a 3x3 box average of their neighbours. */
fun smoothLineArt(bitmap: Bitmap): Bitmap {
  // Only pixels that isLineColor accepts are replaced by their average; all others are copied
  // unchanged.
  val width = bitmap.width
  val height = bitmap.height
  val pixelCount = width * height
  val pixels = IntArray(pixelCount)
  bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
  // The averages read from the untouched pixels array and write into the copy, so a smoothed pixel
  // never feeds into its neighbour's average.
  val smoothed = pixels.copyOf(pixelCount)
  // The loops skip the outermost rows and columns, so border pixels stay unchanged and every 3x3
  // window stays inside the image.
  for (y in 1 until height - 1) {
    val rowStart = y * width
    for (x in 1 until width - 1) {
      val index = rowStart + x
      if (isLineColor(pixels[index])) {
        var red = 0
        var green = 0
        var blue = 0
        for (dy in -1..1) {
          val neighbourRow = (y + dy) * width
          for (dx in -1..1) {
            val neighbour = pixels[x + dx + neighbourRow]
            red += AndroidColor.red(neighbour)
            green += AndroidColor.green(neighbour)
            blue += AndroidColor.blue(neighbour)
          }
        }
        // The average includes the centre pixel and drops alpha, so the result is opaque. Example:
        // a black line pixel with three white neighbours becomes 765/9 = 85 grey in each channel.
        smoothed[index] = AndroidColor.rgb(red / 9, green / 9, blue / 9)
      }
    }
  }
  // A new bitmap is returned on every call, so the identity check in loadSourceBitmap always
  // recycles the input it passed in.
  val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  result.setPixels(smoothed, 0, width, 0, 0, width, height)
  return result
}

fun offsetValue(state: State<Offset>): Offset {
  return state.value
}

/**
 * Builds the per-source part of the cache key. For preloaded assets this is a type tag, the asset
 * path and the title; for device images it is a tag and the URI. A source that is not a
 * PreloadedAsset is cast to DeviceImageSource, so any other subtype throws ClassCastException.
 */
fun imageSourceKey(source: ImageSource): String = when (source) {
  is PreloadedAsset -> "preloaded|" + source.assetPath + "|" + source.title
  else -> "device|" + (source as DeviceImageSource).uri
}

/**
 * A clickable card for one preset category. Its contents come from GalleryCardContent, which is
 * given the title, the count and the presets to preview.
 */
@Composable
fun PresetCategoryCard(
  title: String,
  count: Int,
  presets: List<PreloadedAsset>,
  onClick: () -> Unit
) {
  Card(
    modifier = Modifier.fillMaxWidth().withSimpleClick(onClick),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF7FB)),
    elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
  ) {
    // The previews, stars and caption (GalleryCardContent).
    GalleryCardContent(title, count, presets).f(this, currentComposer, 0)
  }
}

@Composable
fun PresetThumbnail(preset: PreloadedAsset?) {
  Box(
    modifier = Modifier
      .aspectRatio(1f)
      .fillMaxWidth()
      .clip(RoundedCornerShape(8.dp))
      .background(Color(0xFFF4F4F4)),
    contentAlignment = Alignment.Center
  ) {
    if (preset != null) {
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data("file:///android_asset/" + preset.assetPath)
          .crossfade(true)
          .size(180, 180)
          .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
      )
    }
  }
}

/**
 * Commits the pending stroke into the paint bitmap, and into the overlay bitmap when there is one,
 * then clears the pending points. Both bitmaps are first resized to bitmapSize if they differ; old
 * content is kept at the top-left without scaling, and the old bitmap is recycled. Erasers go
 * through drawStrokeSegmentsOnBitmap on both bitmaps. Other tools draw smoothed, layered paths
 * into the paint bitmap and stamp the tool and width into the overlay. bitmapRevision is bumped
 * after a paint-bitmap resize and after every commit that had a paint bitmap.
 */
fun renderStrokes(
    strokeSeen: MutableState<Boolean>,
    coloringBitmap: MutableState<Bitmap?>,
    bitmapSize: MutableState<IntSize>,
    overlayBitmap: MutableState<Bitmap?>,
    currentTool: MutableState<DrawTool>,
    currentColor: MutableState<ComposeColor>,
    currentStrokeWidth: MutableFloatState,
    bitmapRevision: MutableIntState,
    drawingState: SnapshotStateList<Offset>
) {
    // Commit only when a stroke is pending and has at least two points
    if (!strokeSeen.value || drawingState.size < 2) return
    // A pending stroke with fewer than two points returns before the clearing at the end, so its
    // points and strokeSeen stay as they are for the next call.
    var bitmap = coloringBitmap.value

    // Check if drawing area changed - recreate bitmaps to match actual drawing area
    if (bitmap != null && bitmapSize.value.width.toInt() > 0 && bitmapSize.value.height.toInt() > 0 &&
        (bitmap.width != bitmapSize.value.width.toInt() || bitmap.height != bitmapSize.value.height.toInt())) {
        // The new bitmap starts transparent and the old one is drawn at (0, 0) unscaled. Growing
        // keeps existing paint in place; shrinking crops it at the right and bottom.
        val newBmp = Bitmap.createBitmap(
            bitmapSize.value.width.toInt(),
            bitmapSize.value.height.toInt(),
            Bitmap.Config.ARGB_8888
        )
        newBmp.eraseColor(AndroidColor.TRANSPARENT)
        // If the old bitmap was already recycled, it is skipped and the new bitmap stays empty.
        if (!bitmap.isRecycled) {
            val c = Canvas(newBmp)
            c.drawBitmap(bitmap, 0f, 0f, null)
            bitmap.recycle()
        }
        coloringBitmap.value = newBmp
        bitmap = newBmp
        bitmapRevision.intValue = bitmapRevision.intValue + 1
    }
    var overlay = overlayBitmap.value
    // Also check overlay bitmap resolution when drawing area resizes
    if (overlay != null && bitmapSize.value.width.toInt() > 0 && bitmapSize.value.height.toInt() > 0 &&
        (overlay.width != bitmapSize.value.width.toInt() || overlay.height != bitmapSize.value.height.toInt())) {
        // The overlay is resized the same way but does not bump bitmapRevision on its own; the
        // bump after the commit covers it.
        val newOvl = Bitmap.createBitmap(
            bitmapSize.value.width.toInt(),
            bitmapSize.value.height.toInt(),
            Bitmap.Config.ARGB_8888
        )
        newOvl.eraseColor(AndroidColor.TRANSPARENT)
        if (!overlay.isRecycled) {
            val c = Canvas(newOvl)
            c.drawBitmap(overlay, 0f, 0f, null)
            overlay.recycle()
        }
        overlayBitmap.value = newOvl
        overlay = newOvl
    }
    // A snapshot of the points is taken, so changes to drawingState during this commit do not
    // affect it.
    val pts = drawingState.toList()

    if (bitmap != null) {
        if (currentTool.value.isEraser) {
            drawStrokeSegmentsOnBitmap(bitmap, pts, currentStrokeWidth.floatValue, bitmapSize.value)
            // Erase the same stroke from the overlay bitmap
            overlay?.let {
                // The eraser is applied to the overlay too, so the tool and width stamped under
                // the erased pixels are removed along with the paint.
                drawStrokeSegmentsOnBitmap(it, pts, currentStrokeWidth.floatValue, bitmapSize.value)
            }
        } else {
            // Paint on the bitmap
            val strokeStyle = StrokePath(
                pts,
                currentColor.value.value,
                currentStrokeWidth.floatValue,
                currentTool.value.opacity,
                currentTool.value.brushType,
                currentTool.value.squareCap,
                (System.nanoTime() % Int.MAX_VALUE).toInt()
            )

            // Points are in drawing-area pixels; scale them to the bitmap's resolution.
            val displayW = bitmapSize.value.width.toFloat()
            val displayH = bitmapSize.value.height.toFloat()
            if (displayW > 0 && displayH > 0 && pts.size >= 2) {
                val scaleX = bitmap.width / displayW
                // Example: a drawing area of 400x300 over an 800x600 bitmap gives scale 2 on both
                // axes, so a point at (100, 50) is drawn at (200, 100).
                val scaleY = bitmap.height / displayH

                // Build a smoothed path through the segment midpoints
                val path = AndroidPath().apply {
                    val start = pts.first()
                    moveTo(start.x * scaleX, start.y * scaleY)
                    for (i in 1 until pts.size) {
                        val p0 = pts[i - 1]
                        val p1 = pts[i]
                        // The same midpoint smoothing as drawPathIcon, applied after scaling, so
                        // the committed stroke follows the on-screen preview.
                        quadTo(p0.x * scaleX, p0.y * scaleY, (p0.x + p1.x) / 2f * scaleX, (p0.y + p1.y) / 2f * scaleY)
                    }
                }

                val canvas = Canvas(bitmap)
                // The jitter offsets below are multiplied by the smaller axis scale, and the same
                // value goes to createStrokePaint for every pass.
                val minScale = min(scaleX, scaleY)
                // The seed comes from nanoTime modulo Int.MAX_VALUE, so successive commits
                // normally get different jitter patterns.
                val seed = strokeStyle.seed
                // Each brush type draws one or more layered passes of the path
                when (strokeStyle.brushType.ordinal) {
                    0 -> {
                        val cap = Paint.Cap.ROUND
                        val join = Paint.Join.ROUND
                        canvas.drawPath(path, createStrokePaint(strokeStyle, minScale, 0.95f, 1.02f, cap, join))
                        canvas.drawPath(path, createStrokePaint(strokeStyle, minScale, 0.45f, 0.42f, cap, join))
                    }
                    1, 4, 6 -> {
                        val square = strokeStyle.squareCap
                        canvas.drawPath(
                            path,
                            createStrokePaint(
                                strokeStyle, minScale, 1.0f, 1.0f,
                                if (square) Paint.Cap.SQUARE else Paint.Cap.ROUND,
                                if (square) Paint.Join.MITER else Paint.Join.ROUND
                            )
                        )
                    }
                    2 -> {
                        val cap = Paint.Cap.ROUND
                        val join = Paint.Join.ROUND
                        canvas.drawPath(path, createStrokePaint(strokeStyle, minScale, 0.7f, 1.0f, cap, join))
                        canvas.drawPath(path, createStrokePaint(strokeStyle, minScale, 0.3f, 0.55f, cap, join))
                        // The display jitter of -1, 0 or 1 is scaled to bitmap pixels. With
                        // minScale 2 and seed 17, the pencil's third pass shifts by (2, -2).
                        val dx = (seed % 3 - 1) * minScale
                        val dy = (seed / 5 % 3 - 1) * minScale
                        canvas.withTranslation(dx, dy) {
                            drawPath(path, createStrokePaint(strokeStyle, minScale, 0.16f, 0.4f, cap, join))
                        }
                    }
                    3 -> {
                        canvas.drawPath(
                            path,
                            createStrokePaint(strokeStyle, minScale, 0.75f, 1.0f, Paint.Cap.ROUND, Paint.Join.ROUND)
                        )
                        for (i in 0 until 4) {
                            // The crayon offsets from drawPathIcon, scaled by minScale. With seed
                            // 17 and minScale 2, pass 1 moves by (-4.8, -3.2).
                            val dx = ((i * 11 + seed) % 7 - 3) * 0.8f * minScale
                            val dy = ((i * 13 + seed / 7) % 7 - 3) * 0.8f * minScale
                            canvas.withTranslation(dx, dy) {
                                drawPath(
                                    path,
                                    createStrokePaint(
                                        strokeStyle, minScale, 0.035f * i + 0.18f, i * 0.1f + 0.56f,
                                        Paint.Cap.ROUND, Paint.Join.ROUND
                                    )
                                )
                            }
                        }
                        // The fixed (-1.2, 1.2) offset is scaled too, so the faint pass keeps its
                        // place relative to the stroke at any resolution.
                        canvas.withTranslation(-1.2f * minScale, 1.2f * minScale) {
                            drawPath(
                                path,
                                createStrokePaint(strokeStyle, minScale, 0.12f, 0.38f, Paint.Cap.ROUND, Paint.Join.ROUND)
                            )
                        }
                    }
                    5 -> {
                        val cap = Paint.Cap.ROUND
                        val join = Paint.Join.ROUND
                        canvas.drawPath(path, createStrokePaint(strokeStyle, minScale, 0.4f, 1.25f, cap, join))
                        canvas.drawPath(path, createStrokePaint(strokeStyle, minScale, 0.25f, 0.85f, cap, join))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The overlay records the tool (red) and the stroke width (green) under each painted pixel
            if (overlay != null) {
                // Red holds the tool's ordinal plus one, and green holds the stroke width
                // truncated to an integer, both clamped to 1..255. A stamped pixel therefore never
                // has red 0, unlike the transparent background of a freshly created overlay.
                // Example: ordinal 2 with width 30.7 gives argb(255, 3, 30, 0); a width of 300 is
                // stored as 255.
                val markerColor = AndroidColor.argb(
                    255,
                    (currentTool.value.ordinal + 1).coerceIn(1, 255),
                    currentStrokeWidth.floatValue.toInt().coerceIn(1, 255),
                    0
                )
                val baseWidth = currentStrokeWidth.floatValue
                val size = bitmapSize.value
                if (size.width > 0 && size.height > 0 && pts.size >= 2) {
                    val scaleX = overlay.width.toFloat() / size.width
                    val scaleY = overlay.height.toFloat() / size.height
                    // The overlay path is a single pass at the base width scaled to the overlay.
                    // It ignores the brush's width multipliers, such as the airbrush's 1.25x halo.
                    val strokePx = min(scaleX, scaleY) * baseWidth
                    // SRC mode replaces overlay pixels instead of blending them, so where strokes
                    // overlap the later tool and width win. Anti-aliased edge pixels may still
                    // hold mixed values.
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeCap = Paint.Cap.ROUND
                        strokeJoin = Paint.Join.ROUND
                        strokeWidth = strokePx
                        color = markerColor
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                    }
                    val path = AndroidPath().apply {
                        val start = pts.first()
                        moveTo(start.x * scaleX, start.y * scaleY)
                        for (i in 1 until pts.size) {
                            val p0 = pts[i - 1]
                            val p1 = pts[i]
                            quadTo(p0.x * scaleX, p0.y * scaleY, (p0.x + p1.x) / 2f * scaleX, (p0.y + p1.y) / 2f * scaleY)
                        }
                    }
                    Canvas(overlay).drawPath(path, paint)
                }
            }
        }

        // The bump happens for erasers and brushes alike, whenever a paint bitmap existed.
        bitmapRevision.intValue = bitmapRevision.intValue + 1
    }

    // Clear the pending stroke points
    drawingState.clear()
    // strokeSeen is reset together with the points, so the same stroke is not committed twice.
    strokeSeen.value = false
}

/**
 * Redraws every text label into a transparent bitmap the size of the drawing area, and draws a
 * dashed frame and a handle around the selected label. The bitmap is replaced when its size
 * changes or it has been recycled. Each call erases and repaints all labels and then bumps
 * bitmapRevision.
 */
fun drawLabels(
    textLabels: SnapshotStateList<TextObject>,
    bitmapSize: MutableState<IntSize>,
    labelBitmap: MutableState<Bitmap?>,
    selectedTextId: MutableState<Long?>,
    currentStrokeWidth: MutableFloatState,
    bitmapRevision: MutableIntState
) {
    // A zero or negative size returns before anything is touched, leaving the old label bitmap and
    // the revision as they were.
    val w = bitmapSize.value.width.toInt().takeIf { it > 0 } ?: return
    val h = bitmapSize.value.height.toInt().takeIf { it > 0 } ?: return

    // Reuse or create the label bitmap
    var b = labelBitmap.value
    if (b == null || b.isRecycled || b.width != w || b.height != h) {
        // The old bitmap is recycled before the new one is published, so nothing may keep drawing
        // it after this call.
        if (b != null && !b.isRecycled) b.recycle()
        b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        labelBitmap.value = b
    }
    val bitmap = b
    // Erasing first stops a moved or deleted label from leaving its old pixels behind.
    bitmap.eraseColor(AndroidColor.TRANSPARENT)
    val canvas = Canvas(bitmap)

    textLabels.forEach { text ->
        val style = when {
            text.bold && text.italic -> Typeface.BOLD_ITALIC
            text.bold -> Typeface.BOLD
            text.italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        // A new Typeface and Paint are created for every label on every call; the style flags map
        // onto the four Typeface styles.
        val typeface = Typeface.create(Typeface.DEFAULT, style)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = text.fontSize
            // The colour is rebuilt from its red, green and blue at full alpha, so any
            // transparency in text.color is dropped. Each channel is scaled from 0..1 to 0..255
            // and clamped.
            color = android.graphics.Color.argb(
                255,
                (e1.v_2(text.color).red * 255).toInt().coerceIn(0, 255),
                (e1.v_2(text.color).green * 255).toInt().coerceIn(0, 255),
                (e1.v_2(text.color).blue * 255).toInt().coerceIn(0, 255)
            )
            this.typeface = typeface
        }
        // text.x and text.y are the start of the baseline, which is why the frame below reaches
        // above y by the bounds' top.
        canvas.drawText(text.text, text.x, text.y, paint)

        // Draw selection highlight for the currently-selected text
        if (text.id == selectedTextId.value) {
            val bounds = android.graphics.Rect()
            paint.getTextBounds(text.text, 0, text.text.length, bounds)
            val pad = 12f
            val sel = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.style = android.graphics.Paint.Style.STROKE
                strokeWidth = 3f
                color = AndroidColor.argb(220, 139, 47, 139)
                pathEffect = DashPathEffect(floatArrayOf(14f, 7f), 0f)
            }
            // bounds.top is negative, being above the baseline, so text.y + bounds.top is the top
            // of the glyphs. The bottom edge sits 12 px below the baseline, so deeper descenders
            // pass below it. Example: at (100, 200) with bounds top -40 and right 150, the frame
            // spans (88, 148) to (262, 212).
            val rect = RectF(
                text.x - pad,
                text.y + bounds.top - pad,
                text.x + bounds.right + pad,
                text.y + pad
            )
            canvas.drawRoundRect(rect, 10f, 10f, sel)

            // Small drag handle at the frame's top-left corner
            val handle = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.style = android.graphics.Paint.Style.FILL
                color = AndroidColor.argb(230, 139, 47, 139)
            }
            // The handle is a filled circle of radius 10 centred on the frame's top-left corner.
            canvas.drawCircle(rect.left, rect.top, 10f, handle)
        }
    }
    bitmapRevision.intValue = bitmapRevision.intValue + 1
}

// ========== UNDO/REDO HISTORY ==========
fun pushHistory(
    history: SnapshotStateList<UndoState>,
    texts: SnapshotStateList<TextObject>,
    bitmapState: MutableState<Bitmap?>
) {
    // Nothing is recorded while there is no bitmap yet.
    val curBitmap = bitmapState.value ?: return
    // Keep at most 25 snapshots; the oldest one is dropped and recycled
    if (history.size >= 25) {
        val oldest = history.removeAt(0)
        // The oldest snapshot's bitmap is not recycled when it is the live bitmap itself.
        if (!oldest.bitmap.isRecycled && oldest.bitmap != curBitmap) {
            oldest.bitmap.recycle()
        }
    }
    // An immutable copy is stored, so later painting on the live bitmap cannot change the
    // snapshot. Each entry holds a full-size bitmap, up to 25 of them at once.
    val bitmapCopy = curBitmap.copy(Bitmap.Config.ARGB_8888, false)
    // The texts are copied as well, so clearing the live list leaves the snapshot intact.
    history.add(UndoState(bitmapCopy, texts.toList()))
}

// ========== COLORING PANEL ==========
@Composable
fun ColoringPanel() {
    // Root composable. It lists the asset drawings once, keeps the current screen and the selected
    // image id across configuration changes, and hands both to PhaseTransitionContent inside
    // MaterialTheme.
    val context = LocalContext.current
    val activity = context as? android.app.Activity
    val listedDrawings = remember { listAssetDrawings(context) }
    // Holds the current Screen, starting at SPLASH. Being saveable, it survives rotation along
    // with the selected image id below.
    val drawingCountStr = rememberSaveable { mutableStateOf(Screen.SPLASH) }
    val selectedImageStr = rememberSaveable { mutableStateOf("ai:unicorn") }

    // Re-parsed only when the id string or the listed drawings change. Any result that is not a
    // PreloadedAsset, including null, gives null.
    val prOkay = remember(selectedImageStr.value, listedDrawings) {
        parseImageSource(selectedImageStr.value, listedDrawings) as? PreloadedAsset
    }

    // Back presses are consumed here and routed to ActionCallback kind 2 instead of the default
    // back behaviour.
    BackHandler {
        ActionCallback(2, activity, drawingCountStr).c()
    }
    MaterialTheme {
        PhaseTransitionContent(
            drawingCountStr,
            listedDrawings,
            selectedImageStr,
            prOkay
        ).i(currentComposer, 0)
    }
}

/**
 * The gallery screen. A header holds a music toggle, a title image and a close button. Below it is
 * either the category grid, with the blank page first, or the drawings of one chosen category. The
 * chosen category is saveable, and a back press while a category is open returns to the grid.
 */
@Composable
fun DrawingGallery(
    preloadedImages: List<PreloadedAsset>,
    onDrawingSelected: (PreloadedAsset) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // The layout scale follows the screen width against a 380 dp reference, clamped to 1..1.6. A
    // 600 dp screen gives 1.58; a 700 dp screen is capped at 1.6, making cards 208 dp wide.
    val uiScale = (screenWidthDp.toFloat() / 380f).coerceIn(1f, 1.6f)
    val cardWidth = (130 * uiScale).dp
    val cardHeight = (46 * uiScale).dp
    val subtitleFontSize = (22 * uiScale).sp

    val categoryTitles = remember {
        mapOf(
            "animales" to "ANIMALES",
            "plantas" to "PLANTAS",
            "frutas_y_verduras" to "FRUTAS Y VERDURAS",
            "numeros_y_letras" to "NÚMEROS Y LETRAS",
            "transportes" to "TRANSPORTES"
        )
    }

    val blankImageItem = remember(preloadedImages) {
        // Uses the listed blank entry when there is one. Otherwise it builds a fresh entry titled
        // PIZARRA with the BLANK path that loadSourceBitmap recognises.
        preloadedImages.firstOrNull { it.assetPath == "BLANK" } ?: PreloadedAsset("BLANK", "PIZARRA")
    }

    // Category key -> drawings in that category, in the order of preloadedImages
    val groupedAssets = remember(preloadedImages) {
        // The category comes from a folder segment in the lower-cased path. Assets in no known
        // folder are dropped, and groupBy keeps each category's items in their original order.
        // Example: "dibujos/Animales/gato.png" contains "/animales/" after lower-casing, so it
        // lands in "animales".
        preloadedImages.asSequence()
            .filter { it.assetPath != "BLANK" }
            .mapNotNull { item ->
                val lower = item.assetPath.lowercase()
                val category = when {
                    lower.contains("/animales/") -> "animales"
                    lower.contains("/plantas/") -> "plantas"
                    lower.contains("/frutas_y_verduras/") -> "frutas_y_verduras"
                    lower.contains("/numeros_y_letras/") -> "numeros_y_letras"
                    lower.contains("/transportes/") -> "transportes"
                    else -> null
                }
                category?.let { it to item }
            }
            .groupBy({ it.first }, { it.second })
    }

    val selectedCategoryState = rememberSaveable { mutableStateOf<String?>(null) }
    var selectedCategory by selectedCategoryState

    // Enabled only while a folder is open, so at the grid level back presses are left to other
    // handlers.
    BackHandler(enabled = selectedCategory != null) {
        selectedCategory = null
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFFFF7E8),
                        Color(0xFFFFECF7),
                        Color(0xFFEAF8FF)
                    )
                )
            ).padding(horizontal = 16.dp, vertical = 18.dp)
    ) {
        val context = LocalContext.current
        var isMusicOn by rememberSaveable { mutableStateOf(true) }
        // create returns null when the sound cannot be prepared, so every use goes through ?.
        // Remembered without keys, the player lasts as long as this composable.
        val mediaPlayer = remember { MediaPlayer.create(context, R.raw.sound_menuplay)?.apply { isLooping = true } }

        // Runs again whenever isMusicOn changes. start resumes from where pause stopped, because
        // the player is only paused, never stopped.
        LaunchedEffect(isMusicOn) { if (isMusicOn) mediaPlayer?.start() else mediaPlayer?.pause() }
        // Keyed on Unit, so the player is released once, when the gallery leaves composition.
        DisposableEffect(Unit) { onDispose { mediaPlayer?.release() } }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            ) {
                // While music plays the speaker image is boton_parlante_off; while it is paused,
                // boton_parlante_on.
                val selectedSpeakerSheet = if (isMusicOn) R.drawable.boton_parlante_off else R.drawable.boton_parlante_on

                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(selectedSpeakerSheet)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Música",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 8.dp)
                        .size(cardHeight)
                        .withSimpleClick { isMusicOn = !isMusicOn },
                    contentScale = ContentScale.Fit
                )

                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(R.drawable.icon_miarte)
                        .crossfade(true)
                        .build(),
                    contentDescription = "MI ARTE",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((65 * uiScale).dp)
                        .padding(vertical = 4.dp),
                    contentScale = ContentScale.Fit
                )

                // The close button finishes the hosting Activity when the context is one;
                // otherwise the tap does nothing.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(R.drawable.botton_off)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Cerrar App",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp)
                        .size(cardHeight)
                        .withSimpleClick { (context as? Activity)?.finish() },
                    contentScale = ContentScale.Fit
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "Elige tu dibujo y a pintar",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                color = Color(0xFF6B3A66),
                fontSize = subtitleFontSize,
                textAlign = TextAlign.Center
            )

            if (selectedCategory == null) {
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(cardWidth),
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The blank page comes first, then the folders in the order of categoryTitles;
                    // empty folders are left out (GridContentLambda).
                    GridContentLambda(
                        LinkedHashMap(categoryTitles.filterKeys { !groupedAssets[it].isNullOrEmpty() }),
                        blankImageItem,
                        l9.c_2<Any?, Any?> { onDrawingSelected(it as PreloadedAsset) },
                        groupedAssets,
                        selectedCategoryState
                    ).j(this)
                }
            } else {
                // The empty-string fallback only satisfies the type, since this branch runs with a
                // non-null category.
                val selectedKey = selectedCategory ?: ""
                // A key missing from categoryTitles is shown upper-cased instead.
                val selectedName = categoryTitles[selectedKey] ?: selectedKey.uppercase(Locale.ROOT)
                val folderItems = groupedAssets[selectedKey] ?: emptyList()

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "CARPETA: $selectedName",
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF5B2C6F),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Button(onClick = { selectedCategory = null }) {
                        Text("Volver al Menú ")
                    }
                }

                // A saved category that no longer has drawings, for example after the asset list
                // changed, shows a message instead of an empty grid.
                if (folderItems.isEmpty()) {
                    Text(
                        text = "No hay dibujos en esta carpeta",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp),
                        color = Color(0xFF7A5C00),
                        textAlign = TextAlign.Center
                    )
                } else {
                    ItemGrid(folderItems, onDrawingSelected)
                }
            }
        }
    }
}

/** The drawings of one folder, each opening on a tap. */
@Composable
fun ItemGrid(folderItems: List<PreloadedAsset>, onDrawingSelected: (PreloadedAsset) -> Unit) {
    // Columns are at least 140 dp wide with 12 dp gaps, so a 328 dp wide grid fits two columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 140.dp),
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(folderItems) { item ->
            DrawingThumbnail(
                source = item,
                onClick = { onDrawingSelected(item) }
            )
        }
    }
}

@Composable
fun DrawingThumbnail(
    source: PreloadedAsset,
    onClick: () -> Unit
) {
    // The card fills its grid cell's width and shows the picture with its title (ColoringCard).
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .withSimpleClick(onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF7FB)),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        ColoringCard(source).f(this, currentComposer, 0)
    }
}

/**
 * Prepares two layers for an asset on the IO dispatcher: a recoloured mutable copy of its display
 * bitmap, and a transparent bitmap of the same size. For non-blank pictures, opaque near-white and
 * near-black pixels become transparent. Other opaque pixels turn grey, or white in dark mode, when
 * a near-white pixel lies within 80 px, and transparent otherwise. For animal and bird paths,
 * coloured pixels far from the coloured area are then removed. The !! throws NullPointerException
 * when the source fails to load.
 */
private suspend fun decodeAssetIntoFloodFillBitmap(
    context: Context,
    source: PreloadedAsset,
    displaySize: IntSize
): Pair<ImageBitmap, ImageBitmap> {
    return withContext(Dispatchers.IO) {
        val original = loadSourceBitmap(context, source)!!.displayBitmap

        // delay suspends rather than blocks, so cancelling the calling coroutine also cancels the
        // wait.
        kotlinx.coroutines.delay(250L)

        // The copy is mutable so setPixels can write to it, and the cached display bitmap itself
        // stays untouched.
        val drawLayer = original.copy(Bitmap.Config.ARGB_8888, true)
        val clearLayer = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)

        val configuration = context.resources.configuration
        val isDark = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // The blank page keeps the copy unchanged.
        if (source.assetPath == "BLANK") {
        } else {
            val pixels = IntArray(original.width * original.height)
            original.getPixels(pixels, 0, original.width, 0, 0, original.width, original.height)

            val originalW = original.width
            val originalH = original.height

            for (i in pixels.indices) {
                val c = pixels[i]
                val alpha = android.graphics.Color.alpha(c)
                val r = android.graphics.Color.red(c)
                val g = android.graphics.Color.green(c)
                val b = android.graphics.Color.blue(c)

                // Pixels with alpha of 128 or less are kept as they are.
                if (alpha > 128) {
                    val isPureWhite = r > 200 && g > 200 && b > 200
                    val isPureBlack = r < 50 && g < 50 && b < 50

                    if (isPureWhite || isPureBlack) {
                        pixels[i] = android.graphics.Color.TRANSPARENT
                    } else {
                        // The grey level is the darkest channel; for example, (180, 120, 90)
                        // becomes grey 90.
                        val gray = minOf(r, g, b)
                        // The search window is 161x161 pixels, up to 25,920 neighbours per pixel.
                        // It stops at the first near-white one, so a pixel far from any white
                        // costs the full scan.
                        val lineWidth = 80

                        val x = i % originalW
                        val y = i / originalW

                        var hasWhiteNear = false
                        outerLoop@ for (dy in -lineWidth..lineWidth) {
                            val ny = y + dy
                            if (ny in 0 until originalH) {
                                val rowOffset = ny * originalW
                                for (dx in -lineWidth..lineWidth) {
                                    val nx = x + dx
                                    if (nx in 0 until originalW) {
                                        if (nx != x || ny != y) {
                                            val nIdx = rowOffset + nx
                                            val nc = pixels[nIdx]

                                            if (android.graphics.Color.alpha(nc) > 128 &&
                                                android.graphics.Color.red(nc) > 200 &&
                                                android.graphics.Color.green(nc) > 200 &&
                                                android.graphics.Color.blue(nc) > 200) {
                                                hasWhiteNear = true
                                                break@outerLoop
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (!hasWhiteNear) {
                            pixels[i] = android.graphics.Color.TRANSPARENT
                        } else {
                            if (isDark) {
                                // In dark mode, if gray < 100, draw white
                                if (gray < 100) {
                                    pixels[i] = android.graphics.Color.argb(alpha, 255, 255, 255)
                                } else {
                                    // Monochrome representation
                                    pixels[i] = android.graphics.Color.argb(alpha, gray, gray, gray)
                                }
                            } else {
                                // Monochrome representation for any color that isn't pure white or black
                                pixels[i] = android.graphics.Color.argb(alpha, gray, gray, gray)
                            }
                        }
                    }
                }
            }

            // Applies to paths containing an /animales/ or /aves/ folder, compared in lower case.
            val isAnimal = source.assetPath.lowercase().contains("/animales/") ||
                           source.assetPath.lowercase().contains("/aves/")

            if (isAnimal) {
                val margin = 100
                var hasColor = false
                var minX = originalW
                var minY = originalH
                var maxX = 0
                var maxY = 0

                // The bounding box covers opaque pixels that are not dark on all channels (each
                // below 50). Dark line pixels neither set nor limit it.
                for (y in 0 until originalH) {
                    val rowOffset = y * originalW
                    for (x in 0 until originalW) {
                        val idx = rowOffset + x
                        val c = pixels[idx]
                        if (android.graphics.Color.alpha(c) > 128 && c != android.graphics.Color.TRANSPARENT) {
                            val r = android.graphics.Color.red(c)
                            val g = android.graphics.Color.green(c)
                            val b = android.graphics.Color.blue(c)
                            val isPureLine = r < 50 && g < 50 && b < 50

                            if (!isPureLine) {
                                hasColor = true
                                if (x < minX) minX = x
                                if (y < minY) minY = y
                                if (x > maxX) maxX = x
                                if (y > maxY) maxY = y
                            }
                        }
                    }
                }

                // Example: coloured pixels spanning x 150..600 in an 800-wide image keep
                // everything in x 50..700. Coloured pixels outside that box become transparent,
                // while dark line pixels are kept everywhere. Without any coloured pixel, nothing
                // is removed.
                if (hasColor) {
                    // Apply margin around colored areas
                    minX = maxOf(0x0, minX - margin)
                    minY = maxOf(0x0, minY - margin)
                    maxX = minOf(originalW - 1, maxX + margin)
                    maxY = minOf(originalH - 1, maxY + margin)

                    for (y in 0 until originalH) {
                        val rowOffset = y * originalW
                        for (x in 0 until originalW) {
                            if (x < minX || x > maxX || y < minY || y > maxY) {
                                val idx = rowOffset + x
                                val c = pixels[idx]
                                if (android.graphics.Color.alpha(c) > 128 && c != android.graphics.Color.TRANSPARENT) {
                                    val r = android.graphics.Color.red(c)
                                    val g = android.graphics.Color.green(c)
                                    val b = android.graphics.Color.blue(c)
                                    val isPureLine = r < 50 && g < 50 && b < 50

                                    if (!isPureLine) {
                                        pixels[idx] = android.graphics.Color.TRANSPARENT
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // All changes are made in the pixel array and written to the copy in one setPixels
            // call.
            drawLayer.setPixels(pixels, 0, originalW, 0, 0, originalW, originalH)
        }
        // asImageBitmap wraps each Android bitmap for Compose; the pixels are not converted.
        Pair(drawLayer.asImageBitmap(), clearLayer.asImageBitmap())
    }
}

/**
 * Flood-fills the bitmap from a clamped start point and writes the pixels back only if something
 * changed. A start pixel that is opaque and dark, with every channel below 100, uses tolerance
 * 210; any other start uses 380. colorDistance never exceeds 255, so 380 lets every non-line
 * colour through, and the fill then stops only at pixels floodFill treats as line colour.
 */
private fun fillBitmapCanvasArea(
    source: Bitmap,
    row: Int,
    column: Int,
    replacementColor: Int,
    blendAlpha: Int
): Boolean {
    // Out-of-range coordinates are clamped to the nearest edge: row -5 becomes 0, and a row equal
    // to the height becomes height - 1.
    val safeRow = row.coerceIn(0, source.height - 1)
    val safeColumn = column.coerceIn(0, source.width - 1)
    val pixels = IntArray(source.width * source.height)
    source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
    val startIndex = safeRow * source.width + safeColumn
    val targetColor = pixels[startIndex]

    val isLineRegion = try {
        val idx = safeRow * source.width + safeColumn
        val c = pixels[idx]
        android.graphics.Color.alpha(c) > 128 &&
                android.graphics.Color.red(c) < 100 &&
                android.graphics.Color.green(c) < 100 &&
                android.graphics.Color.blue(c) < 100
    } catch (e: Exception) {
        false
    }

    val tolerance = if (isLineRegion) 210 else 380
    val changed = floodFill(
        bitmap = source,
        pixels = pixels,
        startRow = safeRow,
        startColumn = safeColumn,
        targetColor = targetColor,
        replacementColor = replacementColor,
        blendAlpha = blendAlpha,
        tolerance = tolerance
    )
    // Without a change, the bitmap is not rewritten and the caller gets false.
    if (changed) {
        source.setPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
    }
    return changed
}

/** The largest difference between the red, green and blue channels of two colours. */
private fun colorDistance(first: Int, second: Int): Int = maxOf(
    abs(android.graphics.Color.red(first) - android.graphics.Color.red(second)),
    abs(android.graphics.Color.green(first) - android.graphics.Color.green(second)),
    abs(android.graphics.Color.blue(first) - android.graphics.Color.blue(second))
)

/**
 * The test is inclusive: a distance equal to the tolerance passes.
 */
private fun colorWithinTolerance(targetColor: Int, comparisonColor: Int, tolerance: Int): Boolean =
    colorDistance(targetColor, comparisonColor) <= tolerance

/**
 * Stack-based fill over the pixel array. Each popped pixel is set to replacementColor, and its
 * four neighbours are pushed when they are not line colour and either match targetColor within
 * tolerance or sit next to a dark pixel. visited is set at push time, so an index enters the stack
 * at most once, and the stack, sized to the pixel count, cannot overflow.
 */
private fun floodFill(
    bitmap: Bitmap,
    pixels: IntArray,
    startRow: Int,
    startColumn: Int,
    targetColor: Int,
    replacementColor: Int,
    blendAlpha: Int,
    tolerance: Int
): Boolean {
    val startIndex = startRow * bitmap.width + startColumn
    // A target already within 5 of the replacement on every channel returns false without
    // painting. Example: target (250, 250, 250) and replacement (252, 248, 250) differ by at most
    // 2.
    if (colorDistance(targetColor, replacementColor) <= 5) {
        return false
    }

    val centerX = bitmap.width / 2
    val centerY = bitmap.height / 2
    val maxDist = kotlin.math.hypot(centerX.toDouble(), centerY.toDouble())

    // Line colour here means nearly transparent (alpha below 50) or dark on every channel (each
    // below 110). Such pixels are never entered, and this local function shadows the top-level
    // isLineColor inside floodFill.
    fun isLineColor(c: Int): Boolean {
        fun isBlackLike(pc: Int): Boolean {
            return (android.graphics.Color.alpha(pc) < 50) || (android.graphics.Color.red(pc) < 110 && android.graphics.Color.green(pc) < 110 && android.graphics.Color.blue(pc) < 110)
        }
        if (isBlackLike(c)) return true
        return false
    }

    val visited = BooleanArray(pixels.size)
    val stack = IntArray(pixels.size)
    var top = 0
    stack[top++] = startIndex
    visited[startIndex] = true
    var changed = false

    while (top > 0) {
        val index = stack[--top]
        // Painting happens on pop, so the start pixel is painted even when it is itself line
        // colour.
        pixels[index] = replacementColor
        changed = true
        val x = index % bitmap.width
        val y = index / bitmap.width

        // Define neighbors: pushing top, bottom, left, and right
        val nOffsets = intArrayOf(index - bitmap.width, index + bitmap.width, index - 1, index + 1)

        for (nIdx in nOffsets) {
            // Up and down steps past the first or last row fall outside pixels.indices and are
            // dropped.
            if (nIdx in pixels.indices && !visited[nIdx]) {
                val nx = nIdx % bitmap.width
                val ny = nIdx / bitmap.width
                val dx = kotlin.math.abs(nx - x)

                // A neighbor next to a dark line pixel is let through when it lies within 24 px horizontally.
                var isAdjacentToBlackLine = false
                // All eight cells around the neighbour are checked. Because pixels is updated in
                // place, pixels already painted with a dark replacement colour count as dark from
                // then on.
                val neighborsToCheck = intArrayOf(nIdx - bitmap.width, nIdx + bitmap.width, nIdx - bitmap.width - 1, nIdx - bitmap.width + 1, nIdx + bitmap.width - 1, nIdx + bitmap.width + 1, nIdx - 1, nIdx + 1)
                fun isDarkLineColor(pc: Int): Boolean {
                    val a = android.graphics.Color.alpha(pc)
                    val r = android.graphics.Color.red(pc)
                    val g = android.graphics.Color.green(pc)
                    val b = android.graphics.Color.blue(pc)
                    return (a < 50) || (r < 110 && g < 110 && b < 110)
                }
                for (n2 in neighborsToCheck) {
                    if (n2 in pixels.indices && isDarkLineColor(pixels[n2])) {
                        isAdjacentToBlackLine = true
                        break
                    }
                }
                val isGapAllowed = dx <= 24 && isAdjacentToBlackLine

                val c = pixels[nIdx]
                val isLine = isLineColor(c)

                if (isLine) continue

                if (isGapAllowed || colorWithinTolerance(targetColor = c, comparisonColor = targetColor, tolerance = tolerance)) {
                    visited[nIdx] = true
                    stack[top++] = nIdx
                }
            }
        }
    }
    return changed
}

/**
 * Mixes topColor over bottomColor per channel, by alpha out of 255, and returns an opaque colour.
 * Alpha 255 returns the top colour's channels and 0 the bottom's. Values in between mix linearly
 * and are truncated, so a result can land one below the exact mix.
 */
private fun alphaBlendPixel(topColor: Int, bottomColor: Int, alpha: Int): Int {
    val a = alpha / 255f
    val topR = android.graphics.Color.red(topColor)
    val topG = android.graphics.Color.green(topColor)
    val topB = android.graphics.Color.blue(topColor)
    val bottomR = android.graphics.Color.red(bottomColor)
    val bottomG = android.graphics.Color.green(bottomColor)
    val bottomB = android.graphics.Color.blue(bottomColor)

    val outR = (a * topR + (1 - a) * bottomR).toInt()
    val outG = (a * topG + (1 - a) * bottomG).toInt()
    val outB = (a * topB + (1 - a) * bottomB).toInt()

    return android.graphics.Color.argb(255, outR, outG, outB)
}

// Pantalla de bienvenida: fondo animado, logo y los dos botones de menú.
@Composable
fun SplashContent(onOpenMenu: () -> Unit) {
    // The welcome screen: a background image, a light radial overlay, a sparkle view, a
    // full-screen ad view, a pulsing logo with a sweeping shine, and two image buttons that both
    // call onOpenMenu. Layout sizes depend only on whether the screen is taller than it is wide.
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // When the splash leaves composition, the system bars are shown again on the hosting
    // Activity's window. A non-Activity context or a missing window skips this.
    DisposableEffect(Unit) {
        onDispose {
            if (context is android.app.Activity) {
                val w = context.window ?: return@onDispose
                val c = WindowInsetsControllerCompat(w, w.decorView)
                c.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
    // Música de introducción en bucle mientras se ve la bienvenida; se libera al salir.
    DisposableEffect(context) { EffectCallback(1, context).j(this) as DisposableEffectResult }
    // Three animations share one infinite transition. The logo scale moves between 0.96 and 1.04
    // over 1.8 s, reversing. The shine position runs from -0.5 to 1.5 over 2.4 s, restarting. The
    // halo alpha factor moves between 0.3 and 0.7 over 2.2 s.
    val infiniteTransition = rememberInfiniteTransition(label = "splash_loop")
    
    val logoPulseScale by infiniteTransition.animateFloat(
        initialValue = 0.96f, targetValue = 1.04f,
        animationSpec = infiniteRepeatable(animation = tween(1800, easing = FastOutSlowInEasing), repeatMode = RepeatMode.Reverse),
        label = "logo_pulse"
    )
    
    val shineOffset by infiniteTransition.animateFloat(
        initialValue = -0.5f, targetValue = 1.5f,
        animationSpec = infiniteRepeatable(animation = tween(2400, easing = LinearEasing), repeatMode = RepeatMode.Restart),
        label = "shine_sweep"
    )

    val glowColorPulse by infiniteTransition.animateFloat(
        initialValue = 0.3f, targetValue = 0.7f,
        animationSpec = infiniteRepeatable(animation = tween(2200, easing = FastOutSlowInEasing), repeatMode = RepeatMode.Reverse),
        label = "glow_pulse"
    )

    // Detectar si estamos en modo vertical comparando alto vs ancho (no por categoría de tamaño)
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()
    val isPortrait = screenHeight > screenWidth
    // Example: a portrait screen 360 dp wide gives a 306 dp logo box and a 198.9 dp inner logo. A
    // landscape screen 400 dp tall gives 240 dp and 156 dp.
    val logoSize = if (isPortrait) screenWidth * 0.85f else screenHeight * 0.6f
    val innerLogoSize = logoSize * 0.65f

    Box(modifier = Modifier.fillMaxSize()) {
        // Fondo de pantalla
        Image(
            painter = painterResource(R.drawable.fondo),
            contentDescription = "Fondo Splash",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Overlay suave blanco
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.radialGradient(
                        colors = listOf(
                            Color.White.copy(alpha = 0.1f), // Un toque de blanco en el centro
                            Color.Transparent
                        ),
                        radius = 1000f
                    )
                )
        )

        // Polvo brillante y estrellas fugaces sobre el fondo
        AndroidView(factory = { ctx -> SparkleView(ctx) }, modifier = Modifier.fillMaxSize())

        // AdView a pantalla completa
        AndroidView(
            factory = { ctx ->
                com.google.android.gms.ads.AdView(ctx).apply {
                    setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                    setAdSize(com.google.android.gms.ads.AdSize.BANNER)
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // Box children draw in order, so this column lies above the ad view and the sparkles.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(if (isPortrait) 32.dp else 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(if (isPortrait) 20.dp else 8.dp))
            
            // LOGO
            Box(
                modifier = Modifier.size(logoSize.dp),
                contentAlignment = Alignment.Center
            ) {
                // Halo pulsante, mayor que la tarjeta del logo
                Box(modifier = Modifier
                    .size((logoSize * 0.95f).dp)
                    .background(Brush.radialGradient(listOf(
                        Color(0xFFFF1493).copy(alpha = glowColorPulse * 0.8f),
                        Color(0xFFFF69B4).copy(alpha = glowColorPulse * 0.4f),
                        Color.Transparent
                    ), radius = 0.48f * logoSize * density.density))
                    .clip(CircleShape)
                )
                
                // The white disc is 90% of the logo box, with a border of 1.5% of the logo size
                // that is never thinner than 2 dp.
                Box(
                    modifier = Modifier
                        .size((logoSize * 0.9f).dp)
                        .background(Color.White.copy(alpha = 0.98f), CircleShape)
                        .border(
                            width = maxOf((0.015f * logoSize).dp, 2.dp),
                            brush = Brush.linearGradient(listOf(Color(0xFFD12C8A), Color(0xFFFF1493), Color(0xFFD12C8A))),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(innerLogoSize.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.splash_logo),
                            contentDescription = "Logo Sunny Crayon Premium",
                            modifier = Modifier
                                .size(innerLogoSize.dp)
                                .scale(logoPulseScale),
                            contentScale = ContentScale.Fit
                        )
                        
                        // The shine band moves diagonally with shineOffset; at 0.5 it runs from
                        // (0, 0) to (200, 200) px. Its peak alpha is 0.3 * (1 - |shineOffset|),
                        // highest at 0 and zero at 1.
                        Box(
                            modifier = Modifier
                                .size(innerLogoSize.dp)
                                .background(
                                    Brush.linearGradient(
                                        colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.3f * (1f - abs(shineOffset.toFloat()))), Color.Transparent),
                                        start = Offset(x = shineOffset * 200f - 100f, y = shineOffset * 200f - 100f),
                                        end = Offset(x = shineOffset * 200f + 100f, y = shineOffset * 200f + 100f)
                                    )
                                )
                                .clip(CircleShape)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(if (isPortrait) 20.dp else 10.dp))
            // Weights of 0.45 above and 0.75 below split the leftover height, which places the
            // buttons below the middle of the screen.
            Spacer(modifier = Modifier.weight(0.45f))
            
            // BOTONES
            val context = LocalContext.current
            
            AsyncImage(model = ImageRequest.Builder(context).data(R.drawable.icon_bottonplay).crossfade(true).build(),
                contentDescription = "MENÚ PRINCIPAL",
                modifier = Modifier
                    .height(if (isPortrait) 80.dp else 60.dp)
                    .fillMaxWidth(if (isPortrait) 0.9f else 0.5f)
                    .withSimpleClick(onOpenMenu),
                contentScale = ContentScale.Fit)
            
            Spacer(modifier = Modifier.height(if (isPortrait) 8.dp else 4.dp))
            
            AsyncImage(model = ImageRequest.Builder(context).data(R.drawable.icon_menu).crossfade(true).build(),
                contentDescription = "MENÚ PRINCIPAL",
                modifier = Modifier
                    .height(if (isPortrait) 92.dp else 70.dp)
                    .fillMaxWidth(if (isPortrait) 0.9f else 0.5f)
                    .withSimpleClick(onOpenMenu),
                contentScale = ContentScale.Fit)
            
            Spacer(modifier = Modifier.weight(0.75f))
        }
    }
}

/** Converts a point on screen to canvas coordinates by undoing the zoom about the centre and the pan. */
fun rememberScaledOffset(size: IntSize, scale: MutableFloatState, offset: MutableState<Offset>, pos: Offset): Offset {
    // With no zoom and no pan, the position is returned unchanged without any arithmetic.
    if (scale.floatValue == 1f && offset.value == Offset.Zero) {
        return pos
    }
    val fx = size.width / 2f
    val fy = size.height / 2f
    // Example: size 400x400, scale 2, pan (20, 0) and screen point (300, 200) give (300 - 200 -
    // 20) / 2 + 200 = 240 for x. y stays 200.
    return Offset(
        (pos.x - fx - offset.value.x) / scale.floatValue + fx,
        (pos.y - fy - offset.value.y) / scale.floatValue + fy
    )
}

/** Whether [pos] falls within the drawn text's bounds, allowing a 22px margin on every side. */
fun hitTestText(obj: TextObject, pos: Offset): Boolean {
    val typeface = Typeface.create(Typeface.DEFAULT,
        when {
            obj.bold && obj.italic -> Typeface.BOLD_ITALIC
            obj.bold -> Typeface.BOLD
            obj.italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        })
    // The typeface and size repeat those drawLabels uses, so the tested box matches the drawn
    // text.
    val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = obj.fontSize; this.typeface = typeface }
    val bounds = Rect()
    p.getTextBounds(obj.text, 0, obj.text.length, bounds)
    // Example: text at (100, 200) with bounds top -40 and right 150 accepts x from 78 to 272 and y
    // from 138 to 222, edges included. Descenders below the 22 px margin fall outside.
    return pos.x >= obj.x - 22f && pos.x <= obj.x + bounds.right + 22f &&
            pos.y >= bounds.top + obj.y - 22f && pos.y <= obj.y + 22f
}


/** Colour and label shown for each tool in the palette; tools without an entry fall back to a default. */
val toolVisuals: Map<DrawTool, ToolVisual> = placeholder

/** Row of selectable drawing tools; the selected one is enlarged and tinted with its colour. */
@Composable
fun ToolPalette(
    selectedTool: DrawTool,
    onToolSelected: (DrawTool) -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Text tools are filtered out, so the row holds one equal-weight column for every other
        // DrawTool entry.
        DrawTool.entries.filter { !it.isTextTool }.forEach { tool ->
        val isSelected = tool == selectedTool
        // A tool without an entry in toolVisuals gets the default purple and its own label.
        val visual = toolVisuals[tool] ?: ToolVisual(Color(0xFF8B2F8B).value, tool.label)
        val visualColor = e1.v_2(visual.color)
        // Each tool gets its own animation, labelled with its name, which grows it to 1.06 over
        // 180 ms when selected and back to 1 otherwise.
        val scale by animateFloatAsState(if (isSelected) 1.06f else 1f, tween(180), label = "toolScale_${tool.name}")
        val containerColor = if (isSelected) visualColor.copy(alpha = 0.14f) else Color(0xFFF6F2FF)
        // Unselected tools show their colour at 55% alpha on a pale background; the selected one
        // shows the full colour over a 14% tint.
        val contentColor = if (isSelected) visualColor else visualColor.copy(alpha = 0.55f)
        Column(
            Modifier
                .weight(1f)
                .scale(scale)
                .background(containerColor, RoundedCornerShape(14.dp))
                .border(if (isSelected) 2.dp else 1.dp, if (isSelected) visualColor else Color(0xFFD9A8E8).copy(alpha = 0.4f), RoundedCornerShape(14.dp))
                .withSimpleClick { onToolSelected(tool) }
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier.size(36.dp).background(contentColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The icon is chosen by flags and identity: erasers show a drawable, the four
                // named tools show a white Material icon, and any other tool shows its symbol as
                // text.
                when {
                    tool.isEraser -> Image(painterResource(R.drawable.ic_eraser),
                        null, Modifier.size(20.dp))
                    tool == DrawTool.MARKER -> Icon(Icons.Filled.Edit, null,
                        Modifier.size(20.dp), tint = Color.White)
                    tool == DrawTool.CRAYON -> Icon(Icons.Filled.Brush, null,
                        Modifier.size(20.dp), tint = Color.White)
                    tool == DrawTool.HIGHLIGHTER -> Icon(
                        Icons.Filled.BorderColor, null,
                        Modifier.size(20.dp), tint = Color.White
                    )
                    tool == DrawTool.EYEDROPPER -> Icon(
                        Icons.Filled.Colorize, null,
                        Modifier.size(20.dp), tint = Color.White
                    )
                    tool.isTextTool -> Icon(Icons.Filled.Title, null,
                        Modifier.size(20.dp), tint = Color.White)
                    else -> Text(tool.symbol, fontSize = 18.sp)
                }
            }
            Text(visual.label,
                color = if (isSelected) visualColor else Color(0xFF777777), fontSize = 9.sp, fontWeight = if (isSelected) k2.k_2.k else k2.k_2.i,
                textAlign = TextAlign.Center, maxLines = 1)
        }
    }
}
}
