// Stand-in for androidx.core core-ktx (androidx.core.graphics.withTranslation).
package androidx.core.graphics

import android.graphics.Canvas

/** Runs [block] with the canvas translated by ([x], [y]), then restores it. */
inline fun Canvas.withTranslation(x: Float = 0f, y: Float = 0f, block: Canvas.() -> Unit) {
    val saved = save()
    translate(x, y)
    try { block() } finally { restoreToCount(saved) }
}
