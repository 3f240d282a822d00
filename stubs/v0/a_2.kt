// Stand-in for an R8-merged lambda (a lazy grid items content-type mapper), obfuscated name v0.a_2.
package v0

/** Kept only: content types are not used by a grid that composes every item. */
class a_2(@JvmField val kind: Int, @JvmField val items: Any?)
