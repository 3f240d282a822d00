// Stand-in for Compose animation (AnimatedVisibilityScopeImpl, obfuscated name p.s_2).
package p

/** [a] is the content's target size (an IntSize packed as r2.j_2 holds it). */
class s_2(@JvmField val a: Long) : r_2
