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

private val CACHED_PRESETS: MutableList<PreloadedAsset> = mutableListOf()

/**
 * Labels 4-connected regions. 0 means not yet visited, -1 is a line pixel, and regions are
 * numbered from 1 in row-major order of their first pixel. Lines are never enqueued, so a fill
 * stops at them.
 */
internal fun labelConnectedComponents(bitmap: Bitmap): FillRegionMap {
    val w = bitmap.width
    val h = bitmap.height
    val total = w * h
    val pixels = IntArray(total)
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h)

    val isLine = BooleanArray(total) { idx ->
        isLineColor(pixels[idx])
    }

    val labels = IntArray(total)
    // Each pixel is labelled before it is enqueued, so it enters the queue at most once and
    // `total` slots always suffice. The queue is reused for every seed.
    val queue = IntArray(total)
    var nextLabel = 1

    for (seedY in 0 until h) {
        val yOffset = seedY * w
        for (seedX in 0 until w) {
            val seedIdx = yOffset + seedX
            if (labels[seedIdx] != 0) continue

            if (isLine[seedIdx]) {
                labels[seedIdx] = -1
                continue
            }

            var head = 0
            var tail = 0
            queue[tail++] = seedIdx
            labels[seedIdx] = nextLabel

            fun visit(idx: Int) {
                if (labels[idx] != 0) return
                if (isLine[idx]) {
                    labels[idx] = -1
                } else {
                    labels[idx] = nextLabel
                    queue[tail++] = idx
                }
            }

            while (head < tail) {
                val idx = queue[head++]
                val x = idx % w
                val y = idx / w
                if (x > 0) visit(idx - 1)
                if (x < w - 1) visit(idx + 1)
                if (y > 0) visit(idx - w)
                if (y < h - 1) visit(idx + w)
            }
            // Advanced only after a real fill; line seeds `continue` before reaching it.
            nextLabel++
        }
    }

    return FillRegionMap(w, h, labels)
}

internal fun computeContainRect(bitmap: Bitmap, canvasSize: IntSize): ImagePlacement {
    // Always 1, so the fitting box equals the canvas.
    val fitScale = 1f.coerceIn(0.7f, 1f)
    val bw = (canvasSize.width * fitScale).toInt().coerceAtLeast(1)
    val bh = (canvasSize.height * fitScale).toInt().coerceAtLeast(1)

    val imageRatio = bitmap.width.toFloat() / bitmap.height
    val boxRatio = bw.toFloat() / bh
    // Fits the image inside the box and keeps its aspect ratio. For example, an 800x800 bitmap on
    // a 1000x500 canvas gives 500x500, offset (250, 0).
    val drawW = if (imageRatio > boxRatio) bw else (bh * imageRatio).toInt().coerceAtLeast(1)
    val drawH = if (imageRatio > boxRatio) (bw / imageRatio).toInt().coerceAtLeast(1) else bh
    val offsetX = ((canvasSize.width - drawW) / 2f).coerceAtLeast(0f)
    val offsetY = ((canvasSize.height - drawH) / 2f).coerceAtLeast(0f)

    return ImagePlacement(
        androidx.compose.ui.geometry.Offset(offsetX, offsetY).a,
        IntSize(drawW, drawH).a
    )
}

/**
 * Doubles until both sides fit within 1440. For example, 4000x3000 gives 4 (1000x750).
 * Non-positive sizes give 1.
 */
internal fun calculateInSampleSize(width: Int, height: Int): Int {
    var sampleSize = 1
    val targetWidth = 1440
    if (width <= 0 || height <= 0) return 1

    while (width / sampleSize > targetWidth || height / sampleSize > targetWidth) {
        sampleSize *= 2
    }
    return sampleSize
}

