// Stand-in for Jetpack Compose runtime-saveable (rememberSaveable).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.currentComposer

/** Remembered like `remember`; nothing here outlives the activity. */
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T =
    currentComposer.rememberKeyed(init.javaClass, inputs, init)
