// Stand-in for Compose animation (an R8-merged lambda: AnimatedContent's per-target DisposableEffect, obfuscated name a1.f_2).
package a1

/** When [state]'s content leaves the composition, it is no longer among [visible] and its size is dropped from [scope]. */
@Suppress("UNUSED_PARAMETER")
class f_2(private val visible: v0.r_2<Any?>, private val state: Any?, private val scope: p.n_2, kind: Int) : (l0.g0) -> l0.f0_2 {
    override fun invoke(effect: l0.g0) = effect.onDispose {
        visible.remove(state)
        scope.c.remove(state)
    }
}
