// Stand-in for coil (coil.request.ImageRequest, obfuscated name a6.i_2).
package a6

import android.content.Context

/** What to load and the size to decode it at (0 = not given); equal requests decode once. */
data class i_2(val data: Any?, val width: Int, val height: Int) {
    companion object {
        /** `ImageRequest.Builder(context)`. */
        fun Builder(context: Context) = h(context)
    }
}
