// Stand-in for kotlin-stdlib (kotlin.random.Random, obfuscated name p9.c_2).
package p9

import kotlin.random.Random

/** A kotlin Random whose [a] is nextFloat. */
abstract class c_2 : Random() {
    fun a(): Float = nextFloat()
}
