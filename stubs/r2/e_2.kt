// Stand-in for Compose UI unit (androidx.compose.ui.unit.Dp, obfuscated name r2.e_2).
package r2

/** A Dp boxed over its float value f. */
class e_2(@JvmField val f: Float) : Comparable<e_2> {
    val value: Float get() = f
    override fun compareTo(other: e_2) = f.compareTo(other.f)
    operator fun div(n: Int) = e_2(f / n)

    override fun equals(other: Any?) = other is e_2 && other.f == f
    override fun hashCode() = f.hashCode()
    override fun toString() = "$f.dp"
}
