// Stand-in for Jetpack Compose runtime: top-level statics merged by R8 (obfuscated name l0.d_2).
package l0

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object d_2 {
    /** currentCompositeKeyHash. */
    @JvmStatic fun C(composer: p_2): Int = composer.P

    /** updateChangedFlags. */
    @JvmStatic fun T(flags: Int): Int = flags

    /** mutableStateOf(value, policy). */
    @JvmStatic fun I(value: Any?, policy: Any?): z0_2<Any?> = z0_2(value)

    /** Updater.set: applies [setter] to the current node. */
    @JvmStatic fun P(value: Any?, composer: p_2, setter: w1.h) = setter.apply(composer.currentNode, value)

    /** DisposableEffect(key). */
    @JvmStatic fun d(key: Any?, effect: Function1<g0, f0_2>, composer: p_2) = DisposableEffect(key, effect)

    /** LaunchedEffect(key1, key2). */
    @JvmStatic fun e(key1: Any?, key2: Any?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: p_2) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }
}
