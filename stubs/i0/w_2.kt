// Stand-in for Compose Material3 (androidx.compose.material3.CardElevation, obfuscated name i0.w_2).
package i0

/** defaultElevation in dp. */
class w_2(val defaultElevation: Float)
