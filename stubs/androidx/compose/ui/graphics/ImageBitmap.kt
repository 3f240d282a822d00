// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.ImageBitmap, implemented by e1.h).
package androidx.compose.ui.graphics

import android.graphics.Bitmap

typealias ImageBitmap = e1.h

fun Bitmap.asImageBitmap(): ImageBitmap = e1.h(this)
