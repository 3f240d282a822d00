package app.coloring

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.withContext

/**
 * Load/eviction coroutine for the current source image.
 *
 * With a source: releases the previous bitmaps, clears both lists, erases the paint and label
 * layers, resets the last tap, the drawing flag and bitmapVersion, and loads the source through
 * [loadPrepState]. The loading flag is only raised when the prepared display bitmap is not
 * cached yet.
 *
 * Without a source: drops the line art and source state and turns loading off.
 */
suspend fun resetBitmapsCoroutine(
    source: ImageSource?,
    undoStack: MutableList<UndoState>,
    redoStack: MutableList<UndoState>,
    loadingState: MutableState<Boolean>,
    sourceState: MutableState<ImageBitmap?>,
    lineArt: MutableState<Bitmap?>,
    bitmap: MutableState<Bitmap?>,
    labelBitmap: MutableState<Bitmap?>,
    lastTapTime: MutableLongState,
    lastTapPoint: MutableState<Offset>,
    isDrawing: MutableState<Boolean>,
    bitmapVersion: MutableIntState,
    context: Context,
) {
    if (source != null) {
        val sourceKey = imageSourceKey(source)
        val cacheKey = "source_prep_${sourceKey}_display"

        // A cached display bitmap loads without showing the loading state.
        val instant = DrawingCache.bitmapCache.get(cacheKey)
        if (instant == null) {
            loadingState.value = true
        }

        sourceState.value = null

        // Drop old bitmaps immediately to free memory
        val oldBitmap = lineArt.value
        // The state is cleared before recycling so nothing reading lineArt receives a recycled
        // bitmap.
        lineArt.value = null
        if (oldBitmap != null && !oldBitmap.isRecycled) oldBitmap.recycle()
        undoStack.forEach { if (!it.bitmap.isRecycled) it.bitmap.recycle() }
        undoStack.clear()

        // The paint and label layers are kept for reuse and erased to transparent instead of being
        // recycled.
        bitmap.value?.let { if (!it.isRecycled) it.eraseColor(0) }
        labelBitmap.value?.let { if (!it.isRecycled) it.eraseColor(0) }
        redoStack.clear()

        lastTapTime.longValue = 0L
        lastTapPoint.value = Offset.Zero
        isDrawing.value = false
        // The version starts again at 0 for the new source.
        setRevision(bitmapVersion, 0)

        withContext(v9.e0_2.a) {
            loadPrepState(context, source, lineArt, loadingState, sourceState)
        }
    } else {
        lineArt.value = null
        sourceState.value = null
        loadingState.value = false
    }
}

/**
 * Loads the prepared bitmaps of [source] (cached by [loadSourceBitmap]): the line art (the region
 * bitmap) goes to [bitmapState] and the display bitmap to [sourceState]; then loading is over.
 */
fun loadPrepState(
    context: Context,
    source: ImageSource,
    bitmapState: MutableState<Bitmap?>,
    loadingState: MutableState<Boolean>,
    sourceState: MutableState<ImageBitmap?>,
) {
    val prepared = loadSourceBitmap(context, source)
    // The screen recycles its line art when the source changes, so it gets its own copy; the
    // cache keeps the prepared one.
    bitmapState.value = prepared?.regionBitmap?.copy(Bitmap.Config.ARGB_8888, false)
    sourceState.value = prepared?.displayBitmap?.asImageBitmap()
    loadingState.value = false
}
