// Stand-in for WorkManager (androidx.work.CoroutineWorker, members under their obfuscated names).
package androidx.work

import java.util.concurrent.CompletableFuture

/** A worker: [f] is its work, [k] the future that gets the work's outcome. */
abstract class CoroutineWorker {
    @JvmField val k = ResultFuture()

    /** doWork, as the startWork body calls it: no continuation is passed, so it returns its b5.m_2 result (or COROUTINE_SUSPENDED). */
    abstract fun f(): Any?

    /** The result future: i sets the result, j the failure. */
    class ResultFuture : CompletableFuture<b5.m_2>() {
        fun i(result: b5.m_2) { complete(result) }
        fun j(failure: Throwable) { completeExceptionally(failure) }
    }
}
