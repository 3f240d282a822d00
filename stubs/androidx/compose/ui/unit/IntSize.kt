// Stand-in for Compose UI unit (androidx.compose.ui.unit.IntSize, implemented by r2.j_2).
package androidx.compose.ui.unit

typealias IntSize = r2.j_2

fun IntSize(width: Int, height: Int): IntSize = r2.j_2((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
