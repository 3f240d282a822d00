// Stand-in for kotlin-stdlib (kotlin.jvm.functions.Function2, obfuscated name l9.e_2).
package l9

/**
 * Function2 whose body is [i]. Not generic, unlike a_2/c_2/f_2: a Java class extending
 * e9.j_2 (a Function<Any?>) also implements it, and Java forbids mixing that with a raw Function.
 */
fun interface e_2 : (Any?, Any?) -> Any? {
    fun i(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = i(p1, p2)
}
