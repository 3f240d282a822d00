/*
 * Provides the pixel helpers behind a coloring screen and the screen itself. The helpers scale,
 * crop, flatten and threshold pictures into black-on-white line art, and they split that art into
 * numbered fill regions bounded by line pixels. They also centre an image in the canvas and erase
 * strokes from a paint layer. parseImageSource turns a saved selection string back into an image
 * source, and listAssetDrawings supplies the bundled presets that it matches against. Screen keeps
 * all drawing, text, history and layer state in remembered holders and passes the same holders to
 * the content, the top bar and the action objects. TextOptionsPanel is the stateless text-style
 * panel.
 */
@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.IntSize
import android.app.Activity
import android.content.pm.ApplicationInfo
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Backs AVAILABLE_PRESETS. The getter returns this same list object, so a change to it is seen by
 * every reader and by parseImageSource's default argument.
 */
private val CACHED_PRESETS: MutableList<PreloadedAsset> = mutableListOf()

/**
 * Labels every pixel with a 4-connected flood fill: line pixels get -1 and each enclosed non-line
 * area gets its own number, starting at 1. Example: a 3x1 row of white, black, white gives labels
 * 1, -1, 2, because the black pixel separates the two white ones.
 */
internal fun labelConnectedComponents(bitmap: Bitmap): FillRegionMap {
    val w = bitmap.width
    val h = bitmap.height
    val total = w * h
    val pixels = IntArray(total)
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h)

    // Classifies each pixel once up front, so the flood fill only does array lookups.
    val isLine = BooleanArray(total) { idx ->
        isLineColor(pixels[idx])
    }

    // 0 means not yet visited. A pixel is labelled before it is queued, so it enters the queue at
    // most once, and a queue of total entries is enough. The queue is reused for every seed.
    val labels = IntArray(total)
    val queue = IntArray(total)
    var nextLabel = 1

    for (seedY in 0 until h) {
        val yOffset = seedY * w
        for (seedX in 0 until w) {
            val seedIdx = yOffset + seedX
            // Already part of a region or already marked as line, so it cannot seed a new region.
            if (labels[seedIdx] != 0) continue

            if (isLine[seedIdx]) {
                labels[seedIdx] = -1
                continue
            }

            var head = 0
            var tail = 0
            // The seed is labelled as it is queued; otherwise a neighbour could queue it a second
            // time.
            queue[tail++] = seedIdx
            labels[seedIdx] = nextLabel

            // Line pixels touched by the fill are marked -1 and are not expanded, so the fill
            // stops at lines and never crosses them.
            fun visit(idx: Int) {
                if (labels[idx] != 0) return
                if (isLine[idx]) {
                    labels[idx] = -1
                } else {
                    labels[idx] = nextLabel
                    queue[tail++] = idx
                }
            }

            // Breadth-first: head reads and tail writes. The x and y bounds checks stop idx - 1
            // and idx + 1 from wrapping onto the neighbouring row.
            while (head < tail) {
                val idx = queue[head++]
                val x = idx % w
                val y = idx / w
                if (x > 0) visit(idx - 1)
                if (x < w - 1) visit(idx + 1)
                if (y > 0) visit(idx - w)
                if (y < h - 1) visit(idx + w)
            }
            // Raised only after a whole region has been filled, so each region keeps one number
            // and labels stay consecutive.
            nextLabel++
        }
    }

    return FillRegionMap(w, h, labels)
}

/**
 * Fits the bitmap inside the canvas at its own aspect ratio and centres it. Example: a 500x500
 * image on a 1000x800 canvas gives an imageRatio of 1, below the boxRatio of 1.25, so it draws at
 * 800x800 with an offset of (100, 0).
 */
