// Stand-in for Jetpack Compose runtime: MutableIntState (obfuscated name l0.d1_2).
package l0

class d1_2(initial: Int) : z0_2<Int>(initial) {
    var intValue: Int
        get() = value
        set(v) { value = v }
    fun g(): Int = value
    fun h(v: Int) { value = v }
}
