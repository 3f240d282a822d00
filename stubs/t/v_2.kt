// Stand-in for Compose foundation (a holder of detectDragGestures' default lambda, obfuscated name t.v_2).
package t

object v_2 {
    /** shouldAwaitTouchSlop: a drag starts once the pointer has moved beyond touch slop. */
    @JvmField val g: () -> Boolean = { true }
}
