// Stand-in for an R8-merged Compose lambda (a DisposableEffectResult, obfuscated name b0.y1).
package b0

import androidx.lifecycle.LifecycleObserver

/** Kind 6: removes the observer from the owner's lifecycle when the effect leaves the composition. */
class y1(private val kind: Int, private val owner: androidx.lifecycle.t_2, private val observer: LifecycleObserver) : l0.f0_2 {
    override fun a() {
        owner.e().b(observer)
    }
}
