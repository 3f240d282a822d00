// Stand-in for Compose Material3 (androidx.compose.material3.ButtonColors, obfuscated name i0.n_2).
package i0

/** containerColor is a packed colour. */
class n_2(val containerColor: Long)
