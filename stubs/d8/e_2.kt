// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.Shape, obfuscated name d8.e_2).
package d8

/** Every shape of this stand-in is an a0.d_2 (rounded corners; 0 = rectangle). */
interface e_2
