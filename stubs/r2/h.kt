// Stand-in for Compose UI unit (IntOffset, obfuscated name r2.h).
package r2

/** An IntOffset boxed over its packed long: x in the high 32 bits, y in the low 32. */
class h(@JvmField val a: Long)
