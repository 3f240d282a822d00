// Stand-in for Compose foundation (androidx.compose.foundation.layout.PaddingValues, obfuscated name w.n0_2).
package w

/** Padding values; w.o0_2 is the implementation. */
interface n0_2
