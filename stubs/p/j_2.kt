// Stand-in for Compose animation (AnimatedContentScope, obfuscated name p.j_2).
package p

/** The receiver of AnimatedContent's content; nothing is animated. */
class j_2
