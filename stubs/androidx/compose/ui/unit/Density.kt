// Stand-in for Compose UI unit (androidx.compose.ui.unit.Density, implemented by r2.b_2).
package androidx.compose.ui.unit

typealias Density = r2.b_2

fun Density(density: Float): Density = object : r2.b_2 {
    override val density = density
    override fun toString() = "Density($density)"
}
