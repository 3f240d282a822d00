// Stand-in for Compose UI graphics (VectorKt: DefaultFillType, obfuscated name k1.h0_2).
package k1

object h0_2 {
    /** DefaultFillType: PathFillType.NonZero. */
    @JvmField val a = 0
}
