// Stand-in for Compose foundation (androidx.compose.foundation.Image).
package androidx.compose.foundation

import android.graphics.Bitmap
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierElement

/** The image a node shows: its bitmap (null when there is none or decoding failed) and its source. */
class ImageElement(val bitmap: Bitmap?, val source: Any?, contentScale: ContentScale) : ModifierElement("image", contentScale)

/** Emits an image node of [kind] described by [contentDescription], holding [image]. */
internal fun emitImage(kind: String, contentDescription: String?, modifier: Modifier, image: ImageElement) {
    val c = currentComposer
    val node = c.startNode(kind, kind)
    node.modifier = x0.a_2.c(c, modifier).then(image)
    node.description = contentDescription
    c.endNode()
}


fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    emitImage("Image", contentDescription, modifier, ImageElement(painter.bitmap, painter, contentScale))
