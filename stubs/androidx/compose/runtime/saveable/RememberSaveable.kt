// Stand-in for Jetpack Compose runtime-saveable (rememberSaveable).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import java.io.Serializable

/**
 * Remembered like `remember`, and kept in the activity's saved state: a recreated activity gets
 * the value back (a state's value, for a state), found by the place of the call.
 */
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T {
    val composer = currentComposer
    val key = "${composer.P}:${init.javaClass.name}:${composer.occurrence(init.javaClass)}"
    return composer.rememberKeyed(init.javaClass, inputs) {
        val value = init()
        composer.restored?.get(key)?.let { saved -> if (value is l0.z0_2<*>) @Suppress("UNCHECKED_CAST") (value as l0.z0_2<Any?>).value = saved }
        Saved(composer, key, value)
    }.value
}

private class Saved<T>(val composer: l0.p_2, val key: String, val value: T) : RememberObserver {
    override fun onRemembered() { composer.saveables[key] = { (value as? l0.z0_2<*>)?.value as? Serializable } }
    override fun onForgotten() { composer.saveables.remove(key) }
}
