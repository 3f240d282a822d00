// Stand-in for an R8-merged lambda (a lazy grid item span), obfuscated name x.p_2.
package x

/** Kept only: the stand-in does not lay out, so spans are never used. */
class p_2(@JvmField val kind: Int, @JvmField val arg: Int)
