// Stand-in for coil (coil.size.RealSizeResolver, obfuscated name b6.e_2).
package b6

class e_2(@JvmField val size: g_2)
