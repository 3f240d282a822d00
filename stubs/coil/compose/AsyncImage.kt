// Stand-in for coil-compose (coil.compose.AsyncImage).
package coil.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.ImageElement
import androidx.compose.foundation.emitImage
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import java.io.InputStream

/** Decodes [model] (an ImageRequest or its data) right away with the platform; the node keeps the bitmap, or null. */
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    val context = LocalContext.current
    val request = model as? ImageRequest ?: ImageRequest(model, 0, 0)
    val bitmap = remember(request) { decode(context, request) }
    emitImage("AsyncImage", contentDescription, modifier, ImageElement(bitmap, request, contentScale))
}

private const val ASSETS = "file:///android_asset/"
/** The longest side decoded when the request gives no size. */
private const val DEFAULT_SIZE = 512

/** A drawable id through Resources, an asset path through AssetManager, any other Uri through ContentResolver. */
internal fun decode(context: Context, request: ImageRequest): Bitmap? {
    val data = request.data
    val open: () -> InputStream? = when {
        data is Int -> { { context.resources.openRawResource(data) } }
        data is String && data.startsWith(ASSETS) -> { { context.assets.open(data.removePrefix(ASSETS)) } }
        data is String || data is Uri -> { { context.contentResolver.openInputStream(data as? Uri ?: Uri.parse(data as String)) } }
        else -> return null
    }
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val width = if (request.width > 0) request.width else DEFAULT_SIZE
        val height = if (request.height > 0) request.height else DEFAULT_SIZE
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        open()?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
    } catch (e: Exception) {
        null
    }
}
