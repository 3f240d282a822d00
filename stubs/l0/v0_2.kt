// Stand-in for Jetpack Compose runtime (an R8-merged lambda: withFrameMillis' callback wrapper, obfuscated name l0.v0_2).
package l0

/** The withFrameNanos callback that calls [callback] (a `(Long) -> Any?`) with the frame time in milliseconds. */
@Suppress("UNUSED_PARAMETER")
class v0_2(private val callback: Any?, kind: Int) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? = (callback as (Long) -> Any?)(frameTimeNanos / 1_000_000)
}
