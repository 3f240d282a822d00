// Stand-in for Compose animation (androidx.compose.animation.AnimatedVisibilityScope, obfuscated name p.r_2).
package p

interface r_2
