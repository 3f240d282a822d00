// Stand-in for coil-compose (the collector of AsyncImagePainter's loads, obfuscated name q5.i_2).
package q5

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

/** Gives each loaded bitmap to [painter]. */
class i_2(private val painter: m_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        painter.bitmap.value = value as Bitmap?
    }
}
