// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.painter.Painter, obfuscated name j1.b_2).
package j1

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/** A drawable resource as painterResource decoded it: a bitmap, or else the Drawable. */
class b_2(@JvmField val resId: Int, @JvmField val bitmap: Bitmap?, @JvmField val drawable: Drawable?)
