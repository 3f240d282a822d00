/*
 * Runs one of nine coroutine bodies from a single class. create copies receiver and kind into a
 * fresh instance bound to the caller's continuation. invoke runs that copy from the start, and
 * invokeSuspend switches first on kind and then on label. Kinds 0 to 7 set label before each
 * suspending call, so a resume re-enters the matching branch, where getOrThrow rethrows any
 * failure. Kind 8 keeps a fixed index in label and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.startup

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// Suspend lambda holding nine bodies; kind selects the body, label holds the resume state.
class BackgroundSuspendLambda(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * For kinds 0 to 6, 0 means not started and 1 means resumed after the single suspending call,
     * and kind 7 also uses 2. Any other value makes those kinds throw IllegalStateException.
     */
    @JvmField
    var label = 0

    // Kind 8 carries its index in the label field.
    constructor(owner: x.y_2, index: Int, completion: Continuation<Any?>?) : this(owner, completion, 8) {
        label = index
    }

    /**
     * Ignores value. Kinds 0 to 7 get a new instance with label 0, so every run starts at the top.
     * Any other kind, negative ones included, goes through the secondary constructor, which
     * carries label over and requires receiver to be an x.y_2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> BackgroundSuspendLambda(receiver, completion as Continuation<Any?>, 0)
        1 -> BackgroundSuspendLambda(receiver, completion as Continuation<Any?>, 1)
        2 -> BackgroundSuspendLambda(receiver, completion as Continuation<Any?>, 2)
        3 -> BackgroundSuspendLambda(receiver, completion as Continuation<Any?>, 3)
        4 -> BackgroundSuspendLambda(receiver, completion as Continuation<Any?>, 4)
        5 -> BackgroundSuspendLambda(receiver, completion as Continuation<Any?>, 5)
        6 -> BackgroundSuspendLambda(receiver, completion as Continuation<Any?>, 6)
        7 -> BackgroundSuspendLambda(receiver, completion as Continuation<Any?>, 7)
        else -> BackgroundSuspendLambda(receiver as x.y_2, label, completion as Continuation<Any?>)
    }

    /**
     * Kinds 0 to 6 return invokeSuspend's result, either Unit or COROUTINE_SUSPENDED. Kind 7's
     * body exits only by suspending or throwing, so the marker is returned directly. Kind 8's body
     * always completes, so Unit is returned.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? = when (kind) {
        0, 1, 2, 3, 4, 5, 6 ->
            (create(value, completion) as BackgroundSuspendLambda).invokeSuspend(Result.success(Unit))
        7 -> {
            (create(value, completion) as BackgroundSuspendLambda).invokeSuspend(Result.success(Unit))
            COROUTINE_SUSPENDED
        }
        else -> {
            (create(value, completion) as BackgroundSuspendLambda).invokeSuspend(Result.success(Unit))
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val finished = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // label becomes 1 before d0.k_2 over the receiver is passed to v9.x_2.e, so a
            // suspension there resumes in branch 1, which only rethrows a failure.
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = receiver as d0.l_2
                        label = 1
                        val block = d0.k_2(holder, null, 0)
                        if (v9.x_2.e(block, this) === COROUTINE_SUSPENDED) {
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
                // Failures are reported to worker.k rather than thrown: a Throwable from
                // worker.f(), from the resumed result or from future.i goes to future.j, and the
                // body still returns Unit.
                val worker = receiver as CoroutineWorker
                val future = worker.k
                val workResult: Any? = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val started = try {
                            label = 1
                            worker.f()
                        } catch (throwable: Throwable) {
                            future.j(throwable)
                            return finished
                        }
                        if (started === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        started
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (throwable: Throwable) {
                        future.j(throwable)
                        return finished
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // A value that is not a b5.m_2 fails the cast here and is reported through
                    // future.j as well.
                    future.i(workResult as b5.m_2)
                } catch (throwable: Throwable) {
                    future.j(throwable)
                }
                return finished
            }
            // Waits on v9.x_2.f with 16L, then calls the receiver with the current
            // System.nanoTime() and returns its result, which need not be Unit.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (v9.x_2.f(16L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val onFrame = receiver as (Long) -> Any?
                val nanoTime = System.nanoTime()
                return onFrame(nanoTime)
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val node = receiver as q1.c0_2
                        // The block comes from node.u and is called with the node itself as first
                        // argument and this lambda as continuation.
                        val block = node.u as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(node, this) === COROUTINE_SUSPENDED) {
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
            4 -> {
                val owner = receiver as q5.m_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // b0.n_2(24, owner) is wrapped by l0.d_2.Q and combined in z9.j_2 with a
                        // y9.k_2 around b0.p0_2(owner). The body finishes only after collecting
                        // into q5.i_2(owner) has returned or resumed.
                        val upstream = l0.d_2.Q(b0.n_2(24, owner))
                        val transformer = b0.p0_2(owner, null, 14)
                        y9.l_2.a
                        val transformBlock = y9.k_2(transformer, null)
                        val flow: z9.f_2 = z9.j_2(transformBlock, upstream, EmptyCoroutineContext, -2, 1)
                        val collector = q5.i_2(owner)
                        label = 1
                        if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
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
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The counters belong to this run and are shared with a kind-1
                        // FlowCollectorAdapter. They accumulate across emissions of one collection
                        // but start at zero on every new invoke.
                        val primaryCount = Ref.IntRef()
                        val secondaryCount = Ref.IntRef()
                        val tertiaryCount = Ref.IntRef()
                        val node = receiver as r.r_2
                        val flow = node.s.a
                        val collector = FlowCollectorAdapter(primaryCount, secondaryCount, tertiaryCount, node, 1)
                        label = 1
                        // Collecting this flow never completes normally.
                        y9.v_2.k(flow, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return finished
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val node = receiver as r.x_2
                        label = 1
                        if (o1.c_2.v(node, null, this) === COROUTINE_SUSPENDED) {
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
            7 -> {
                val owner = receiver as r.p0_2
                // Resuming at label 1 means the channel await just returned, so the top-level
                // await is skipped. Resuming at label 2 calls d() on owner.x and then reaches the
                // channel await, the same point the loop would continue from.
                var awaitChannel = true
                when (label) {
                    0 -> {
                        result.getOrThrow()
                    }
                    1 -> {
                        result.getOrThrow()
                        awaitChannel = false
                    }
                    2 -> {
                        result.getOrThrow()
                        val pending = owner.x
                        if (pending != null) {
                            (pending as r.b1_2).d()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (awaitChannel) {
                    val channel = owner.C
                    if (channel != null) {
                        label = 1
                        if (channel.o(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Loops until one of the awaits suspends.
                while (true) {
                    // When owner.x is set, each pass awaits l0.d_2.D(context).p under label 2,
                    // then calls d() on owner.x if it is still set. It then awaits owner.C under
                    // label 1 when present. A pass where neither await suspends just repeats.
                    if (owner.x != null) {
                        val callback = r.i_2.j
                        label = 2
                        if (l0.d_2.D(context).p(l0.v0_2(callback, 0), this) === suspended) {
                            return suspended
                        }
                        val pending = owner.x
                        if (pending != null) {
                            (pending as r.b1_2).d()
                        }
                    }
                    val channel = owner.C
                    if (channel != null) {
                        label = 1
                        if (channel.o(this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            else -> {
                // With index 3, owner.k.c() is skipped only if positions.b reports 3 and
                // positions.c reports 0; if positions.c reports 5, it is called. Either way
                // positions.g(3, 0) runs next, positions.d is cleared and a non-null owner.h_2
                // gets k().
                result.getOrThrow()
                val owner = receiver as x.y_2
                val index = label
                val positions = owner.b
                if ((positions.b as l0.d1_2).g() != index || (positions.c as l0.d1_2).g() != 0) {
                    owner.k.c()
                }
                positions.g(index, 0)
                positions.d = null
                val node = owner.h_2
                node?.k()
                return finished
            }
        }
    }
}
