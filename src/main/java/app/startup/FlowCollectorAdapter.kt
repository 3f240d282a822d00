/*
 * Receives flow values and handles them by kind, using the four stored fields as state. Kind 0
 * forwards a Boolean to b0.e1_2. Kind 1 keeps counts in three Ref.IntRef cells and mirrors whether
 * each is positive onto an r.r_2, and kind 2 replaces the job started for the previous value.
 * Kinds 1 and 2 keep their state in Ref cells supplied by the creator, so successive emits build
 * on each other.
 */
package app.startup

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// Flow collector holding three bodies; kind selects the body.
class FlowCollectorAdapter(
    @JvmField val stateA: Any?,
    @JvmField val stateB: Any?,
    @JvmField val stateC: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // b0.e1_2.j runs only when value is true and selectionState.b() holds; every other
            // case calls b0.e1_2.g.
            0 -> {
                val enabled = value as Boolean
                val fieldState = stateC as f0.o0_2
                val selectionState = stateA as b0.h1_2
                if (enabled) {
                    if (selectionState.b()) {
                        b0.e1_2.j(stateB as l2.x_2, selectionState, fieldState.j(), target as l2.m_2, fieldState.b)
                    } else {
                        b0.e1_2.g(selectionState)
                    }
                } else {
                    b0.e1_2.g(selectionState)
                }
            }
            1 -> {
                val interaction = value as v.h
                val tertiaryCount = stateC as Ref.IntRef
                val secondaryCount = stateB as Ref.IntRef
                val primaryCount = stateA as Ref.IntRef
                // Each matched type moves one counter: v.k_2 raises the first and v.l_2 or v.j_2
                // lower it, v.f_2 and v.g_2 raise and lower the second, and v.d_2 and v.e_2 do the
                // same for the third. Other types change nothing, but the flags are still
                // recomputed.
                var matched = interaction is v.k_2
                if (matched) {
                    primaryCount.element++
                } else {
                    matched = interaction is v.l_2
                    if (matched) {
                        primaryCount.element--
                    } else {
                        matched = interaction is v.j_2
                        if (matched) {
                            primaryCount.element--
                        } else {
                            matched = interaction is v.f_2
                            if (matched) {
                                secondaryCount.element++
                            } else {
                                matched = interaction is v.g_2
                                if (matched) {
                                    secondaryCount.element--
                                } else {
                                    matched = interaction is v.d_2
                                    if (matched) {
                                        tertiaryCount.element++
                                    } else {
                                        matched = interaction is v.e_2
                                        if (matched) {
                                            tertiaryCount.element--
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A flag is true only while its count is above zero, so a decrement before any
                // increment leaves a negative count and the flag false.
                val primaryValue = primaryCount.element
                val primaryActive = primaryValue > 0
                val secondaryValue = secondaryCount.element
                val isLoading = secondaryValue > 0
                val tertiaryValue = tertiaryCount.element
                val containsErrors = tertiaryValue > 0
                val targetNode = target as r.r_2
                // Flags are written only when they differ, and w1.f_2.m runs once per emit if any
                // flipped. Trace: v.k_2 takes the first count to 1, sets t and calls m, and
                // another v.k_2 gives 2 with no call. v.l_2 then v.j_2 return it to 0, and only
                // the last of these clears t and calls m.
                val primaryChanged = targetNode.t != primaryActive
                if (primaryChanged) {
                    targetNode.t = primaryActive
                }
                val changedSoFar = false or primaryChanged
                val secondaryChanged = targetNode.u != isLoading
                if (secondaryChanged) {
                    targetNode.u = isLoading
                }
                val changedBefore = changedSoFar or secondaryChanged
                val tertiaryChanged = targetNode.v != containsErrors
                if (tertiaryChanged) {
                    targetNode.v = containsErrors
                }
                val anyChanged = changedBefore or tertiaryChanged
                if (anyChanged) {
                    w1.f_2.m(targetNode)
                }
            }
            else -> {
                // The job from the previous emit is cancelled with a z9.k_2 and joined, so it has
                // finished before the next one is started. On the first emit the Ref holds null
                // and nothing is cancelled.
                val previousJob = stateA as Ref.ObjectRef<Any?>
                val job = previousJob.element as Job?
                if (job != null) {
                    job.cancel(z9.k_2("Child of the scoped flow was cancelled"))
                    job.join()
                }
                previousJob.element = v9.x_2.p(
                    stateB as CoroutineScope,
                    null,
                    z9.h(stateC as z9.j_2, target as FlowCollector<Any?>, value, null),
                    1
                )
            }
        }
    }
}