internal fun cropToContent(input: Bitmap): Bitmap {
    val w = input.width
    val h = input.height
    if (w <= 0 || h <= 0) return input

    val pixels = IntArray(w * h)
    input.getPixels(pixels, 0, w, 0, 0, w, h)

    // Sentinels: if no pixel is ink, maxX stays -1 and the check below returns the input.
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

    // Also returns the input when the ink spans only a single row or column.
    if (maxX <= minX || maxY <= minY) return input

    val min = kotlin.math.min(w, h)
    // 4% of the shorter side, at least 10 px. For example, 1000x800 gives 32.
    val margin = (min * 0.04f).toInt().coerceAtLeast(10)

    minX = (minX - margin).coerceAtLeast(0)
    minY = (minY - margin).coerceAtLeast(0)
    maxX = (maxX + margin).coerceAtMost(w - 1)
    maxY = (maxY + margin).coerceAtMost(h - 1)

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
    // Channels are read as 0..1 fractions and scaled to 0..255. Alpha also takes the opacity
    // multiplier and is clamped.
    val a = (stroke.alpha * opacityMultiplier * 255).toInt().coerceIn(0, 255)
    val r = (e1.v_2(stroke.color).red * 255).toInt().coerceIn(0, 255)
    val g = (e1.v_2(stroke.color).green * 255).toInt().coerceIn(0, 255)
    val b = (e1.v_2(stroke.color).blue * 255).toInt().coerceIn(0, 255)
    return Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.argb(a, r, g, b)
        style = Paint.Style.STROKE
        this.strokeCap = strokeCap
        this.strokeJoin = strokeJoin
        strokeWidth = stroke.width * radiusMultiplier * scaleMultiplier
    }
}

/**
 * Erases along the points with CLEAR. Points are in `size` coordinates and are mapped to bitmap
 * pixels.
 */
internal fun drawStrokeSegmentsOnBitmap(
    output: Bitmap,
    points: List<androidx.compose.ui.geometry.Offset>,
    widthValue: Float,
    size: IntSize
) {
    if (size.width <= 0 || size.height <= 0 || points.isEmpty()) return

    val scaleX = output.width.toFloat() / size.width
    val scaleY = output.height.toFloat() / size.height
    // Width uses the smaller axis scale, so a non-uniform stretch never widens the eraser beyond
    // either axis.
    val scaleStroke = minOf(scaleX, scaleY)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.SQUARE
        strokeJoin = Paint.Join.ROUND
        strokeWidth = widthValue * scaleStroke
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    val canvas = Canvas(output)
    // A path with one point draws nothing, so a filled circle of the stroke width is erased
    // instead.
    if (points.size == 1) {
        val p = points.first()
        val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        canvas.drawCircle(p.x * scaleX, p.y * scaleY, (widthValue * scaleStroke) / 2f, dotPaint)
        return
    }

    val path = Path()
    val first = points.first()
    path.moveTo(first.x * scaleX, first.y * scaleY)
    for (index in 1 until points.size) {
        val previous = points[index - 1]
        val current = points[index]
        val midX = (previous.x + current.x) / 2f
        val midY = (previous.y + current.y) / 2f
        // Each segment curves through the previous point and ends at the midpoint, which smooths
        // corners between samples.
        path.quadTo(previous.x * scaleX, previous.y * scaleY, midX * scaleX, midY * scaleY)
    }
    canvas.drawPath(path, paint)
}

//  Lista unificada de todos los dibujos disponibles.
internal val AVAILABLE_PRESETS: List<PreloadedAsset>
    get() = CACHED_PRESETS

internal fun parseImageSource(
    uriString: String?,
    presets: List<PreloadedAsset> = AVAILABLE_PRESETS
): ImageSource? {
    val raw = uriString?.takeIf { it.isNotBlank() } ?: return null
    if (raw.startsWith("preloaded|")) {
        // Format is "preloaded|<asset>|<label>". The limit of 3 keeps any '|' inside the label.
        val parts = raw.split("|", limit = 3)
        if (parts.size >= 3) {
            val asset = parts[1]
            val label = parts[2]
            // An asset that is not in the presets is still accepted with the label from the
            // string.
            return presets.firstOrNull { it.assetPath == asset } ?: PreloadedAsset(asset, label)
        }
    } else if (raw.startsWith("device|")) {
        val path = raw.substringAfter("device|")
        if (path.isNotBlank()) {
            return DeviceImageSource(Uri.parse(path))
        }
    }
    return null
}

/** Detecta si un color es oscuro (para identificar líneas negras/grises de los dibujos). */
internal fun isLineColor(color: Int): Boolean {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // Integer luma with 299/587/114 weights. Alpha is ignored, so a transparent pixel with dark
    // RGB counts as a line.
    val luminance = (red * 299 + green * 587 + blue * 114) / 1000
    return luminance < 160
}