internal fun computeContainRect(bitmap: Bitmap, canvasSize: IntSize): ImagePlacement {
    // Coercing 1 into 0.7..1 yields 1, so the fitting box is the whole canvas.
    val fitScale = 1f.coerceIn(0.7f, 1f)
    val bw = (canvasSize.width * fitScale).toInt().coerceAtLeast(1)
    val bh = (canvasSize.height * fitScale).toInt().coerceAtLeast(1)

    val imageRatio = bitmap.width.toFloat() / bitmap.height
    val boxRatio = bw.toFloat() / bh
    // A wider image fills the box width and its height follows from the ratio; a taller one fills
    // the height. coerceAtLeast(1) keeps a side from reaching zero.
    val drawW = if (imageRatio > boxRatio) bw else (bh * imageRatio).toInt().coerceAtLeast(1)
    val drawH = if (imageRatio > boxRatio) (bw / imageRatio).toInt().coerceAtLeast(1) else bh
    // When the drawn size exceeds the canvas, the offset is clamped at 0 and does not go negative.
    val offsetX = ((canvasSize.width - drawW) / 2f).coerceAtLeast(0f)
    val offsetY = ((canvasSize.height - drawH) / 2f).coerceAtLeast(0f)

    return ImagePlacement(
        androidx.compose.ui.geometry.Offset(offsetX, offsetY).a,
        IntSize(drawW, drawH).a
    )
}

/**
 * Returns the smallest power of two that brings both sides to at most 1440. Example: 3000x2000
 * tries 1 (3000 is too wide), then 2 (1500 is too wide), then 4 (750x500), and returns 4. A zero
 * or negative side returns 1.
 */
internal fun calculateInSampleSize(width: Int, height: Int): Int {
    var sampleSize = 1
    val targetWidth = 1440
    if (width <= 0 || height <= 0) return 1

    // Integer division is used, so 2880 / 2 = 1440 passes and stops the loop.
    while (width / sampleSize > targetWidth || height / sampleSize > targetWidth) {
        sampleSize *= 2
    }
    return sampleSize
}

/**
 * Crops to the bounding box of the ink pixels plus a margin. The input is returned unchanged when
 * it is empty or holds no usable box.
 */
internal fun cropToContent(input: Bitmap): Bitmap {
    val w = input.width
    val h = input.height
    if (w <= 0 || h <= 0) return input

    val pixels = IntArray(w * h)
    input.getPixels(pixels, 0, w, 0, 0, w, h)

    // These start inverted (min at the far edge, max at -1), so the first ink pixel sets all four.
    var minX = w
    var minY = h
    var maxX = -1
    var maxY = -1

    for (y in 0 until h) {
        for (x in 0 until w) {
            val pixel = pixels[y * w + x]
            if (isInkPixel(pixel)) {
                if (x < minX) minX = x
                if (x > maxX) maxX = x
                if (y < minY) minY = y
                if (y > maxY) maxY = y
            }
        }
    }

    // With no ink, maxX stays -1. Ink in only one column or one row also makes the box flat, and
    // the input is returned as is.
    if (maxX <= minX || maxY <= minY) return input

    val min = kotlin.math.min(w, h)
    // The margin is 4% of the shorter side and at least 10 px. Example: 1000x800 gives 32 px, and
    // 200x150 gives 10 px.
    val margin = (min * 0.04f).toInt().coerceAtLeast(10)

    minX = (minX - margin).coerceAtLeast(0)
    minY = (minY - margin).coerceAtLeast(0)
    maxX = (maxX + margin).coerceAtMost(w - 1)
    maxY = (maxY + margin).coerceAtMost(h - 1)

    // The bounds are inclusive, hence the + 1. The margin was clamped to the bitmap, so the crop
    // stays inside it.
    return Bitmap.createBitmap(input, minX, minY, maxX - minX + 1, maxY - minY + 1)
}

