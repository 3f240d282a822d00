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
 * With a source: releases the previous bitmaps, clears both lists, erases the fill and overlay
 * bitmaps, resets zoom, offset, ready flag and revision, and loads the source through
 * [loadPrepState]. The loading flag is only raised when the prepared display bitmap is not
 * cached yet.
 *
 * Without a source: drops the bitmap and source state and turns loading off.
 */
suspend fun resetBitmapsCoroutine(
    source: ImageSource?,
    pageBitmaps: MutableList<UndoState>,
    regionBitmaps: MutableList<UndoState>,
    loadingState: MutableState<Boolean>,
    sourceState: MutableState<ImageBitmap?>,
    bitmapState: MutableState<Bitmap?>,
    fillBitmapState: MutableState<Bitmap?>,
    overlayBitmapState: MutableState<Bitmap?>,
    zoomController: MutableLongState,
    offsetState: MutableState<Offset>,
    readyState: MutableState<Boolean>,
    fillRegionState: MutableIntState,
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
        val oldBitmap = bitmapState.value
        // The state is cleared before recycling so nothing reading bitmapState receives a recycled
        // bitmap.
        bitmapState.value = null
        if (oldBitmap != null && !oldBitmap.isRecycled) oldBitmap.recycle()
        pageBitmaps.forEach { if (!it.bitmap.isRecycled) it.bitmap.recycle() }
        pageBitmaps.clear()

        // Fill and overlay bitmaps are kept for reuse and erased to transparent instead of being
        // recycled.
        fillBitmapState.value?.let { if (!it.isRecycled) it.eraseColor(0) }
        overlayBitmapState.value?.let { if (!it.isRecycled) it.eraseColor(0) }
        regionBitmaps.clear()

        zoomController.longValue = 0L
        offsetState.value = Offset.Zero
        readyState.value = false
        // The revision starts again at 0 for the new source.
        setRevision(fillRegionState, 0)

        withContext(v9.e0_2.a) {
            loadPrepState(context, source, bitmapState, loadingState, sourceState)
        }
    } else {
        bitmapState.value = null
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
