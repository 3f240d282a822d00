// Stand-in for lifecycle-runtime-compose (LocalLifecycleOwner).
package androidx.lifecycle.compose

import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner = l0.k2_2<LifecycleOwner> { error("no lifecycle owner") }
