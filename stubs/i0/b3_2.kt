// Stand-in for Compose Material3 (TypographyKt: LocalTypography, obfuscated name i0.b3_2).
package i0

object b3_2 {
    /** LocalTypography. */
    @JvmField val a = l0.k2_2 { a3_2() }
}
