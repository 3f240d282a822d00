// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Lambda, obfuscated name m9.l_2).
package m9

/** Base of the Java lambda classes; the real Lambda keeps the arity. */
abstract class l_2(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)
