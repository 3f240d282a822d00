// Stand-in for lifecycle-common (LifecycleEventObserver as the Java code sees it, obfuscated name androidx.lifecycle.r_2).
package androidx.lifecycle

/** A real LifecycleEventObserver that hands each event on to d() as the [n_2] of the same ordinal. */
interface r_2 : LifecycleEventObserver {
    fun d(source: t_2, event: n_2)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        d(source as t_2, n_2.entries[event.ordinal])
}
