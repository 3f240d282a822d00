// Stand-in for Compose Material3 (AppBarKt: CenterAlignedTopAppBar, obfuscated name i0.m_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier

object m_2 {
    /** CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    @JvmStatic fun a(
        title: t0.a_2, modifier: x0.q_2?, navigationIcon: t0.a_2, actions: t0.a_2, expandedHeight: Float,
        windowInsets: Any?, colors: Any?, composer: l0.p_2, changed: Int,
    ) = TopAppBar({ title.i(composer, 0) }, modifier ?: Modifier, { navigationIcon.i(composer, 0) }) { actions.f(this, composer, 0) }
}
