@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.withTranslation
import kotlin.math.min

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
    var bitmap = coloringBitmap.value

    // Check if drawing area changed - recreate bitmaps to match actual drawing area
    if (bitmap != null && bitmapSize.value.width.toInt() > 0 && bitmapSize.value.height.toInt() > 0 &&
        (bitmap.width != bitmapSize.value.width.toInt() || bitmap.height != bitmapSize.value.height.toInt())) {
        val newBmp = Bitmap.createBitmap(
            bitmapSize.value.width.toInt(),
            bitmapSize.value.height.toInt(),
            Bitmap.Config.ARGB_8888
        )
        newBmp.eraseColor(Color.TRANSPARENT)
        if (!bitmap.isRecycled) {
            val c = Canvas(newBmp)
            c.drawBitmap(bitmap, 0f, 0f, null)
            // The old bitmap is recycled only after it has been copied. Content stays anchored at
            // the top-left and is not scaled, so shrinking the area crops it. If the old bitmap
            // was already recycled, the new one stays blank.
            bitmap.recycle()
        }
        coloringBitmap.value = newBmp
        bitmap = newBmp
        // Bumping the revision tells observers that the bitmap instance was replaced.
        bitmapRevision.intValue = bitmapRevision.intValue + 1
    }
    var overlay = overlayBitmap.value
    // Also check overlay bitmap resolution when drawing area resizes
    if (overlay != null && bitmapSize.value.width.toInt() > 0 && bitmapSize.value.height.toInt() > 0 &&
        (overlay.width != bitmapSize.value.width.toInt() || overlay.height != bitmapSize.value.height.toInt())) {
        val newOvl = Bitmap.createBitmap(
            bitmapSize.value.width.toInt(),
            bitmapSize.value.height.toInt(),
            Bitmap.Config.ARGB_8888
        )
        newOvl.eraseColor(Color.TRANSPARENT)
        if (!overlay.isRecycled) {
            val c = Canvas(newOvl)
            c.drawBitmap(overlay, 0f, 0f, null)
            overlay.recycle()
        }
        overlayBitmap.value = newOvl
        overlay = newOvl
    }
    val pts = drawingState.toList()

    if (bitmap != null) {
        if (currentTool.value.isEraser) {
            drawStrokeSegmentsOnBitmap(bitmap, pts, currentStrokeWidth.floatValue, bitmapSize.value)
            // Erase the same stroke from the overlay bitmap
            overlay?.let {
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
                val scaleY = bitmap.height / displayH

                // Build a smoothed path through the segment midpoints
                val path = Path().apply {
                    val start = pts.first()
                    moveTo(start.x * scaleX, start.y * scaleY)
                    for (i in 1 until pts.size) {
                        val p0 = pts[i - 1]
                        val p1 = pts[i]
                        // Each point acts as the control point and the curve ends at the midpoint
                        // of the next segment, so corners are smoothed. For (0,0),(10,0),(20,0)
                        // this gives moveTo(0,0), quadTo(0,0,5,0), quadTo(10,0,15,0), so the path
                        // stops at 15 and never reaches the last point.
                        quadTo(p0.x * scaleX, p0.y * scaleY, (p0.x + p1.x) / 2f * scaleX, (p0.y + p1.y) / 2f * scaleY)
                    }
                }

                val canvas = Canvas(bitmap)
                // After the resize step above, the bitmap matches the drawing area, so both scales
                // are normally 1. The smaller one keeps strokes from thickening along the longer
                // axis.
                val minScale = min(scaleX, scaleY)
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
                        // For a non-negative seed each offset is -1, 0 or +1 times minScale. With
                        // seed 17, dx = (2-1) = +1 and dy = (3%3-1) = -1.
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
                            // For a non-negative seed the offsets fall in -3..3 steps of 0.8, so
                            // each pass shifts by at most 2.4 times minScale. Both paint factors
                            // grow with i, for example 0.18 to 0.285 and 0.56 to 0.86.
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
                // Red is the tool ordinal plus one, so a value of 0 never comes from a painted
                // stroke. Green is the width truncated and clamped to 1..255, so 12.7 is stored as
                // 12 and 300 as 255.
                val markerColor = Color.argb(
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
                    val strokePx = min(scaleX, scaleY) * baseWidth
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeCap = Paint.Cap.ROUND
                        strokeJoin = Paint.Join.ROUND
                        strokeWidth = strokePx
                        color = markerColor
                        // SRC replaces the pixel instead of blending it, so a later stroke fully
                        // overwrites the marker left by an earlier one.
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                    }
                    val path = Path().apply {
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

        // The revision changes only when a bitmap exists to draw on.
        bitmapRevision.intValue = bitmapRevision.intValue + 1
    }

    // Clear the pending stroke points
    drawingState.clear()
    // The pending points are discarded even when there was no bitmap, so such a stroke is lost
    // rather than replayed.
    strokeSeen.value = false
}

fun drawLabels(
    textLabels: SnapshotStateList<TextObject>,
    bitmapSize: MutableState<IntSize>,
    labelBitmap: MutableState<Bitmap?>,
    selectedTextId: MutableState<Long?>,
    currentStrokeWidth: MutableFloatState,
    bitmapRevision: MutableIntState
) {
    val w = bitmapSize.value.width.toInt().takeIf { it > 0 } ?: return
    val h = bitmapSize.value.height.toInt().takeIf { it > 0 } ?: return

    // Reuse or create the label bitmap
    var b = labelBitmap.value
    // The bitmap is rebuilt whenever the area size changes or it was recycled elsewhere, and the
    // old instance is freed first.
    if (b == null || b.isRecycled || b.width != w || b.height != h) {
        if (b != null && !b.isRecycled) b.recycle()
        b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        labelBitmap.value = b
    }
    val bitmap = b
    // Labels are redrawn from scratch on every call, so removed or moved labels leave no trace.
    bitmap.eraseColor(Color.TRANSPARENT)
    val canvas = Canvas(bitmap)

    textLabels.forEach { text ->
        val style = when {
            text.bold && text.italic -> Typeface.BOLD_ITALIC
            text.bold -> Typeface.BOLD
            text.italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        val typeface = Typeface.create(Typeface.DEFAULT, style)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = text.fontSize
            // Alpha is always forced to 255, so a translucent label color draws opaque.
            color = android.graphics.Color.argb(
                255,
                (e1.v_2(text.color).red * 255).toInt().coerceIn(0, 255),
                (e1.v_2(text.color).green * 255).toInt().coerceIn(0, 255),
                (e1.v_2(text.color).blue * 255).toInt().coerceIn(0, 255)
            )
            this.typeface = typeface
        }
        canvas.drawText(text.text, text.x, text.y, paint)

        // Draw selection highlight for the currently-selected text
        if (text.id == selectedTextId.value) {
            val bounds = android.graphics.Rect()
            // Bounds are relative to the baseline, with top negative. For x=100, y=200 and
            // top=-40, the frame runs from (88,148) to (112+right,212). The bottom edge ignores
            // descenders and uses only the pad below the baseline.
            paint.getTextBounds(text.text, 0, text.text.length, bounds)
            val pad = 12f
            val sel = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.style = android.graphics.Paint.Style.STROKE
                strokeWidth = 3f
                color = Color.argb(220, 139, 47, 139)
                pathEffect = DashPathEffect(floatArrayOf(14f, 7f), 0f)
            }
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
                color = Color.argb(230, 139, 47, 139)
            }
            // The handle is centred on the frame corner, so half of it lies outside the frame.
            canvas.drawCircle(rect.left, rect.top, 10f, handle)
        }
    }
    bitmapRevision.intValue = bitmapRevision.intValue + 1
}

