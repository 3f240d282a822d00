// Stand-in for Compose Material3 (androidx.compose.material3.CardColors, obfuscated name i0.v_2).
package i0

/** containerColor is a packed colour. */
class v_2(val containerColor: Long)
