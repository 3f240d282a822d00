// Stand-in for Compose animation (InfiniteTransition.TransitionAnimationState, obfuscated name q.f0_2).
package q

/** An animated float: its value is computed on each read. */
class f0_2(private val valueNow: () -> Float) : l0.j2_2<Float> {
    override val value: Float get() = valueNow()
}
