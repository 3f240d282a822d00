// Stand-in for Compose foundation (LazyGridItemScope, obfuscated name x.l_2).
package x

/** The receiver of every grid item's content. */
object l_2
