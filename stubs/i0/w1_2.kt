// Stand-in for Compose Material3 (androidx.compose.material3.SliderColors, obfuscated name i0.w1_2).
package i0

/** Packed colours. */
class w1_2(val thumbColor: Long, val activeTrackColor: Long, val inactiveTrackColor: Long)