/** Crea un Paint configurado para trazo sobre un bitmap con la escala dada. */
internal fun createStrokePaint(
    stroke: StrokePath,
    scaleMultiplier: Float,
    opacityMultiplier: Float,
    radiusMultiplier: Float,
    strokeCap: Paint.Cap,
    strokeJoin: Paint.Join
): Paint {
    // The stroke alpha is scaled by opacityMultiplier and then mapped to 0..255. For example, 0.8
    // * 0.5 gives 102; results past 1 clamp to 255.
    val a = (stroke.alpha * opacityMultiplier * 255).toInt().coerceIn(0, 255)
    // Each colour channel is read as a 0..1 fraction and converted to 0..255 the same way.
    val r = (e1.v_2(stroke.color).red * 255).toInt().coerceIn(0, 255)
    val g = (e1.v_2(stroke.color).green * 255).toInt().coerceIn(0, 255)
    val b = (e1.v_2(stroke.color).blue * 255).toInt().coerceIn(0, 255)
    return Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.argb(a, r, g, b)
        style = Paint.Style.STROKE
        this.strokeCap = strokeCap
        this.strokeJoin = strokeJoin
        // The final width is the product of the stroke's own width, the radius multiplier and the
        // scale multiplier.
        strokeWidth = stroke.width * radiusMultiplier * scaleMultiplier
    }
}

/**
 * Erases a freehand stroke from output. The points are in the coordinates of size, a layout of the
 * same picture, and are rescaled onto the bitmap.
 */
internal fun drawStrokeSegmentsOnBitmap(
    output: Bitmap,
    points: List<androidx.compose.ui.geometry.Offset>,
    widthValue: Float,
    size: IntSize
) {
    if (size.width <= 0 || size.height <= 0 || points.isEmpty()) return

    // X and y are scaled separately, so the points still land correctly when the bitmap and the
    // layout have different aspect ratios.
    val scaleX = output.width.toFloat() / size.width
    val scaleY = output.height.toFloat() / size.height
    // The smaller factor is used for width, so the eraser is never thicker than its scale on the
    // tighter axis.
    val scaleStroke = minOf(scaleX, scaleY)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.SQUARE
        strokeJoin = Paint.Join.ROUND
        strokeWidth = widthValue * scaleStroke
        // CLEAR sets covered pixels to fully transparent, so this paint erases instead of drawing.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    val canvas = Canvas(output)
    // A single tap has no segment to stroke, so a filled circle with the stroke's diameter is
    // cleared instead.
    if (points.size == 1) {
        val p = points.first()
        val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        canvas.drawCircle(p.x * scaleX, p.y * scaleY, (widthValue * scaleStroke) / 2f, dotPaint)
        return
    }

    // Each point becomes the control point of a quadratic curve that ends at the midpoint towards
    // the next point. Example: (0,0), (10,0), (20,10) gives quadTo (0,0)->(5,0), then quadTo
    // (10,0)->(15,5), then the closing line to (20,10).
    val path = Path()
    val first = points.first()
    path.moveTo(first.x * scaleX, first.y * scaleY)
    for (index in 1 until points.size) {
        val previous = points[index - 1]
        val current = points[index]
        val midX = (previous.x + current.x) / 2f
        val midY = (previous.y + current.y) / 2f
        path.quadTo(previous.x * scaleX, previous.y * scaleY, midX * scaleX, midY * scaleY)
    }
    // The last half-segment runs on to the last point, so the whole stroke is erased.
    val last = points.last()
    path.lineTo(last.x * scaleX, last.y * scaleY)
    canvas.drawPath(path, paint)
}

//  Lista unificada de todos los dibujos disponibles.
internal val AVAILABLE_PRESETS: List<PreloadedAsset>
    get() = CACHED_PRESETS

/**
 * Reads the selection strings "preloaded|asset|label" and "device|uri". A null or blank string, an
 * unknown prefix, a preloaded string with fewer than three parts, or a blank device path yields
 * null.
 */
