// Stand-in for R8-merged Compose statics (Image(painter), Size.center, a cached icon), obfuscated name s8.a_2.
package s8

import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object a_2 {
    /** A cached icon (Filled.AddPhotoAlternate), built on first use by its caller. */
    @JvmField var a_3: k1.f_2? = null

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); alignment and alpha are not drawn. */
    @JvmStatic fun c(
        painter: j1.b_2, contentDescription: String?, modifier: x0.q_2?, alignment: Any?, contentScale: u1.k0_2?,
        alpha: Float, composer: l0.p_2, changed: Int, mask: Int,
    ) = Image(painter, contentDescription, modifier ?: Modifier, contentScale ?: ContentScale.Fit)

    /** Size.center: the packed Offset at the middle of a packed Size. */
    @JvmStatic fun s(size: Long) = ma.l_2.b(d1.f_2.d(size) / 2, d1.f_2.b(size) / 2)
}
