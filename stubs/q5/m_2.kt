// Stand-in for coil-compose (coil.compose.AsyncImagePainter, obfuscated name q5.m_2).
package q5

import android.content.Context
import android.graphics.Bitmap

/** A painter: [request] is the image to load, [bitmap] what was loaded (null before that or on failure). */
class m_2(@JvmField val context: Context) {
    @JvmField val request = l0.z0_2<a6.i_2?>(null)
    @JvmField val bitmap = l0.z0_2<Bitmap?>(null)
}