internal fun parseImageSource(
    uriString: String?,
    presets: List<PreloadedAsset> = AVAILABLE_PRESETS
): ImageSource? {
    val raw = uriString?.takeIf { it.isNotBlank() } ?: return null
    if (raw.startsWith("preloaded|")) {
        // limit = 3 keeps any '|' inside the label in parts[2]. For example, "preloaded|x.png|A|B"
        // gives the label "A|B".
        val parts = raw.split("|", limit = 3)
        if (parts.size >= 3) {
            val asset = parts[1]
            val label = parts[2]
            // A known preset with this asset path is preferred. Otherwise a new PreloadedAsset is
            // built from the string, so a selection still loads when it is missing from the list.
            return presets.firstOrNull { it.assetPath == asset } ?: PreloadedAsset(asset, label)
        }
    } else if (raw.startsWith("device|")) {
        // Everything after the first "device|" is parsed as the URI, including any later '|'.
        val path = raw.substringAfter("device|")
        if (path.isNotBlank()) {
            return DeviceImageSource(Uri.parse(path))
        }
    }
    return null
}

/** Detecta si un color es oscuro (para identificar líneas negras/grises de los dibujos). */
internal fun isLineColor(color: Int): Boolean {
    // Uses the integer 299/587/114 luma weights, in thousandths. Only RGB is read; alpha plays no
    // part.
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    val luminance = (red * 299 + green * 587 + blue * 114) / 1000
    // Example: mid gray (128,128,128) has luminance 128 and counts as line; (200,200,200) does
    // not.
    return luminance < 160
}

/** Detecta si un píxel tiene tinta suficiente para considerarse parte del dibujo. */
internal fun isInkPixel(color: Int): Boolean {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // Same luminance as isLineColor, but the threshold is much higher: anything darker than
    // near-white counts as ink, including light grays that are not lines.
    val luminance = (red * 299 + green * 587 + blue * 114) / 1000
    return luminance < 245
}

/** Lista dibujos precargados desde assets/preloaded/ */
internal fun listAssetDrawings(context: Context): List<PreloadedAsset> {
    // The list always starts with the BLANK "PIZARRA" entry, followed by the five categories in
    // this fixed order.
    return try {
        val results = mutableListOf<PreloadedAsset>()
        results += PreloadedAsset("BLANK", "PIZARRA")
        listOf(
            "animales" to "ANIMALES",
            "plantas" to "PLANTAS",
            "frutas_y_verduras" to "FRUTAS Y VERDURAS",
            "numeros_y_letras" to "NUMEROS Y LETRAS",
            "transportes" to "TRANSPORTES"
        ).forEach { entry ->
            val files = context.assets.list("preloaded/${entry.first}") ?: emptyArray()
            // assets.list may return null for a missing folder; that becomes empty, so the
            // category adds nothing and no error is raised.
            files
                .filter { name ->
                    val l = name.lowercase()
                    // The extension check is done on the lowercased name, so ".PNG" and ".png"
                    // both pass. Any other extension is skipped.
                    l.endsWith(".png") || l.endsWith(".jpg") || l.endsWith(".jpeg") || l.endsWith(".webp")
                }
                .sortedWith(NameComparator())
                .mapTo(results) { name ->
                    PreloadedAsset(
                        "preloaded/${entry.first}/$name",
                        name.substringBeforeLast(".")
                            .replace('_', ' ')
                            .replace('-', ' ')
                            .trim()
                            .ifBlank { "Dibujo" }
                    )
                }
        }
        results
    } catch (e: Exception) {
        // Any failure discards everything collected so far and leaves only the blank entry, so the
        // first element is BLANK on both paths.
        listOf(PreloadedAsset("BLANK", "PIZARRA"))
    }
}

/**
 * composed gives each modified element its own remembered interaction source. indication = null
 * makes the click show no ripple or highlight.
 */
internal fun Modifier.withSimpleClick(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = true,
        onClick = onClick
    )
}

/**
 * Turns any picture into thick black lines on white. It downscales, thresholds, keeps pixels that
 * sit in dark neighbourhoods, and then thickens the lines. On any exception the receiver is
 * returned unchanged.
 */
