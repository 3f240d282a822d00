// Stand-in for Compose UI layout (androidx.compose.ui.layout.MeasurePolicy, obfuscated name u1.h0_2).
package u1

/** A measure policy: nothing is measured; it names the layout (the node kind) and its settings. */
interface h0_2 {
    val kind: String
}
