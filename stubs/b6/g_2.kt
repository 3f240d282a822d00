// Stand-in for coil (coil.size.Size, obfuscated name b6.g_2).
package b6

class g_2(@JvmField val width: a_2, @JvmField val height: a_2)
