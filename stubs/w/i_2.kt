// Stand-in for Compose foundation (an R8-merged alignment lambda for Arrangement.spacedBy, obfuscated name w.i_2).
package w

/** Only kept: the stand-in does not lay out, so the lambda is never run. */
class i_2(@JvmField val a: Int, @JvmField val b: Int)
