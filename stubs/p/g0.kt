// Stand-in for R8-outlined helpers (data-class hash steps, Compose withTransform's restore), obfuscated name p.g0.
package p

object g0 {
    /** Hash step: (value's hash + acc) * factor. */
    @JvmStatic fun a(value: Float, acc: Int, factor: Int) = (value.hashCode() + acc) * factor
    @JvmStatic fun b(acc: Int, factor: Int, value: Long) = (value.hashCode() + acc) * factor
    @JvmStatic fun c(acc: Int, factor: Int, value: Boolean) = (value.hashCode() + acc) * factor

    /** The end of withTransform: restores the canvas and the size saved before the transform. */
    @JvmStatic fun h(context: k5.m_2, size: Long) {
        context.canvas.restore()
        context.size = size
    }
}
