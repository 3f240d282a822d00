// Stand-in for Compose UI: AndroidCompositionLocals_androidKt, LocalContext in its two Java spellings.
package androidx.compose.ui.platform

import android.content.Context

object AndroidCompositionLocals_androidKt {
    @JvmField val b = l0.k2_2<Context> { error("no context") }
    @JvmStatic fun c(): l0.k2_2<Context> = b
}
