// Stand-in for an R8-merged lambda (AnimatedContent's transitionSpec), obfuscated name t9.l_2.
package t9

/** Kept only: AnimatedContent switches its content at once and never asks for a transition. */
class l_2(@JvmField val kind: Int) : l9.c_2<Any?, Any?> {
    override fun j(p1: Any?): Any? = null
}
