// Stand-in for Compose foundation (a lazy grid span holder, obfuscated name x.h).
package x

/** Kept only: the stand-in does not lay out, so spans are never used. */
object h {
    @JvmField val h = this
}