/** Detecta si un píxel tiene tinta suficiente para considerarse parte del dibujo. */
internal fun isInkPixel(color: Int): Boolean {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    val luminance = (red * 299 + green * 587 + blue * 114) / 1000
    // The looser threshold than isLineColor also counts light gray as ink.
    return luminance < 245
}

/** Lista dibujos precargados desde assets/preloaded/ */
internal fun listAssetDrawings(context: Context): List<PreloadedAsset> {
    return try {
        val results = mutableListOf<PreloadedAsset>()
        // The blank board always comes first, followed by the categories in this fixed order.
        results += PreloadedAsset("BLANK", "PIZARRA")
        listOf(
            "animales" to "ANIMALES",
            "plantas" to "PLANTAS",
            "frutas_y_verduras" to "FRUTAS Y VERDURAS",
            "numeros_y_letras" to "NUMEROS Y LETRAS",
            "transportes" to "TRANSPORTES"
        ).forEach { entry ->
            val files = context.assets.list("preloaded/${entry.first}") ?: emptyArray()
            files
                .filter { name ->
                    val l = name.lowercase()
                    // The extension check is case-insensitive.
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
        // Any failure drops every listed drawing and keeps only the blank board.
        listOf(PreloadedAsset("BLANK", "PIZARRA"))
    }
}

/**
 * `composed` gives each call site its own remembered interaction source. A null indication
 * disables the ripple.
 */
internal fun Modifier.withSimpleClick(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = true,
        onClick = onClick
    )
}

internal fun Bitmap.toLineArt(): Bitmap {
    val maxDimension = 1024
    // Shrinks the longer side to 1024. For example, 2048x1536 becomes 1024x768.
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

        for (i in 0 until total) {
            val p = pixels[i]
            val alpha = Color.alpha(p)

            // Nearly transparent pixels become white. Others are composited over white, then
            // thresholded to pure black or white.
            if (alpha < 20) {
                gray[i] = Color.WHITE
            } else {
                val r = Color.red(p)
                val g = Color.green(p)
                val b = Color.blue(p)

                val alphaFactor = alpha / 255f
                val mixedR = (r * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)
                val mixedG = (g * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)
                val mixedB = (b * alphaFactor + 255 * (1f - alphaFactor)).toInt().coerceIn(0, 255)

                val luminance = (mixedR * 299 + mixedG * 587 + mixedB * 114) / 1000

                gray[i] = if (luminance < 160) Color.BLACK else Color.WHITE
            }
        }

        // 1. Detector de bordes por conteo de vecinos oscuros
        val edges = IntArray(total)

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
                                // `gray` holds only pure black or white, so this counts black
                                // pixels in the 3x3 window, the center included.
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
                // The center is either 0 or 255 luma here, so this is true exactly when the center
                // is black.
                val strongCenterLine = (centerLuminance < 110)
                
                // Black pixels stay black. A white pixel turns black when at least 5 of its window
                // are black.
                edges[center] = if (strongCenterLine || blackNeighbors >= 5) Color.BLACK else Color.WHITE
            }
        }

        // 2. Expandir las líneas iterativamente
        // Expandimos 5 píxeles
        val expandPasses = 5
        var currentPasses = edges
        for (p in 0 until expandPasses) {
            // Each pass reads only the previous pass's result. Without the copy, growth would
            // spread further within a single pass.
            val nextPasses = currentPasses.copyOf()
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val center = y * w + x
                    // Each pass grows lines by one pixel in all 8 directions, so 5 passes thicken
                    // them by up to 5 px per side.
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

        // Only the scaled intermediate is recycled; the receiver is left untouched.
        if (source != this) {
            source.recycle()
        }
        result
    } catch (e: Exception) {
        // On any failure, the original bitmap is returned unprocessed.
        this
    }
}

/**
 * Aplana cualquier bitmap con transparencia sobre un fondo blanco sólido.
 */
internal fun Bitmap.flattenOnWhite(): Bitmap {
    val w = width
    val h = height
    val total = w * h
    val pixels = IntArray(total)
    getPixels(pixels, 0, w, 0, 0, w, h)
    for (i in 0 until total) {
        val p = pixels[i]
        val a = Color.alpha(p)
        // Fully opaque pixels pass through unchanged. For example, black at alpha 128 becomes
        // about (127,127,127).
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
    // Always returns a new opaque bitmap; the receiver is not modified.
    val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    result.setPixels(pixels, 0, w, 0, 0, w, h)
    return result
}
