/*
 * Runs the pinch, pan and drag handler once per gesture on a pointer input scope, with the
 * platform touch slop as the distance a single finger must move before a drag starts.
 */
package app.coloring

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [pinchZoomCoroutine] for every gesture, using the touch slop as the drag threshold.
 */
suspend fun zoomStartCoroutine(
    scope: PointerInputScope,
    canvasSize: Long,
    fillRegion: () -> Unit,
    zoomState: MutableFloatState,
    offsetState: MutableState<Offset>,
    scaleState: MutableState<(Offset) -> Unit>,
    panState: MutableState<(Offset) -> Unit>,
    lastOffsetState: MutableState<Offset>,
    resetState: MutableState<() -> Unit>,
    idleState: MutableState<(Offset) -> Unit>,
) {
    val minZoom = scope.viewConfiguration.touchSlop
    scope.awaitEachGesture {
        // Each gesture starts with fresh local state inside pinchZoomCoroutine; only the passed
        // states carry over between gestures.
        pinchZoomCoroutine(fillRegion, canvasSize, minZoom, zoomState, offsetState, scaleState, panState, lastOffsetState, resetState, idleState)
    }
}
