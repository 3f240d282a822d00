// Stand-in for Jetpack Compose runtime: top-level statics merged by R8 (obfuscated name l0.d_2).
package l0

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object d_2 {
    /** currentCompositeKeyHash. */
    @JvmStatic fun C(composer: p_2): Int = composer.P

    /** updateChangedFlags. */
    @JvmStatic fun T(flags: Int): Int = flags

    /** mutableStateOf(value, policy). */
    @JvmStatic fun I(value: Any?, policy: Any?): z0_2<Any?> = z0_2(value)

    /** Updater.set: applies [setter] to the current node. */
    @JvmStatic fun P(value: Any?, composer: p_2, setter: w1.h) = setter.apply(composer.currentNode, value)

    /** DisposableEffect(key); [effect] returns an l0.f0_2. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(key: Any?, effect: Function1<g0, Any?>, composer: p_2) = DisposableEffect(key, effect as g0.() -> f0_2)

    /** LaunchedEffect(key1, key2). */
    @JvmStatic fun e(key1: Any?, key2: Any?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: p_2) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    /** The monotonic frame clock of [context]: the stand-in has one, [FrameClock]. */
    @JvmStatic fun D(context: CoroutineContext) = FrameClock

    /**
     * snapshotFlow(block): the stand-in tracks no state reads, so the block is read again each
     * frame and every new value is emitted.
     */
    @JvmStatic fun Q(block: () -> Any?): Flow<Any?> = flow {
        var last: Any? = Any()
        while (true) {
            val value = block()
            if (value != last) {
                last = value
                emit(value)
            }
            FrameClock.withFrameNanos { }
        }
    }

    /** A frame comes every 16 ms; its time is System.nanoTime(). */
    object FrameClock {
        suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }

        /** withFrameNanos with the caller's continuation; [onFrame] is a `(Long) -> Any?`. */
        @Suppress("UNCHECKED_CAST")
        fun p(onFrame: Any?, completion: Continuation<Any?>): Any? =
            suspend { withFrameNanos(onFrame as (Long) -> Any?) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
