// Stand-in for kotlin-stdlib (kotlin.text.StringsKt, obfuscated name u9.f_2).
package u9

object f_2 {
    /** isBlank */
    @JvmStatic fun Z(text: CharSequence): Boolean = text.isBlank()
}
