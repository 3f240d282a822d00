package app.coloring

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntSize
import kotlin.math.sqrt

/**
 * Handles one gesture on the canvas.
 *
 * Two fingers pinch-zoom (scale kept in 1..4) and pan; the pan offset is clamped so the zoomed
 * canvas of [canvasSize] (packed width/height) stays within bounds, and reset to zero at scale 1.
 * Starting a pinch while a drag is running calls [zoomChannel] and ends the drag.
 *
 * A single finger starts a drag once it has moved more than [minZoom] in total: [scaleState] gets
 * the down position, [panState] every following position (also stored in [lastOffsetState]).
 * When all fingers lift, a running drag is finished through [resetState]; a gesture that neither
 * dragged nor pinched is reported through [idleState] with the down position.
 * Positions handed to the callbacks are mapped to canvas space by [rememberScaledOffset].
 */
suspend fun AwaitPointerEventScope.pinchZoomCoroutine(
    zoomChannel: () -> Unit,
    canvasSize: Long,
    minZoom: Float,
    zoomState: MutableFloatState,
    offsetState: MutableState<Offset>,
    scaleState: MutableState<(Offset) -> Unit>,
    panState: MutableState<(Offset) -> Unit>,
    lastOffsetState: MutableState<Offset>,
    resetState: MutableState<() -> Unit>,
    idleState: MutableState<(Offset) -> Unit>,
) {
    // requireUnconsumed = false lets a gesture start even if another handler already consumed the
    // down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    down.consume()
    var twoFingerMode = false
    var pinchStarted = false
    var dragging = false
    var movedSinceStart = 0f
    var prevFreePan = down.position
    // Stays at the down position for the whole gesture; scaleState and idleState both receive this
    // point.
    val lastTouchMode = down.position
    var pinchCenter = down.position
    var pinchDist = 0f
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only pointers still pressed count, so a finger lifting in this event no longer takes
        // part.
        val pointers = event.changes.filter { it.pressed }
        if (pointers.isEmpty()) {
            // All fingers up: finish a drag, or report a tap if no pinch happened.
            if (dragging) resetState.value() else if (!pinchStarted) {
                idleState.value(rememberScaledOffset(IntSize(canvasSize), zoomState, offsetState, lastTouchMode))
            }
            return
        }
        when {
            pointers.size >= 2 -> {
                if (!pinchStarted) {
                    // A pinch takes over a running drag: zoomChannel is called and dragging is
                    // cleared, so lifting later does not call resetState.
                    if (dragging) { zoomChannel(); movedSinceStart = 0f; dragging = false }
                    val p1 = pointers[0].position
                    val p2 = pointers[1].position
                    val dx = p1.x - p2.x; val dy = p1.y - p2.y
                    // The first two-finger event only records the baseline distance and centre;
                    // nothing scales until the next event.
                    pinchDist = sqrt(dy * dy + dx * dx)
                    pinchCenter = Offset((p1.x + p2.x) / 2f, (p1.y + p2.y) / 2f)
                    pinchStarted = true
                    twoFingerMode = true
                } else {
                    val p1 = pointers[0].position
                    val p2 = pointers[1].position
                    val dx = p1.x - p2.x; val dy = p1.y - p2.y
                    val dist = sqrt(dy * dy + dx * dx)
                    val centerX = (p1.x + p2.x) / 2f; val centerY = (p1.y + p2.y) / 2f
                    // Very small finger distances give unstable ratios, so they don't scale.
                    val scaleFactor = if (pinchDist > 10f) dist / pinchDist else 1f
                    val drift = Offset(centerX - pinchCenter.x, centerY - pinchCenter.y)
                    val clampedScale = (zoomState.floatValue * scaleFactor).coerceIn(1f, 4f)
                    zoomState.floatValue = clampedScale
                    // canvasSize packs width in the high 32 bits and height in the low 32 bits.
                    val canvasWidth = (canvasSize shr 32).toInt()
                    // Panning is only possible while zoomed in.
                    if (clampedScale > 1f && canvasWidth > 0) {
                        // Half the overflow of the zoomed canvas, e.g. width 1000 at scale 2
                        // allows an x offset of ±500.
                        val maxX = canvasWidth * (clampedScale - 1f) / 2f
                        val maxY = (canvasSize and 0xffffffffL).toInt() * (clampedScale - 1f) / 2f
                        val baseX = offsetState.value.x
                        val baseY = offsetState.value.y
                        offsetState.value = Offset(
                            (baseX + drift.x).coerceIn(-maxX, maxX),
                            (baseY + drift.y).coerceIn(-maxY, maxY),
                        )
                    } else {
                        offsetState.value = Offset.Zero
                    }
                    pinchDist = dist
                    pinchCenter = Offset(centerX, centerY)
                }
                event.changes.forEach { it.consume() }
            }
            // Once a pinch has started, a remaining single finger never starts a drag; its events
            // fall to the else branch and are only consumed.
            !pinchStarted && !twoFingerMode -> {
                val single = pointers[0]
                val panCurrent = single.position
                // Accumulates path length, not straight-line displacement, so small back-and-forth
                // moves also cross the threshold.
                movedSinceStart += distance(panCurrent, prevFreePan)
                if (!dragging && movedSinceStart > minZoom) {
                    // The first drag event reports the down point and the current point;
                    // lastOffsetState is only updated from the next event on.
                    scaleState.value(rememberScaledOffset(IntSize(canvasSize), zoomState, offsetState, lastTouchMode))
                    panState.value(rememberScaledOffset(IntSize(canvasSize), zoomState, offsetState, panCurrent))
                    dragging = true
                } else if (dragging) {
                    lastOffsetState.value = panCurrent
                    panState.value(rememberScaledOffset(IntSize(canvasSize), zoomState, offsetState, panCurrent))
                }
                single.consume()
                prevFreePan = panCurrent
            }
            else -> event.changes.forEach { it.consume() }
        }
    }
}
