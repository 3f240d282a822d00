// Stand-in for Compose foundation (androidx.compose.foundation.shape.RoundedCornerShape, obfuscated name a0.d_2).
package a0

/**
 * Corner radii in dp, clockwise from the top start. Float.POSITIVE_INFINITY means half the shorter
 * side (CircleShape); all zero is RectangleShape.
 */
class d_2(
    @JvmField val topStart: Float,
    @JvmField val topEnd: Float,
    @JvmField val bottomEnd: Float,
    @JvmField val bottomStart: Float,
) : d8.e_2 {
    override fun toString() = when {
        topStart == topEnd && topEnd == bottomEnd && bottomEnd == bottomStart -> when (topStart) {
            0f -> "RectangleShape"
            Float.POSITIVE_INFINITY -> "CircleShape"
            else -> "RoundedCornerShape($topStart.dp)"
        }
        else -> "RoundedCornerShape($topStart.dp, $topEnd.dp, $bottomEnd.dp, $bottomStart.dp)"
    }
}
