// Stand-in for Compose UI geometry (androidx.compose.ui.geometry.Offset, implemented by d1.c_2).
package androidx.compose.ui.geometry

typealias Offset = d1.c_2

fun Offset(x: Float, y: Float): Offset =
    d1.c_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
