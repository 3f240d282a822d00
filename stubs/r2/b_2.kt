// Stand-in for Compose UI unit (androidx.compose.ui.unit.Density, obfuscated name r2.b_2).
package r2

interface b_2 {
    val density: Float

    /** px to dp. */
    fun o0(px: Int): Float = px / density

    /** dp to px. */
    fun p0(dp: Float): Float = dp * density
}
