// Stand-in for Compose Material3 (AndroidMenu_androidKt: DropdownMenu, DropdownMenuItem, obfuscated name i0.e_2).
@file:Suppress("UNUSED_PARAMETER")

package i0

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem

object e_2 {
    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, .., containerColor, tonalElevation, shadowElevation, content). */
    @JvmStatic fun a(
        expanded: Boolean, onDismissRequest: l9.a_2<*>, modifier: x0.q_2, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: t0.a_2,
        composer: l0.p_2, changed: Int,
    ) = DropdownMenu(expanded, { onDismissRequest.c() }, modifier) { content.f(this, composer, 0) }

    /** DropdownMenuItem(text, onClick, modifier, enabled, ..); mask bit 5 set = enabled defaulted (true). */
    @JvmStatic fun b(
        text: t0.a_2, onClick: l9.a_2<*>, modifier: x0.q_2, enabled: Boolean, colors: Any?, contentPadding: Any?,
        composer: l0.p_2, changed: Int, mask: Int,
    ) = DropdownMenuItem({ text.i(composer, 0) }, { onClick.c() }, modifier, enabled || (mask and 32) != 0)
}
