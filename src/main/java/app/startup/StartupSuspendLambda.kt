/*
 * Runs one of three startup coroutine bodies over the stored scope and state, chosen by kind.
 * create ignores its value and copies scope, state and kind into a new instance with label 0, and
 * invoke runs that copy, so the CoroutineScope passed to invoke goes unused. Each body sets label
 * to 1 before its single suspending call, so a resume enters branch 1, which rethrows any failure
 * and otherwise returns Unit. Any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.startup

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda holding three bodies; kind selects the body, label holds the resume state.
class StartupSuspendLambda(
    @JvmField val scope: q1.c0_2,
    @JvmField val state: b0.o1_2,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> StartupSuspendLambda(scope, state, completion as Continuation<Any?>, 0)
        1 -> StartupSuspendLambda(scope, state, completion as Continuation<Any?>, 1)
        else -> StartupSuspendLambda(scope, state, completion as Continuation<Any?>, 2)
    }

    override fun invoke(receiverScope: CoroutineScope, completion: Continuation<Any?>): Any? = when (kind) {
        0 -> (create(receiverScope, completion) as StartupSuspendLambda).invokeSuspend(Result.success(Unit))
        1 -> (create(receiverScope, completion) as StartupSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> (create(receiverScope, completion) as StartupSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val finished = Unit
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (v9.x_2.e(b0.i1_2(scope, state, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return finished
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Kinds 1 and 2 both run their block through c5.s_2.g on the stored scope,
                        // differing only in the block.
                        if (c5.s_2.g(scope, b0.l1_2(state, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return finished
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Four callbacks come from state, two of them b0.k1_2 told apart by 0 and
                        // 1. The b0.j1_2 one is wrapped in b0.l2_2 and the first k1_2 one in
                        // r.i1_2, while the second k1_2 one and the b0.s0_2 one are passed as
                        // built.
                        val startCallback = b0.j1_2(state, 0)
                        val firstCallback = b0.k1_2(state, 0)
                        val secondCallback = b0.k1_2(state, 1)
                        val stateCallback = b0.s0_2(1, state)
                        t.y_2.a
                        val wrappedStart = b0.l2_2(4, startCallback)
                        val wrappedFirst = r.i1_2(3, firstCallback)
                        val holder = m9.u()
                        // t.w_2 gets t.v_2.g, a fresh m9.u holder and the callbacks in the order
                        // start, state, second, first, with null in the third and last positions.
                        if (c5.s_2.g(
                                scope,
                                t.w_2(t.v_2.g, holder, null, wrappedStart, stateCallback, secondCallback, wrappedFirst, null),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return finished
            }
        }
    }
}
