// Stand-in for Jetpack Compose runtime: MutableLongState (obfuscated name l0.e1_2).
package l0

class e1_2(initial: Long) : z0_2<Long>(initial) {
    var longValue: Long
        get() = value
        set(v) { value = v }
    fun g(): Long = value
    fun h(v: Long) { value = v }
}
