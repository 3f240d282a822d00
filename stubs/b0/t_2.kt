// Stand-in for an R8-merged Compose lambda (a DisposableEffectResult, obfuscated name b0.t_2).
package b0

import android.view.View

/** Kind 5: lets the screen turn off again (undoes setKeepScreenOn(true)). */
class t_2(private val kind: Int, private val view: View) : l0.f0_2 {
    override fun a() {
        view.keepScreenOn = false
    }
}