// ========== UNDO/REDO HISTORY ==========
fun pushHistory(
    history: SnapshotStateList<UndoState>,
    undoStates: SnapshotStateList<Offset>,
    bitmapState: MutableState<Bitmap?>
) {
    val curBitmap = bitmapState.value ?: return
    // Keep at most 25 snapshots; the oldest one is dropped and recycled
    if (history.size >= 25) {
        val oldest = history.removeAt(0)
        if (!oldest.bitmap.isRecycled && oldest.bitmap != curBitmap) {
            oldest.bitmap.recycle()
        }
    }
    // The snapshot is an immutable copy, so later drawing on the live bitmap does not alter
    // history.
    val bitmapCopy = curBitmap.copy(Bitmap.Config.ARGB_8888, false)
    // The points are copied as well, so clearing the live list leaves the snapshot intact.
    history.add(UndoState(bitmapCopy, undoStates.toList()))
}

// ========== COLORING PANEL ==========
@Composable
fun ColoringPanel() {
    val context = LocalContext.current
    val activity = context as? android.app.Activity
    // The asset list is read once for each time this composable enters composition.
    val listedDrawings = remember { listAssetDrawings(context) }
    // rememberSaveable keeps both values across configuration changes and process recreation.
    val drawingCountStr = rememberSaveable { mutableStateOf(Screen.SPLASH) }
    val selectedImageStr = rememberSaveable { mutableStateOf("ai:unicorn") }

    // This is null whenever the selected source does not parse to a PreloadedAsset. It is
    // recomputed only when the selection or the asset list changes.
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
