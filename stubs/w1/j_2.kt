// Stand-in for Compose UI: ComposeUiNode (obfuscated name w1.j_2).
package w1

class j_2 {
    companion object {
        @JvmField val d = Any()
    }
}
