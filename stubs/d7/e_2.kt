// Stand-in for Compose Material icons (the cached Filled.SaveAlt holder, obfuscated name d7.e_2).
package d7

object e_2 {
    /** The icon, built on first use by its caller. */
    @JvmField var c: k1.f_2? = null
}
