// Stand-in for kotlin-stdlib (kotlin.random.Random.Default and its platform random, obfuscated name p9.d_2).
package p9

import kotlin.random.Random
import kotlin.random.asJavaRandom

object d_2 {
    /** Random.Default */
    @JvmField val f: c_2 = object : c_2() {
        override fun nextBits(bitCount: Int) = Random.nextBits(bitCount)
    }

    /** The platform side of Random.Default: [Platform.a] gives it as a java.util.Random. */
    @JvmField val g = Platform()

    class Platform {
        private val random = Random.asJavaRandom()
        fun a(): java.util.Random = random
    }
}
