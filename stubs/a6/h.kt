// Stand-in for coil (coil.request.ImageRequest.Builder, obfuscated name a6.h).
package a6

import android.content.Context

/** Collects the data and size of a request; crossfade and the other options change nothing here. */
class h(context: Context) {
    /** The data: a drawable id, a `file:///android_asset/` path, a Uri. */
    @JvmField var c: Any? = null
    /** The size resolver (b6.e_2), or null. */
    @JvmField var m: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null

    fun data(data: Any?) = apply { c = data }
    fun c(resId: Int) = data(resId)
    fun crossfade(enable: Boolean) = this
    fun b() = crossfade(true)
    fun size(width: Int, height: Int) = apply { m = b6.e_2(b6.g_2(b6.a_2(width), b6.a_2(height))) }
    fun build() = (m as? b6.e_2)?.size.let { i_2(c, it?.width?.px ?: 0, it?.height?.px ?: 0) }
    fun a() = build()
}
