// Stand-in for Compose foundation (CursorAnimationState, obfuscated name d0.l_2).
package d0

/** The text cursor's blink: [alpha] is 1 while shown, 0 while hidden. */
class l_2 {
    @JvmField val alpha = l0.c1_2(0f)
}
