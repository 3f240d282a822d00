// Stand-in for Compose UI: ComposeUiNode.Companion, its constructor and setters (obfuscated name w1.i_2).
package w1

import androidx.compose.ui.node.LayoutNode

/** Fields b..f and methods a()..e() name the same five things in two spellings. */
object i_2 {
    @JvmField val b = n_2 { LayoutNode("Layout") }
    @JvmField val c = h { node, v -> node.modifier = v as x0.q_2 }
    @JvmField val d = h { _, _ -> }
    @JvmField val e = h { node, v -> node.policy = v; (v as? u1.h0_2)?.let { node.kind = it.kind } }
    @JvmField val f = h { _, _ -> }

    @JvmStatic fun a(): n_2 = b
    @JvmStatic fun b(): h = f
    @JvmStatic fun c(): h = e
    @JvmStatic fun d(): h = c
    @JvmStatic fun e(): h = d
}
