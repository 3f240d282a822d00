// Stand-in for Compose UI unit (androidx.compose.ui.unit.Dp and .dp, implemented by r2.e_2).
package androidx.compose.ui.unit

typealias Dp = r2.e_2

val Int.dp: Dp get() = r2.e_2(toFloat())
val Float.dp: Dp get() = r2.e_2(this)
