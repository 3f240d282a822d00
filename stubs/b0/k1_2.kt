// Stand-in for Compose foundation (an R8-merged lambda: a text drag's onDragEnd / onDragCancel, obfuscated name b0.k1_2).
package b0

/** Kind 0 reports the drag's end (onStop), kind 1 its cancellation (onCancel). */
class k1_2(private val observer: o1_2, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) observer.onStop() else observer.onCancel()
}
