// Stand-in for kotlin-stdlib (kotlin.jvm.functions.Function4, obfuscated name l9.g_2).
package l9

/**
 * Function4 whose body is [l]. Not generic, unlike a_2/c_2/f_2: Java classes extending
 * m9.l_2 (a Function<Any?>) also implement it, and Java forbids mixing that with a raw Function.
 */
fun interface g_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun l(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = l(p1, p2, p3, p4)
}
