// Stand-in for an R8-merged lambda (a Runnable for Activity.runOnUiThread, obfuscated name b.o_2).
package b

import android.content.Context
import android.widget.Toast

/** Kind 8: shows the error of a failed gallery save as a short toast. */
class o_2(private val kind: Int, private val context: Context, private val error: Exception) : Runnable {
    override fun run() {
        Toast.makeText(context, "Error al guardar: ${error.message}", Toast.LENGTH_SHORT).show()
    }
}
