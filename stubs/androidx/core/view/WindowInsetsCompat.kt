// Stand-in for androidx.core (androidx.core.view.WindowInsetsCompat).
package androidx.core.view

import android.os.Build
import android.view.WindowInsets

class WindowInsetsCompat private constructor() {
    object Type {
        /** The platform's system bars types (API 30+); 0 below, where nothing uses it. */
        @JvmStatic fun systemBars(): Int = if (Build.VERSION.SDK_INT >= 30) WindowInsets.Type.systemBars() else 0
    }
}
