// Stand-in for Compose foundation (LegacyTextFieldState, obfuscated name b0.h1_2).
package b0

/** A core text field's state: whether it has focus, and the input service its input session runs on (or null). */
class h1_2 {
    @JvmField var hasFocus = false
    @JvmField var inputSession: l2.x_2? = null

    /** hasFocus. */
    fun b() = hasFocus
}
