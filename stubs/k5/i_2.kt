// Stand-in for Compose foundation (LazyGridInterval, obfuscated name k5.i_2).
package k5

/** One interval of grid items: [item] is called (item scope, index, composer, changed) for each index; [key] gives an item's key. */
class i_2(@JvmField val key: ((Int) -> Any?)?, @JvmField val span: Any?, @JvmField val contentType: Any?, @JvmField val item: l9.g_2)
