// Stand-in for Compose Material icons (androidx.compose.material.icons.filled: core and extended filled icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

/** An icon known by its name only: icons are shown as nodes, not drawn. */
private fun named(name: String) = k1.f_2("Filled.$name", emptyList())

val Icons.Filled.Add get() = named("Add")
val Icons.Filled.ArrowBack get() = named("ArrowBack")
val Icons.Filled.ArrowForward get() = named("ArrowForward")
val Icons.Filled.Check get() = named("Check")
val Icons.Filled.MoreVert get() = named("MoreVert")
val Icons.Filled.Edit get() = named("Edit")
val Icons.Filled.Brush get() = named("Brush")
val Icons.Filled.BorderColor get() = named("BorderColor")
val Icons.Filled.Colorize get() = named("Colorize")
val Icons.Filled.Title get() = named("Title")
