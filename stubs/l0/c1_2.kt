// Stand-in for Jetpack Compose runtime: MutableFloatState (obfuscated name l0.c1_2).
package l0

class c1_2(initial: Float) : z0_2<Float>(initial) {
    var floatValue: Float
        get() = value
        set(v) { value = v }
    fun g(): Float = value
    fun h(v: Float) { value = v }
}
