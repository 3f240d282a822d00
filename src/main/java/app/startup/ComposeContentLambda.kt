/*
 * Builds composable content for one of two kinds, reading inputs from the four stored fields and
 * from the composer passed second. Both kinds reuse values the same way. A value from composer.K()
 * is rebuilt and handed to composer.e0 only when it equals l0.l_2.a or when a key checked with
 * composer.h or composer.f reports a change. Kind 0 returns a modifier, and kind 1 runs content
 * and returns Unit.
 */
package app.startup

import kotlin.jvm.internal.Lambda

// Three-argument lambda holding two composable bodies; kind selects the body.
class ComposeContentLambda(
    @JvmField val animation: Any?,
    @JvmField val state: Any?,
    @JvmField val params: Any?,
    @JvmField val content: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiverValue: Any?, composerValue: Any?, changedValue: Any?): Any? = when (kind) {
        0 -> {
            val offsetMapping = content as l2.q_2
            val modifier = receiverValue as x0.q_2
            val composer = composerValue as l0.p_2
            (changedValue as Number).toInt()
            val selectionState = state as b0.h1_2
            val color = animation as e1.t0_2
            val fieldValue = params as l2.w_2
            val selection = fieldValue.b
            // Each composer.U here is matched by a composer.p(false): one inside whichever branch
            // runs and the final one before returning.
            composer.U(-84507373)
            var remembered = composer.K()
            val empty = l0.l_2.a
            if (remembered === empty) {
                remembered = d0.l_2()
                composer.e0(remembered)
            }
            val holder = remembered as d0.l_2
            // 16L is the unspecified value.
            val visible = color.a != 16L
            val modifierResult: x0.q_2
            // All four must hold to attach the drawing: composer.k(x1.e1_2.r) reports a(),
            // selectionState.b() holds, f2.i0_2.b accepts the selection, and color is set.
            // Otherwise x0.n_2.f is returned in place of the incoming modifier.
            if ((composer.k(x1.e1_2.r) as x1.q2_2).a() && selectionState.b() && f2.i0_2.b(selection) && visible) {
                composer.U(808320157)
                val text = fieldValue.a
                val range = f2.i0_2(selection)
                val holderChanged = composer.h(holder)
                var effect = composer.K()
                if (holderChanged || effect === empty) {
                    effect = BackgroundSuspendLambda(holder, null, 0)
                    composer.e0(effect)
                }
                l0.d_2.e(text, range, effect as Function2<Any?, Any?, Any?>, composer)
                // Any change among holder, offsetMapping, fieldValue, selectionState or color
                // rebuilds the b0.q1_2 draw block.
                val changed = composer.h(holder) or composer.h(offsetMapping) or composer.f(fieldValue) or
                    composer.h(selectionState) or composer.f(color)
                var drawBlock = composer.K()
                if (changed || drawBlock === empty) {
                    drawBlock = b0.q1_2(holder, offsetMapping, fieldValue, selectionState, color, 0)
                    composer.e0(drawBlock)
                }
                modifierResult = androidx.compose.ui.draw.a_2.c(modifier, drawBlock as Function1<Any?, Any?>)
                composer.p(false)
            } else {
                composer.U(809534830)
                composer.p(false)
                modifierResult = x0.n_2.f
            }
            composer.p(false)
            modifierResult
        }
        else -> {
            val scope = receiverValue as p.r_2
            val composer = composerValue as l0.p_2
            val flags = (changedValue as Number).toInt()
            val stateHolder = animation as v0.r_2<Any?>
            val transition = params as p.n_2
            // When neither the 2 nor the 4 bit of flags is set, 4 or 2 is added depending on
            // whether the scope check reports a change. That check uses composer.f if bit 8 is
            // clear and composer.h otherwise. For example, flags 16 with no change gives 18.
            val scopeFlags = if ((flags and 6) == 0) {
                flags or (if (if ((flags and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
            } else {
                flags
            }
            // 18 and 0x13 is 18, so in that case composer.B() decides whether composer.P() runs
            // instead of the body. Flags 0 with no change gives 2, which never skips.
            if ((scopeFlags and 0x13) == 18 && composer.B()) {
                composer.P()
            } else {
                val changed = composer.f(stateHolder) or composer.h(state) or composer.h(transition)
                var effect = composer.K()
                val empty = l0.l_2.a
                if (changed || effect === empty) {
                    effect = a1.f_2(stateHolder, state, transition, 6)
                    composer.e0(effect)
                }
                l0.d_2.d(scope, effect as Function1<Any?, Any?>, composer)
                val animations = transition.c
                animations.i(state, (scope as p.s_2).a)
                var remembered = composer.K()
                if (remembered === empty) {
                    remembered = p.j_2()
                    composer.e0(remembered)
                }
                val holder = remembered as p.j_2
                (content as t0.a_2).l(holder, state, composer, 0)
            }
            Unit
        }
    }
}
