/*
 * Builds a calibration card for three float settings (width, button height, bottom margin) and a
 * reset control, all inside one column with 12 by 10 padding and spacing of 6. The constructor
 * captures each current value together with the state object it comes from. On every call, f shows
 * a title, then for each setting a label with the value to three decimals followed by an m2_2.b
 * call that gets the value, a callback writing back to that state, and a fixed range. The
 * callbacks are kept by the composer and rebuilt only when their state changes.
 */
package app.coloring;

import i0.a3_2;
import i0.b3_2;
import i0.m2_2;
import i0.x2_2;

import java.util.Arrays;

public final class CalibrationCard implements l9.f_2 {
    /**
     * Each float is paired with the state declared after it: the float is what gets displayed and
     * passed on, and the state is what the callbacks write to and what decides when they are
     * rebuilt.
     */
    public final float $width;
    public final l0.c1_2 $widthState;
    public final float $height;
    public final l0.c1_2 $heightState;
    public final float $margin;
    public final l0.c1_2 $marginState;

    public CalibrationCard(float width, l0.c1_2 widthState, float height, l0.c1_2 heightState, float margin, l0.c1_2 marginState) {
        this.$width = width;
        this.$widthState = widthState;
        this.$height = height;
        this.$heightState = heightState;
        this.$margin = margin;
        this.$marginState = marginState;
    }

    @Override // l9.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped and are cast in order to scope, composer and an int
        // change mask, so a caller passing other types gets a ClassCastException.
        w.x_2 scope = (w.x_2) obj;
        l0.p_2 composer = (l0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        m9.k_2.e(scope, "$this$Card");
        // The body runs unless the mask's bits 1 and 16 read exactly 16 and composer.B() is true:
        // changed=17 gives 17&17=17, which runs the body, while changed=16 gives 16, so
        // composer.B() decides.
        if ((changed & 17) != 16 || !composer.B()) {
            x0.n_2 modifierCompanion = x0.n_2.f;
            x0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12, 10);
            w.w_2 columnMeasurePolicy = w.u.a(w.j_2.g(6), x0.b_2.r, composer, 6);
            int compositeKeyHash = composer.P;
            l0.k1_2 localMap = composer.m();
            x0.q_2 materializedModifier = x0.a_2.c(composer, paddedModifier);
            w1.j_2.d.getClass();
            w1.n_2 nodeFactory = w1.i_2.b;
            // Order matters: composer.Y(), then l(nodeFactory) when O is true or h0() otherwise,
            // then the policy, local map, key hash and modifier updates, all before any child is
            // emitted; the matching p(true) comes at the end of the body.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            l0.d_2.P(columnMeasurePolicy, composer, w1.i_2.e);
            l0.d_2.P(localMap, composer, w1.i_2.d);
            w1.h setCompositeKeyHash = w1.i_2.f;
            // The key hash is applied through a3.f_2.o when O is true or when the value from
            // composer.K() differs from compositeKeyHash.
            if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(compositeKeyHash))) {
                a3.f_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            l0.d_2.P(materializedModifier, composer, w1.i_2.c);
            l0.k2_2 typographyLocal = b3_2.a;
            f2.j0_2 titleStyle = ((a3_2) composer.k(typographyLocal)).i;
            // The title uses the typography's i style and a fixed color literal, while the three
            // value labels use the l style.
            x2_2.b("Calibracion popup (DEBUG)", null, e1.m0_2.d(4284099203L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
            Object[] widthArgs = {Float.valueOf(this.$width)};
            // The value gets three decimals in the default locale, so a width of 0.5 shows as
            // "Ancho: 0.500" and 0.4236 as "Ancho: 0.424".
            x2_2.b("Ancho: ".concat(String.format("%.3f", Arrays.copyOf(widthArgs, 1))), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((a3_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
            // Every callback block is wrapped in U with its own int key and closed by p(false);
            // adding or moving a block means keeping that pairing and giving it a distinct key.
            composer.U(-510977438);
            boolean widthChanged = composer.f(this.$widthState);
            Object widthCallback = composer.K();
            // A new FloatStateSetter is built and stored through e0 only when composer.f reports
            // the state changed or the value read back equals l0.l_2.a; otherwise the earlier
            // instance is reused.
            if (widthChanged || widthCallback == l0.l_2.a) {
                widthCallback = new FloatStateSetter(this.$widthState, 1);
                composer.e0(widthCallback);
            }
            composer.p(false);
            // The width range is 0.42 to 0.88, height 0.1 to 0.22 and margin 0.0 to 0.18; each
            // m2_2.b call gets the matching setter, tagged 1, 2 and 3.
            m2_2.b(this.$width, (l9.c_2) widthCallback, null, false, new r9.a_2(0.42f, 0.88f), null, null, composer, 0, 492);
            Object[] heightArgs = {Float.valueOf(this.$height)};
            x2_2.b("Altura boton: ".concat(String.format("%.3f", Arrays.copyOf(heightArgs, 1))), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((a3_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
            composer.U(-510956733);
            boolean heightChanged = composer.f(this.$heightState);
            Object heightCallback = composer.K();
            if (heightChanged || heightCallback == l0.l_2.a) {
                heightCallback = new FloatStateSetter(this.$heightState, 2);
                composer.e0(heightCallback);
            }
            composer.p(false);
            m2_2.b(this.$height, (l9.c_2) heightCallback, null, false, new r9.a_2(0.1f, 0.22f), null, null, composer, 0, 492);
            Object[] marginArgs = {Float.valueOf(this.$margin)};
            x2_2.b("Margen inferior: ".concat(String.format("%.3f", Arrays.copyOf(marginArgs, 1))), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((a3_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
            composer.U(-510935836);
            boolean marginChanged = composer.f(this.$marginState);
            Object marginCallback = composer.K();
            if (marginChanged || marginCallback == l0.l_2.a) {
                marginCallback = new FloatStateSetter(this.$marginState, 3);
                composer.e0(marginCallback);
            }
            composer.p(false);
            m2_2.b(this.$margin, (l9.c_2) marginCallback, null, false, new r9.a_2(0.0f, 0.18f), null, null, composer, 0, 492);
            composer.U(-510926890);
            // The non-short-circuit | makes all three states go through composer.f on every call,
            // so the reset action is rebuilt if any one of them changes.
            boolean anyChanged = composer.f(this.$widthState) | composer.f(this.$heightState) | composer.f(this.$marginState);
            Object resetCallback = composer.K();
            if (anyChanged || resetCallback == l0.l_2.a) {
                resetCallback = new ResetAdjustmentsAction(this.$widthState, this.$heightState, this.$marginState);
                composer.e0(resetCallback);
            }
            l9.a_2 resetAction = (l9.a_2) resetCallback;
            composer.p(false);
            // The reset action built above goes to i0.k1_2.a with a modifier from c_2.c at
            // fraction 1.0f and the content ComposableLambdas.lambda5.
            i0.k1_2.a(resetAction, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), false, null, null, null, null, ComposableLambdas.lambda5, composer, 805306416, 508);
            composer.p(true);
        } else {
            // When the body is skipped, composer.P() runs instead; both paths return y8.m_2.a.
            composer.P();
        }
        return y8.m_2.a;
    }
}
