// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.vector.ImageVector, obfuscated name k1.f_2).
package k1

/** A vector icon: its name (e.g. "Filled.Add") and its paths, each a list of path nodes. */
class f_2(val name: String, val paths: List<List<Any?>>) {
    override fun toString() = name
}
