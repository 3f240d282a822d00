// Stand-in for lifecycle-common (Lifecycle.Event as the Java code sees it, obfuscated name androidx.lifecycle.n_2).
package androidx.lifecycle

/** The events of [Lifecycle.Event], in the same order, so an ordinal means the same event in both. */
enum class n_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
