// Stand-in for R8-merged statics (Compose Dialog, IntOffset packing, kotlin ResultKt.throwOnFailure), obfuscated name ma.d_2.
package ma

object d_2 {
    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic fun a(onDismissRequest: l9.a_2<*>, properties: Any?, content: t0.a_2, composer: l0.p_2, changed: Int) =
        androidx.compose.ui.window.Dialog({ onDismissRequest.c() }) { content.i(composer, 0) }

    /** IntOffset(x, y) packed into a long. */
    @JvmStatic fun b(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** throwOnFailure: [result] is the raw value a coroutine resumes with; a failure holder is thrown. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun x(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
