// Stand-in for kotlin-stdlib (kotlin.jvm.functions.Function3, obfuscated name l9.f_2).
package l9

/** Function3 whose body is [f]; Java implements it raw and passes it where Kotlin takes `(A, B, C) -> R`. */
fun interface f_2<P1, P2, P3, R> : (P1, P2, P3) -> R {
    fun f(p1: P1, p2: P2, p3: P3): R
    override fun invoke(p1: P1, p2: P2, p3: P3): R = f(p1, p2, p3)
}
