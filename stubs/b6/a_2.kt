// Stand-in for coil (coil.size.Dimension.Pixels, obfuscated name b6.a_2).
package b6

class a_2(@JvmField val px: Int)
