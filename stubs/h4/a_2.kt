// Stand-in for an R8-merged Compose lambda (an empty click action, obfuscated name h4.a_2).
package h4

/** Does nothing: a click target that swallows clicks (the tool panel frame over its backdrop). */
class a_2(private val kind: Int) : l9.a_2<Any?> {
    override fun c(): Any? = y8.m_2.a
}
