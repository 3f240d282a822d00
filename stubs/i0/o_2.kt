// Stand-in for Compose Material3 (androidx.compose.material3.ButtonDefaults, obfuscated name i0.o_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

object o_2 {
    /** ContentPadding. */
    @JvmField val a: w.o0_2 = w.o0_2(24f, 8f, 24f, 8f)

    /** buttonColors(containerColor). */
    @JvmStatic fun a(containerColor: Long, composer: l0.p_2) = n_2(containerColor)
}
