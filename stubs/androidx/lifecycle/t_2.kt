// Stand-in for lifecycle-common (LifecycleOwner as the Java code sees it, obfuscated name androidx.lifecycle.t_2).
package androidx.lifecycle

/** A LifecycleOwner whose e() (getLifecycle) gives a() addObserver and b() removeObserver. */
interface t_2 : LifecycleOwner {
    fun e(): Observers = Observers(lifecycle)

    class Observers(private val lifecycle: Lifecycle) {
        fun a(observer: LifecycleObserver) = lifecycle.addObserver(observer)
        fun b(observer: LifecycleObserver) = lifecycle.removeObserver(observer)
    }
}
