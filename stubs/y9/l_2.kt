// Stand-in for kotlinx-coroutines (a flow internals holder, obfuscated name y9.l_2).
package y9

/** The caller reads [a] only to initialise this class; it holds nothing. */
object l_2 {
    @JvmField val a = Unit
}
