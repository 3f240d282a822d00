// Stand-in for Compose foundation (the DefaultDebugIndication node, obfuscated name r.r_2).
package r

/** Draws the indication of [s]'s interactions: pressed [t], hovered [u], focused [v]. */
class r_2(@JvmField val s: v.i_2) {
    @JvmField var t = false
    @JvmField var u = false
    @JvmField var v = false
}