internal fun Bitmap.toLineArt(): Bitmap {
    val maxDimension = 1024
    // Caps the longer side at 1024. Example: 2048x1536 gives a scale of 0.5 and a source of
    // 1024x768; 800x600 is used as is.
    val scale = if (width > maxDimension || height > maxDimension) {
        maxDimension.toFloat() / maxOf(width, height)
    } else {
        1f
    }

    val targetWidth = (width * scale).toInt().coerceAtLeast(1)
    val targetHeight = (height * scale).toInt().coerceAtLeast(1)

    val source = if (scale < 1f) {
        Bitmap.createScaledBitmap(this, targetWidth, targetHeight, true)
    } else {
        this
    }

    val w = source.width
    val h = source.height
    val total = w * h
    return try {
        val pixels = IntArray(total)
        source.getPixels(pixels, 0, w, 0, 0, w, h)

        val gray = IntArray(total)

        // Blends each pixel onto white by its alpha and thresholds it at luminance 160. After
        // this, gray holds only pure black and pure white.
        for (i in 0 until total) {
            val p = pixels[i]
            val alpha = Color.alpha(p)

            // Pixels this transparent are treated as paper, whatever their RGB.
            if (alpha < 20) {
                gray[i] = Color.WHITE
            } else {
                val r = Color.red(p)
                val g = Color.green(p)
                val b = Color.blue(p)

                val alphaFactor = alpha / 255f
                // Alpha blending over white. Example: a red pixel with alpha 128 gives (255, 127,
                // 127), which has luminance 178 and becomes white.
                val mixedR = (r * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)
                val mixedG = (g * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)
                val mixedB = (b * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)

                val luminance = (mixedR * 299 + mixedG * 587 + mixedB * 114) / 1000

                gray[i] = if (luminance < 160) Color.BLACK else Color.WHITE
            }
        }

        // 1. Detector de bordes por conteo de vecinos oscuros
        val edges = IntArray(total)

        // For each pixel, counts the dark pixels in its 3x3 window, centre included. At borders
        // and corners the window is clipped to 6 or 4 cells.
        for (y in 0 until h) {
            for (x in 0 until w) {
                val center = y * w + x
                var blackNeighbors = 0
                for (ky in -1..1) {
                    val nY = y + ky
                    if (nY in 0 until h) {
                        for (kx in -1..1) {
                            val nX = x + kx
                            if (nX in 0 until w) {
                                val neighbor = gray[nY * w + nX]
                                if (isLineColor(neighbor)) {
                                    blackNeighbors++
                                }
                            }
                        }
                    }
                }

                val centerColor = gray[center]

                // Si el centro tiene color de línea, o tiene vecinos, dibújalo
                // Usamos un umbral de luminancia menor (110) para el centro.
                val centerLuminance =
                    (Color.red(centerColor) * 299 + Color.green(centerColor) * 587 + Color.blue(centerColor) * 114) / 1000
                // gray is only black or white, so this luminance is 0 or 255, and strongCenterLine
                // is true exactly when the centre is already black.
                val strongCenterLine = (centerLuminance < 110)
                
                // Every black pixel stays black. A white pixel turns black when at least 5 of its
                // window cells are dark, which fills gaps and notches along lines.
                edges[center] = if (strongCenterLine || blackNeighbors >= 5) Color.BLACK else Color.WHITE
            }
        }

        // 2. Expandir las líneas iterativamente
        // Expandimos 5 píxeles
        val expandPasses = 5
        var currentPasses = edges
        // Each pass is one 3x3 dilation, so after 5 passes every line has grown by up to 5 px on
        // each side, diagonals included.
        for (p in 0 until expandPasses) {
            // The next pass is written to a copy while currentPasses is read. Writing in place
            // would let pixels blackened in this pass spread further within the same pass.
            val nextPasses = currentPasses.copyOf()
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val center = y * w + x
                    // Black pixels never turn white during dilation.
                    if (currentPasses[center] == Color.BLACK) {
                        nextPasses[center] = Color.BLACK
                        continue
                    }
                    var hasBlackNeighbor = false
                    for (ky in -1..1) {
                        val nY = y + ky
                        if (nY in 0 until h) {
                            for (kx in -1..1) {
                                val nX = x + kx
                                if (nX in 0 until w) {
                                    if (currentPasses[nY * w + nX] == Color.BLACK) {
                                        hasBlackNeighbor = true
                                        break
                                    }
                                }
                            }
                        }
                        if (hasBlackNeighbor) break
                    }
                    nextPasses[center] = if (hasBlackNeighbor) Color.BLACK else Color.WHITE
                }
            }
            currentPasses = nextPasses
        }

        // Crear bitmap final
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(currentPasses, 0, w, 0, 0, w, h)

        // The scaled copy is freed only when it is a separate bitmap; the receiver is never
        // recycled here.
        if (source != this) {
            source.recycle()
        }
        result
    } catch (e: Exception) {
        this
    }
}

