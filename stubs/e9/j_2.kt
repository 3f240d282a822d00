// Stand-in for kotlin-stdlib (kotlin.coroutines.jvm.internal.SuspendLambda, obfuscated name e9.j_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package e9

import c9.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A real suspend lambda whose Java subclass writes `create` as [b] and `invokeSuspend` as [o]
 * (o gets the raw resume value: a result, or a failure that `ma.d_2.x` throws).
 */
abstract class j_2(arity: Int, completion: d_2?) : SuspendLambda(arity, completion), d_2 {
    abstract fun b(completion: d_2, value: Any?): d_2
    abstract fun o(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        b(completion as? d_2 ?: Completion(completion as Continuation<Any?>), value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)

    /**
     * Called by kotlinx (with a real scope and continuation) when it starts the block in place;
     * it overrides the Java `i(..)`, which casts its arguments to the short-name types.
     */
    fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as Continuation<*>) as j_2).o(Unit)

    private class Completion(delegate: Continuation<Any?>) : d_2, Continuation<Any?> by delegate
}
