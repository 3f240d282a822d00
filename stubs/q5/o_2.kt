// Stand-in for coil-compose (coil.compose.AsyncImage, obfuscated name q5.o_2).
package q5

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object o_2 {
    /** AsyncImage(model, contentDescription, modifier, contentScale). */
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: x0.q_2?, contentScale: u1.k0_2?, composer: l0.p_2, changed: Int, mask: Int) =
        AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale ?: ContentScale.Fit)
}
