// Stand-in for Jetpack Compose runtime: the MutableState implementation (obfuscated name l0.z0_2).
package l0

import androidx.compose.ui.platform.Recomposer

/** A state: a write of a different value schedules a recomposition. */
open class z0_2<T>(initial: T) : j2_2<T> {
    private var current = initial
    override var value: T
        get() = current
        set(v) {
            if (v != current) {
                current = v
                Recomposer.invalidate()
            }
        }

    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}
