// Stand-in for Jetpack Compose runtime: CompositionLocal (obfuscated name l0.k2_2).
package l0

/** A composition local: the host provides its value, else [defaultValue] gives one. */
open class k2_2<T>(private val default: () -> T) {
    fun defaultValue(): T = default()

    @Suppress("UNCHECKED_CAST")
    val current: T get() = p_2.current!!.k(this) as T
}
