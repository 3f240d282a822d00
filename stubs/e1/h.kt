// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.ImageBitmap / AndroidImageBitmap, obfuscated name e1.h).
package e1

import android.graphics.Bitmap

class h(@JvmField val bitmap: Bitmap)
