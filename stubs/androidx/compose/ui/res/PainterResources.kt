// Stand-in for Compose UI (androidx.compose.ui.res.painterResource).
package androidx.compose.ui.res

import android.graphics.BitmapFactory
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/** Decodes the drawable [id] with the current context's resources, once per call site and id. */
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(id) {
        val bitmap = BitmapFactory.decodeResource(context.resources, id)
        Painter(id, bitmap, if (bitmap == null) context.resources.getDrawable(id, context.theme) else null)
    }
}
