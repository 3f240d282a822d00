// Stand-in for Compose UI layout (the ContentScale.Companion holder, obfuscated name u1.i_2).
package u1

object i_2 {
    /** ContentScale.Fit. */
    @JvmField val b = k0_2.Fit
}
