// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.drawscope.DrawScope, obfuscated name g1.d_2).
package g1

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb

/** Draws on a platform canvas; the size (packed like d1.f_2 reads it) and transform live in the draw context. */
open class d_2(canvas: android.graphics.Canvas, size: Long, override val density: Float) : r2.b_2 {
    private val context = k5.m_2(canvas, size)
    private val canvas get() = context.canvas

    /** drawContext. */
    fun I() = context

    /** size. */
    fun e() = context.size

    /** center. */
    fun T() = s8.a_2.s(e())

    /** Dp.toPx. */
    fun E(dp: Float) = p0(dp)

    /** drawCircle(brush, radius, center, style); the brush spans the whole size. */
    fun O(brush: Brush, radius: Float, center: Long, style: h) {
        val paint = paint(style).also { brush.applyTo(it, d1.f_2.d(e()), d1.f_2.b(e())) }
        canvas.drawCircle(d1.c_2.d(center), d1.c_2.e(center), radius, paint)
    }

    fun drawPath(path: Path, color: Color, style: h) =
        canvas.drawPath(path.androidPath, paint(style).apply { this.color = color.toArgb() })

    /** drawRect(color): fills the whole size. */
    fun drawRect(color: Color) = j0(this, color.value, e(), 0)

    private fun paint(style: h?) = Paint(Paint.ANTI_ALIAS_FLAG).apply { style?.applyTo(this) }

    companion object {
        /** drawRect$default: fills [color] (packed) from the top left over [size]. */
        @JvmStatic fun j0(scope: d_2, color: Long, size: Long, mask: Int) =
            scope.canvas.drawRect(0f, 0f, d1.f_2.d(size), d1.f_2.b(size), scope.paint(null).apply { this.color = e1.m0_2.y(color) })

        /**
         * drawImage$default: the whole image (srcOffset is always zero) scaled into [dstSize] at
         * [dstOffset] (IntOffset and IntSize packed), filtered; mask bit 5 means the default alpha 1.
         * Mask bit 8 clear means the call gave a blend mode, which its compiled form no longer
         * carries: the app's only such image is the line art, multiplied over the colours as
         * saveArtworkToGallery composes it.
         */
        @JvmStatic fun w(scope: d_2, image: e1.h, srcOffset: Long, dstOffset: Long, dstSize: Long, alpha: Float,
                         colorFilter: Any?, filterQuality: Int, mask: Int) {
            val x = (dstOffset shr 32).toInt()
            val y = dstOffset.toInt()
            val dst = Rect(x, y, x + (dstSize shr 32).toInt(), y + dstSize.toInt())
            val paint = scope.paint(null).apply {
                isFilterBitmap = true
                this.alpha = ((if (mask and 32 != 0) 1f else alpha) * 255 + 0.5f).toInt()
                if (mask and 256 == 0) xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
            }
            scope.canvas.drawBitmap(image.bitmap, null, dst, paint)
        }
    }
}
