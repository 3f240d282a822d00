// Stand-in for kotlin-stdlib (kotlin.coroutines.Continuation, obfuscated name c9.d_2).
package c9

import kotlin.coroutines.Continuation

/** The continuation type the Java suspend lambdas are written against. */
interface d_2 : Continuation<Any?>
