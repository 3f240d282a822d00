// Stand-in for Compose foundation (a holder of MagnifierNode's frame callback, obfuscated name r.i_2).
package r

object i_2 {
    /** The withFrameMillis callback: it does nothing, waiting for the frame is the point. */
    @JvmField val j: (Long) -> Unit = {}
}
