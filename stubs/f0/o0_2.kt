// Stand-in for Compose foundation (TextFieldSelectionManager, obfuscated name f0.o0_2).
package f0

/** A text field's shown value (j()) and its offset mapping [b]. */
class o0_2(private val value: l2.w_2, @JvmField val b: l2.q_2) {
    /** value. */
    fun j() = value
}
