// Stand-in for kotlin-stdlib (kotlin.Unit, obfuscated name y8.m_2).
package y8

/**
 * The "no value" result of Java lambdas. kotlin.Unit is a final object and Java declares
 * `y8.m_2 x = y8.m_2.a`, so [a] is the only instance of this class, not Unit itself;
 * Kotlin callers ignore the results of `-> Unit` functions, so they never look at it.
 */
class m_2 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        @JvmField val a = m_2()
    }
}
