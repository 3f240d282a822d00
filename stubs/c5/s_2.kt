// Stand-in for R8-merged Compose statics (painterResource, awaitEachGesture), obfuscated name c5.s_2.
package c5

import androidx.compose.ui.res.painterResource

object s_2 {
    /** painterResource. */
    @JvmStatic fun O(resId: Int, composer: l0.p_2): j1.b_2 = painterResource(resId)
}
