// Stand-in for kotlinx-coroutines (ChildCancelledException, obfuscated name z9.k_2).
package z9

import java.util.concurrent.CancellationException

class k_2(message: String) : CancellationException(message)
