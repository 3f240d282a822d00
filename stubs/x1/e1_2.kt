// Stand-in for Compose UI: composition locals LocalDensity and LocalWindowInfo (obfuscated name x1.e1_2).
package x1

import androidx.compose.ui.platform.LocalView

object e1_2 {
    @JvmField val f = l0.k2_2<r2.b_2> { error("no density") }

    /** LocalWindowInfo: the window of LocalView. */
    @JvmField val r = l0.k2_2 { q2_2(LocalView.current) }
}
