// Stand-in for kotlinx-coroutines (kotlinx.coroutines.Dispatchers holder, obfuscated name v9.e0_2).
package v9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object e0_2 {
    /** Dispatchers.IO */
    @JvmField val a: CoroutineDispatcher = Dispatchers.IO
}
