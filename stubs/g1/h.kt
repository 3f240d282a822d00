// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.drawscope.Stroke, obfuscated name g1.h).
package g1

import android.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/** A stroke style; cap and join are Compose's ints, which are also the ordinals of Paint.Cap and Paint.Join. */
class h private constructor(val width: Float, val miter: Float, val cap: Int, val join: Int) {
    /** Java's $default form: mask bits 1, 2, 3 take the defaults miter 4, Butt, Miter. */
    constructor(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : this(
        width, if (mask and 2 != 0) 4f else miter, if (mask and 4 != 0) 0 else cap, if (mask and 8 != 0) 0 else join)

    /** Kotlin's Stroke(width =, cap =, join =). */
    constructor(width: Float, cap: StrokeCap, join: StrokeJoin) : this(width, 4f, cap.value, join.value)

    fun applyTo(paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = width
        paint.strokeMiter = miter
        paint.strokeCap = Paint.Cap.values()[cap]
        paint.strokeJoin = Paint.Join.values()[join]
    }
}
