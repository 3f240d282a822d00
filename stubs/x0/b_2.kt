// Stand-in for Compose UI (the Alignment constants of Alignment.Companion, obfuscated name x0.b_2).
package x0

object b_2 {
    @JvmField val f = i_2("TopStart")
    @JvmField val h = i_2("TopEnd")
    @JvmField val i = i_2("CenterStart")
    @JvmField val j = i_2("Center")
    @JvmField val l = i_2("BottomStart")
    @JvmField val m = i_2("BottomCenter")
    @JvmField val n = i_2("BottomEnd")
    @JvmField val o = h("Top")
    @JvmField val p = h("CenterVertically")
    @JvmField val r = g_2("Start")
    @JvmField val s = g_2("CenterHorizontally")
}
