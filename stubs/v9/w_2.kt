// Stand-in for kotlinx-coroutines (kotlinx.coroutines.CoroutineScope, obfuscated name v9.w_2).
package v9

import kotlinx.coroutines.CoroutineScope

/** Only a cast target in Java; real scopes do not implement it (e9.j_2.invoke keeps them away from that cast). */
interface w_2 : CoroutineScope
