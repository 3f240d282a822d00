// Stand-in for Compose foundation (a drag gesture holder, obfuscated name t.y_2).
package t

/** The caller reads [a] only to initialise this class; it holds nothing. */
object y_2 {
    @JvmField val a = Unit
}
