// Stand-in for Compose Material icons (androidx.compose.material.icons.Icons).
package androidx.compose.material.icons

object Icons {
    /** The filled icon set; its icons are extension values in androidx.compose.material.icons.filled. */
    object Filled
}
