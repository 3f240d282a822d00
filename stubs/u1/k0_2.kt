// Stand-in for Compose UI layout (androidx.compose.ui.layout.ContentScale, obfuscated name u1.k0_2).
package u1

class k0_2(private val name: String) {
    override fun toString() = name

    companion object {
        val Fit = k0_2("Fit")
        val Crop = k0_2("Crop")
    }
}
