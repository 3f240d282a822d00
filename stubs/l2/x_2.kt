// Stand-in for Compose UI text (androidx.compose.ui.text.input.TextInputService, obfuscated name l2.x_2).
package l2

/** The input that typed text goes to: the shown [value] (a w_2), its [imeOptions] and [offsetMapping]; all null when none runs. */
class x_2 {
    var value: w_2? = null
        private set
    var imeOptions: m_2? = null
        private set
    var offsetMapping: q_2? = null
        private set

    fun startInput(value: w_2, imeOptions: m_2, offsetMapping: q_2) {
        this.value = value
        this.imeOptions = imeOptions
        this.offsetMapping = offsetMapping
    }

    fun stopInput() {
        value = null
        imeOptions = null
        offsetMapping = null
    }
}
