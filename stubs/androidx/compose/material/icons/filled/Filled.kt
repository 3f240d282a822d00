// Stand-in for Compose Material icons (androidx.compose.material.icons.filled: core and extended filled icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

/** An icon known by its name only: icons are shown as nodes, not drawn. */
private fun named(name: String) = k1.f_2("Filled.$name", emptyList())

val Icons.Filled.Edit get() = named("Edit")
val Icons.Filled.Brush get() = named("Brush")
val Icons.Filled.BorderColor get() = named("BorderColor")
val Icons.Filled.Colorize get() = named("Colorize")
val Icons.Filled.Title get() = named("Title")
