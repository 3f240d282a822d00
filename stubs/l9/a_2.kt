// Stand-in for kotlin-stdlib (kotlin.jvm.functions.Function0, obfuscated name l9.a_2).
package l9

/** Function0 whose body is [c]; Java implements it raw and passes it where Kotlin takes `() -> T`. */
fun interface a_2<R> : () -> R {
    fun c(): R
    override fun invoke(): R = c()
}
