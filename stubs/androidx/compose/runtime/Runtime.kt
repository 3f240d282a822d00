// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): the real names the Kotlin files call.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A plain marker: there is no Compose compiler plugin, a composable is an ordinary function. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

typealias Composer = l0.p_2
typealias State<T> = l0.j2_2<T>
typealias MutableState<T> = l0.z0_2<T>
typealias MutableFloatState = l0.c1_2
typealias MutableIntState = l0.d1_2
typealias MutableLongState = l0.e1_2
typealias DisposableEffectScope = l0.g0
typealias DisposableEffectResult = l0.f0_2
typealias CompositionLocal<T> = l0.k2_2<T>
typealias ProvidableCompositionLocal<T> = l0.k2_2<T>

/** Told when a remembered value enters and leaves the composition. */
interface RememberObserver {
    // This stub has no onAbandoned and gives onRemembered an empty default, whereas Compose's
    // RememberObserver declares all three callbacks abstract.
    fun onRemembered() {}
    fun onForgotten()
}

val currentComposer: Composer get() = Composer.current ?: error("not composing")

fun <T> remember(calculation: () -> T): T = currentComposer.rememberKeyed(calculation.javaClass, emptyArray(), calculation)
fun <T> remember(key1: Any?, calculation: () -> T): T = currentComposer.rememberKeyed(calculation.javaClass, arrayOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.rememberKeyed(calculation.javaClass, arrayOf(key1, key2), calculation)

fun <T> mutableStateOf(value: T): MutableState<T> = l0.z0_2(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = l0.c1_2(value)
fun mutableIntStateOf(value: Int): MutableIntState = l0.d1_2(value)
fun mutableLongStateOf(value: Long): MutableLongState = l0.e1_2(value)
fun <T> mutableStateListOf(): androidx.compose.runtime.snapshots.SnapshotStateList<T> = v0.r_2()

/** A state computed from others on each read. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

fun <T> rememberUpdatedState(newValue: T): MutableState<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }

/** A remembered effect: runs after the pass that remembers it, is disposed when forgotten. */
private class Effect(val start: () -> (() -> Unit)) : RememberObserver {
    var stop: (() -> Unit)? = null
    override fun onRemembered() { stop = start() }
    override fun onForgotten() { stop?.invoke(); stop = null }
}

private fun effect(site: Any, keys: Array<out Any?>, start: () -> (() -> Unit)) {
    currentComposer.rememberKeyed(site, keys) { Effect(start) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    effect(effect.javaClass, arrayOf(key1)) { val r = effect(l0.g0()); { r.a() } }

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    effect(effect.javaClass, arrayOf(key1, key2)) { val r = effect(l0.g0()); { r.a() } }

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key1, null, block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    effect(block.javaClass, arrayOf(key1, key2)) {
        val job: Job = CoroutineScope(Dispatchers.Main).launch(block = block)
        ({ job.cancel() })
    }

private class ScopeHolder : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun onForgotten() = scope.cancel()
}

fun rememberCoroutineScope(): CoroutineScope = remember { ScopeHolder() }.scope

/**
 * Both factories build the same type here, unlike Compose, where only compositionLocalOf tracks
 * reads.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = l0.k2_2(defaultFactory)
fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = l0.k2_2(defaultFactory)