/**
 * Aplana cualquier bitmap con transparencia sobre un fondo blanco sólido.
 */
internal fun Bitmap.flattenOnWhite(): Bitmap {
    // Returns a new opaque ARGB_8888 bitmap and leaves the receiver unchanged.
    val w = width
    val h = height
    val total = w * h
    val pixels = IntArray(total)
    getPixels(pixels, 0, w, 0, 0, w, h)
    for (i in 0 until total) {
        val p = pixels[i]
        val a = Color.alpha(p)
        // Nearly transparent pixels become plain white, whatever colour they hold.
        if (a < 20) {
            pixels[i] = Color.WHITE
        } else if (a < 255) {
            val alphaFactor = a / 255f
            val r = Color.red(p)
            val g = Color.green(p)
            val b = Color.blue(p)
            val mixedR = (r * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)
            val mixedG = (g * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)
            val mixedB = (b * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)
            pixels[i] = Color.argb(255, mixedR, mixedG, mixedB)
        }
    }
    val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    result.setPixels(pixels, 0, w, 0, 0, w, h)
    return result
}

val lock = Any()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Screen(preset: PreloadedAsset, onBack: () -> Unit) {
    val context = LocalContext.current
    // Reads the debuggable flag from the application info once and keeps it for this composition.
    val isDebug = remember { (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 }

    val decorView = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Détection précise des configurations de tablettes Android et pliages / extensions de surface
    val config = LocalConfiguration.current
    val screenWidth = config.screenWidthDp
    val screenHeight = config.screenHeightDp
    // Works in dp, so landscape means the window is wider than it is tall.
    val isLandscape = screenWidth > screenHeight
    // For example, a 700 dp smallest width at 850 dp wide counts as an open foldable; at 1000 dp
    // with a smallest width of 840 or more, isTabletLarge is true instead.
    val isOpenFoldable = isLandscape && config.smallestScreenWidthDp >= 600 && screenWidth < 900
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
        // Scales with width relative to 400 dp, clamped between 1 and a per-class cap. Example:
        // 1280 dp with a smallest width of 800 gives 3.2, capped at 1.30; a 360 dp phone gives
        // 0.9, raised to 1.
        val base = screenWidth / 400f
        val tabletBoost = when {
            config.smallestScreenWidthDp >= 840 -> 1.45f
            config.smallestScreenWidthDp >= 600 -> 1.30f
            else -> 1.15f
        }
        base.coerceIn(1f, tabletBoost)
    }

    // Runs once per composition. It asks for light status and navigation bar icons, and only when
    // the view's context is an Activity with a window. Nothing is undone on dispose.
    DisposableEffect(Unit) {
        val window = (decorView.context as? Activity)?.window
        if (window != null) {
            WindowInsetsControllerCompat(window, decorView).let {
                it.isAppearanceLightStatusBars = false
                it.isAppearanceLightNavigationBars = false
            }
        }
        onDispose { }
    }

    val buttonSize = (46 * scaleFactor).dp
    val toolButtonSize = (58 * scaleFactor).dp

    // The asset folders are listed only once and kept for the life of this composition.
    val availableDrawings = remember { listAssetDrawings(context) }

    // Résolution dynamique de l'identifiant image
    val selectionKey = rememberSaveable {
        // rememberSaveable keeps the selection across recreation; it starts at the preset's key.
        mutableStateOf(
            imageSourceKey(preset)
        )
    }
    val rawSelection by selectionKey

    // A key that fails to parse falls back to the first drawing, which listAssetDrawings always
    // makes the blank board.
    val selectedSource = remember(rawSelection, availableDrawings) {
        parseImageSource(rawSelection, availableDrawings) ?: availableDrawings.getOrNull(0)
    }

    // The starting paint colour, and the marker as both the current and the previous tool.
    val fillColor = remember { mutableStateOf<ComposeColor>(ComposeColor(0xFFE53935)) }
    val selectedTool = remember { mutableStateOf(DrawTool.MARKER) }
    val lastTool = remember { mutableStateOf(DrawTool.MARKER) }
    val lastToolSize = remember { mutableFloatStateOf(DrawTool.MARKER.strokeWidth) }
    val brushSize = remember { mutableFloatStateOf(selectedTool.value.strokeWidth) }
    val canvasSize = remember { mutableStateOf(IntSize.Zero) }
    val activePanel = remember { mutableStateOf(ToolPanel.NONE) }
    val isMenuOpen = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }

    // A rotation running from 0 to 360 degrees over 1800 ms, restarting forever, used by the
    // colour ring.
    val infiniteTransition = rememberInfiniteTransition(label = "colorRing")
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
    // Time and position of the last tap, shared with the handlers and reset when the image
    // changes.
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

    // Bumps bitmapVersion on every resume, so the canvas redraws from the in-place bitmaps. The
    // observer is removed and added again when the owner or the selection changes.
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
    val fitSize = remember { derivedStateOf { LineArtFit(lineArt, canvasSize, 0).c() } }
    val fitOffset = remember { derivedStateOf { LineArtFit(lineArt, canvasSize, 1).c() } }

    // Loads the picture on every source change; the layers, history and zoom start again.
    LaunchedEffect(selectedSource) {
        // Gets every holder it resets, including both history stacks, the loading flag, the
        // bitmaps and the tap state.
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
    val paperColor = ComposeColor(0xFFF5F1EB)
    // Eraser tools paint in the paper colour instead of erasing to transparent, and they always
    // use the FELT texture.
    val activeColor = if (!selectedTool.value.isEraser) fillColor.value else paperColor
    val activeTexture = if (selectedTool.value.isEraser) BrushType.FELT else selectedTool.value.brushType

    // Opens the system content picker filtered to images; the result arrives in
    // pickImageLauncher's callback.
    val onPickImage = l9.a_2<Any?> { pickImageLauncher.launch("image/*") }
    // The save, undo and clear actions are built again on each recomposition from the same state
    // holders, so they always act on the current layers and stacks.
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

    // The top bar gets the back, pick and save actions. The content gets innerPadding so it is
    // laid out below the bar.
    Scaffold(
        topBar = {
            PaintTopBar(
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


// Text-options panel: a font-size slider, bold and italic toggles with a preview,
// and optional edit and delete buttons.
@Composable
fun TextOptionsPanel(
    fontSize: Float,
    onFontSizeChanged: (Float) -> Unit,
    isBold: Boolean,
    onBoldChanged: (Boolean) -> Unit,
    isItalic: Boolean,
    onItalicChanged: (Boolean) -> Unit,
    color: ComposeColor,
    showTextEditMenu: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    // A stateless panel: it shows the values it is given and reports changes through callbacks,
    // and the caller must feed the new values back in.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Opciones de Texto", fontSize = 13.sp, fontWeight = FontWeight.Bold, color = ComposeColor(0xFF8B2F8B), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Tamaño:", fontSize = 12.sp, color = ComposeColor(0xFF555555))
            // The font size can be picked from 20 to 120. The value is passed straight through to
            // onFontSizeChanged.
            Slider(
                value = fontSize,
                onValueChange = onFontSizeChanged,
                valueRange = 20f..120f,
                modifier = Modifier.weight(1f)
            )
            // The readout truncates, so 59.9 is shown as 59.
            Text("${fontSize.toInt()}", fontSize = 12.sp, color = ComposeColor(0xFF555555), modifier = Modifier.width(30.dp), textAlign = TextAlign.End)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box(
                modifier = Modifier.weight(1f).background(
                        if (isBold) ComposeColor(0xFFFFE9FA) else ComposeColor(0xFFF0F0F0),
                        RoundedCornerShape(10.dp)
                    ).border(
                        1.dp,
                        if (isBold) ComposeColor(0xFF8B2F8B) else ComposeColor(0xFFDDDDDD),
                        RoundedCornerShape(10.dp)
                    ).withSimpleClick {
                    // The toggle reports the opposite of the current value; it changes nothing
                    // until the caller passes the new isBold back in.
                    onBoldChanged(!isBold)
                }.padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("Negrita", fontSize = 12.sp, fontWeight = FontWeight.Bold, color = if (isBold) ComposeColor(0xFF8B2F8B) else ComposeColor.Gray)
            }
            Box(
                modifier = Modifier.weight(1f).background(
                        if (isItalic) ComposeColor(0xFFFFE9FA) else ComposeColor(0xFFF0F0F0),
                        RoundedCornerShape(10.dp)
                    ).border(
                        1.dp,
                        if (isItalic) ComposeColor(0xFF8B2F8B) else ComposeColor(0xFFDDDDDD),
                        RoundedCornerShape(10.dp)
                    ).withSimpleClick {
                    onItalicChanged(!isItalic)
                }.padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("Cursiva", fontSize = 12.sp, fontStyle = FontStyle.Italic, color = if (isItalic) ComposeColor(0xFF8B2F8B) else ComposeColor.Gray)
            }

            // The preview circle is bordered in the text colour, and its "A" follows the current
            // bold and italic choices.
            Box(
                modifier = Modifier.size(40.dp)
                .background(color = ComposeColor.White, shape = CircleShape)
                .border(width = 2.dp, color = color, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text("A", fontSize = 18.sp, fontStyle = if (isItalic) FontStyle.Italic else FontStyle.Normal, fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal, color = color)
            }
        }

        // The edit and delete row is built only when showTextEditMenu is true. Otherwise onEdit
        // and onDelete are never wired to anything.
        if (showTextEditMenu) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The edit button forwards to onEdit.
                Box(
                    modifier = Modifier.weight(1f)
                            .background(ComposeColor(0xFFE8F5E9), RoundedCornerShape(10.dp))
                            .border(1.dp, ComposeColor(0xFF4CAF50), RoundedCornerShape(10.dp)).withSimpleClick(onEdit).padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("✏️ Editar", fontSize = 12.sp, color = ComposeColor(0xFF2E7D32), fontWeight = FontWeight.SemiBold)
                }
                // The delete button forwards to onDelete.
                Box(
                    modifier = Modifier.weight(1f)
                            .background(ComposeColor(0xFFFFEBEE), RoundedCornerShape(10.dp))
                            .border(1.dp, ComposeColor(0xFFEF5350), RoundedCornerShape(10.dp)).withSimpleClick(onDelete).padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("\ud83d\uddd1 Eliminar", fontSize = 12.sp, color = ComposeColor(0xFFC62828), fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}
