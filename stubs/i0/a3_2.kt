// Stand-in for Compose Material3 (androidx.compose.material3.Typography, obfuscated name i0.a3_2).
package i0

/** The two text styles the callers read, a title (i) and a body style (l); this TextStyle holds nothing. */
class a3_2 {
    @JvmField val i = f2.j0_2()
    @JvmField val l = f2.j0_2()
}
