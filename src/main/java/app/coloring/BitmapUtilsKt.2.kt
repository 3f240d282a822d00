@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.IntSize
import java.util.BitSet

fun DrawScope.drawPathIcon(stroke: StrokePath) {
    val path = Path()
    if (stroke.points.isNotEmpty()) {
        val first = stroke.points.first() as Offset
        path.moveTo(first.x, first.y)
        // Curve through the midpoints of consecutive points to smooth the stroke.
        for (i in 1 until stroke.points.size) {
            val p0 = stroke.points[i - 1] as Offset
            val p1 = stroke.points[i] as Offset
            val mid = ((p0.x + p1.x) / 2f) to ((p0.y + p1.y) / 2f)
            // The last segment ends at the midpoint of the final two points, not at the final
            // point; with one point the path holds only a moveTo.
            path.quadraticTo(p0.x, p0.y, mid.first, mid.second)
        }
    }
    // squareCap only affects FELT, HIGHLIGHTER and CALLIGRAPHY; the other brushes always use round
    // caps and joins.
    val cap = if (stroke.squareCap) StrokeCap.Square else StrokeCap.Round
    val join = if (stroke.squareCap) StrokeJoin.Miter else StrokeJoin.Round
    val alphaBase = stroke.alpha
    val color = e1.v_2(stroke.color)
    when (stroke.brushType) {
        BrushType.MARKER -> {
            drawPath(path, color.copy(alpha = alphaBase * 0.95f), style = Stroke(width = stroke.width * 1.02f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            drawPath(path, color.copy(alpha = alphaBase * 0.45f), style = Stroke(width = stroke.width * 0.42f, cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
        BrushType.FELT -> {
            drawPath(path, color.copy(alpha = alphaBase), style = Stroke(width = stroke.width, cap = cap, join = join))
        }
        BrushType.PENCIL -> {
            drawPath(path, color.copy(alpha = alphaBase * 0.7f), style = Stroke(width = stroke.width, cap = StrokeCap.Round, join = StrokeJoin.Round))
            drawPath(path, color.copy(alpha = alphaBase * 0.3f), style = Stroke(width = stroke.width * 0.55f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            withTransform({
                // For a non-negative seed each offset is -1, 0 or 1 pixel; seed 8 gives x = 8 % 3
                // - 1 = 1 and y = 8 / 5 % 3 - 1 = 0.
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
                    // Passes grow from alpha 0.18 and width 0.56 up to 0.285 and 0.86 at index 3.
                    drawPath(path, color.copy(alpha = alphaBase * (0.18f + index * 0.035f)), style = Stroke(width = stroke.width * (0.56f + index * 0.1f), cap = StrokeCap.Round, join = StrokeJoin.Round))
                }
            }
            withTransform({
                translate(left = -1.2f, top = 1.2f)
            }) {
                drawPath(path, color.copy(alpha = alphaBase * 0.12f), style = Stroke(width = stroke.width * 0.38f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            }
        }
        BrushType.AIRBRUSH -> {
            drawPath(path, color.copy(alpha = alphaBase * 0.4f), style = Stroke(width = stroke.width * 1.25f, cap = StrokeCap.Round, join = StrokeJoin.Round))
            drawPath(path, color.copy(alpha = alphaBase * 0.25f), style = Stroke(width = stroke.width * 0.85f, cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
        BrushType.HIGHLIGHTER -> {
            drawPath(path, color.copy(alpha = alphaBase), style = Stroke(width = stroke.width, cap = cap, join = join))
        }
        BrushType.CALLIGRAPHY -> {
            drawPath(path, color.copy(alpha = alphaBase), style = Stroke(width = stroke.width, cap = cap, join = join))
        }
    }
}

fun paintOutline(
    bitmap: Bitmap,
    fillRegionMap: FillRegionMap,
    regionId: Int,
    color: Int,
    sourceSizeData: IntSize,
    wrapState: Offset,
    canvasSize: IntSize
) {
    // Ids 0 and below are never painted; -1 marks outline cells.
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
    val totalPixels = bWidth * bHeight

    val data = IntArray(totalPixels)
    bitmap.getPixels(data, 0, bWidth, 0, 0, bWidth, bHeight)

    // Factors mapping bitmap pixels to region grid cells.
    val bitmapToGridXFactor = bWidth.toFloat() / sWidth.toFloat()
    val bitmapToGridYFactor = bHeight.toFloat() / sHeight.toFloat()
    val offsetGridX = wrapState.x
    val offsetGridY = wrapState.y
    val gridScaleX = gW.toFloat() / cWidth.toFloat()
    val gridScaleY = gH.toFloat() / cHeight.toFloat()

    val targetMask = BitSet(totalPixels)
    val boundaryMask = BitSet(totalPixels)

    // Mark the target region's pixels, and the pixels the fill may grow into
    // (the target region plus outline cells with id -1).
    for (py in 0 until bHeight) {
        val row = py * bWidth
        // Bitmap pixel to source coordinates, minus the wrapState offset, then scaled to grid
        // cells; pixels landing outside the grid are never marked, so they are never painted.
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
    // Growth only enters target or outline (-1) pixels connected to the target, so outlines of
    // other regions stay unpainted.
    val fillCandidates = boundaryMask
    repeat(10) {
        // Snapshot of this pass's front, so pixels added during the pass only spread on the next
        // one; ten passes cap the growth at 10 pixels in any direction, counting diagonal steps as
        // one.
        val currentLevel = filledMask.clone() as BitSet
        var idx = currentLevel.nextSetBit(0)
        while (idx >= 0) {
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
        data[retIdx] = color
        retIdx = filledMask.nextSetBit(retIdx + 1)
    }

    // setPixels needs a mutable bitmap; an immutable one makes it throw IllegalStateException.
    bitmap.setPixels(data, 0, bWidth, 0, 0, bWidth, bHeight)
}

fun loadSourceBitmap(context: Context, source: ImageSource): LoadedSourceBitmaps? {
    val key = "source_prep_${imageSourceKey(source)}"

    // The display entry alone decides a cache hit; the region bitmap may still be null on a hit.
    val cachedDisplay = DrawingCache.bitmapCache.get(key + "_display") as? Bitmap
    if (cachedDisplay != null) {
        val cachedRegion = DrawingCache.bitmapCache.get(key + "_region") as? Bitmap
        return LoadedSourceBitmaps(
            cachedDisplay,
            cachedRegion
        )
    }

    val result = when (source) {
        is PreloadedAsset -> {
            // The blank canvas is 800x800 white and its region bitmap is a plain immutable copy
            // rather than line art.
            if (source.assetPath == "BLANK") {
                val blank = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
                blank.eraseColor(Color.WHITE)
                val prepared = LoadedSourceBitmaps(
                    blank,
                    blank.copy(Bitmap.Config.ARGB_8888, false)
                )
                // An entry already in the cache is kept rather than replaced.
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
                        eraseColor(Color.WHITE)
                    }
                } else {
                    // This pass only reads the image size; no pixels are allocated.
                    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    context.assets.open(source.assetPath).use { BitmapFactory.decodeStream(it, null, opts) }
                    val smallOpts = BitmapFactory.Options().apply {
                        inSampleSize = calculateInSampleSize(opts.outWidth, opts.outHeight)
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                        inMutable = true
                    }
                    bitmap = context.assets.open(source.assetPath).use { BitmapFactory.decodeStream(it, null, smallOpts) }
                }
            } catch (e: OutOfMemoryError) {
            } catch (e: Exception) {
            }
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
                bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(context.contentResolver, source.uri)
                    ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                        val w = info.size.width
                        val h = info.size.height
                        val limit = 1024
                        // Only images larger than 1024 on a side are shrunk, keeping the aspect
                        // ratio: 4000x3000 gives scale 0.256 and 1024x768.
                        if (w > limit || h > limit) {
                            val scale = limit.toFloat() / maxOf(w, h)
                            decoder.setTargetSize((w * scale).toInt(), (h * scale).toInt())
                        }
                        // Software allocation keeps the pixels readable on the CPU for the later
                        // per-pixel steps.
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                        decoder.isMutableRequired = true
                    }
                } else {
                    // The whole stream is read into memory so it can be decoded twice, once for
                    // bounds and once for pixels; a null stream yields null.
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
                    val prepared = sourceBitmap.flattenOnWhite()
                    val blurred = smoothLineArt(prepared)
                    // Recycle an intermediate only when the step returned a new bitmap, since a
                    // step may hand back its input.
                    if (blurred !== prepared) prepared.recycle()
                    val cropped = cropToContent(blurred)
                    if (cropped !== blurred && !blurred.isRecycled) blurred.recycle()
                    LoadedSourceBitmaps(
                        cropped,
                        cropped.toLineArt()
                    )
                } finally {
                    // The decoded source is recycled whether processing succeeds or throws; an
                    // exception still propagates to the caller.
                    if (!sourceBitmap.isRecycled) sourceBitmap.recycle()
                }
            }?.let {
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

fun String.toSortKey(): Pair<Int, String> {
    // "dir/12_cat.png" gives (12, "12_cat"); names without leading digits, or with more digits
    // than fit an Int, get Int.MAX_VALUE and sort after numbered ones.
    val filename = substringAfterLast('/').substringBeforeLast('.')
    val number = filename
        .takeWhile { it.isDigit() }
        .toIntOrNull()
        ?: Int.MAX_VALUE
    return Pair(number, filename.lowercase())
}

/**
 * Returns a region id from the map, or -1 when the point lies outside the source bounds or the
 * source size is empty.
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

    // Source coordinates scale to map cells; source width 1000 and map width 500 put x = 999.5 in
    // cell 499, and coerceIn keeps float rounding inside the map.
    val x = ((px / sWidth.toFloat()) * mapWidth).toInt().coerceIn(0, mapWidth - 1)
    val fraction = py / sHeight.toFloat()
    val mapHeight = fillRegionMap.height
    val y = (fraction * mapHeight).toInt().coerceIn(0, mapHeight - 1)
    return fillRegionMap.regionIds[y * mapWidth + x]
}
