// Stand-in for kotlin-stdlib (kotlin.jvm.functions.Function1, obfuscated name l9.c_2).
package l9

/** Function1 whose body is [j]; Java implements it raw and passes it where Kotlin takes `(T) -> R`. */
fun interface c_2<P1, R> : (P1) -> R {
    fun j(p1: P1): R
    override fun invoke(p1: P1): R = j(p1)
}
