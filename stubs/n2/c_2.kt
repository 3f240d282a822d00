// Stand-in for an R8-merged lambda (a single grid item's content as an indexed one), obfuscated name n2.c_2.
package n2

/** Runs [content] (item scope, composer, changed) as an item content (item scope, index, composer, changed). */
class c_2(@JvmField val kind: Int, @JvmField val content: t0.a_2) : l9.g_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = content.f(p1, p3, p4)
}
