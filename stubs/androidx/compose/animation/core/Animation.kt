// Stand-in for Compose animation (androidx.compose.animation.core): specs, easings, animateFloatAsState, InfiniteTransition.
package androidx.compose.animation.core

import android.os.SystemClock
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing = Easing { it }

/** The cubic Bézier (0.4, 0, 0.2, 1), solved for x by bisection. */
val FastOutSlowInEasing = Easing { x ->
    fun bezier(p1: Float, p2: Float, t: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t
    var lo = 0f
    var hi = 1f
    repeat(20) { val mid = (lo + hi) / 2; if (bezier(0.4f, 0.2f, mid) < x) lo = mid else hi = mid }
    bezier(0f, 1f, (lo + hi) / 2)
}

class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: Easing)

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing) =
    TweenSpec(durationMillis, delayMillis, easing)

enum class RepeatMode { Restart, Reverse }

class InfiniteRepeatableSpec(val animation: TweenSpec, val repeatMode: RepeatMode) {
    /** The eased fraction reached [elapsed] ms after the start. */
    fun fractionAt(elapsed: Long): Float {
        val duration = animation.durationMillis.coerceAtLeast(1)
        val period = animation.delayMillis + duration
        val fraction = ((elapsed % period) - animation.delayMillis).coerceAtLeast(0).toFloat() / duration
        val backwards = repeatMode == RepeatMode.Reverse && (elapsed / period) % 2 == 1L
        return animation.easing.transform(if (backwards) 1 - fraction else fraction)
    }
}

fun infiniteRepeatable(animation: TweenSpec, repeatMode: RepeatMode = RepeatMode.Restart) = InfiniteRepeatableSpec(animation, repeatMode)

/** Gives the target at once. */
fun animateFloatAsState(targetValue: Float, animationSpec: TweenSpec = tween(), label: String = ""): State<Float> = q.f0_2 { targetValue }

/** Its animations advance with the clock from the moment it entered the composition; nothing schedules frames. */
class InfiniteTransition(val startMillis: Long)

fun rememberInfiniteTransition(label: String = ""): InfiniteTransition = remember { InfiniteTransition(SystemClock.uptimeMillis()) }

fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec, label: String = "") =
    q.f0_2 { initialValue + (targetValue - initialValue) * animationSpec.fractionAt(SystemClock.uptimeMillis() - startMillis) }
