// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.drawscope: DrawScope, Stroke, withTransform, ContentDrawScope).
package androidx.compose.ui.graphics.drawscope

import android.graphics.Canvas

typealias DrawScope = g1.d_2
typealias Stroke = g1.h

/** Runs [drawBlock] under the transform that [transformBlock] sets, then restores the canvas. */
fun DrawScope.withTransform(transformBlock: androidx.lifecycle.e0_2.() -> Unit, drawBlock: DrawScope.() -> Unit) {
    val context = I()
    val size = context.p()
    context.i().k()
    try {
        context.g.transformBlock()
        drawBlock()
    } finally {
        p.g0.h(context, size)
    }
}

/** The scope of a drawWithContent block: drawContent() draws the rest of the node. */
class ContentDrawScope(canvas: Canvas, size: Long, density: Float, private val content: () -> Unit) :
    g1.d_2(canvas, size, density) {
    fun drawContent() = content()
}
