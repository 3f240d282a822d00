/*
 * Draws the save item's label as a row holding a circle box of size 38 and a text column. The
 * circle's colour follows isChecked(savingState). Inside the circle, a progress indicator shows
 * while savingState holds true, and a save icon shows otherwise. The same Boolean picks the
 * column's status text under "Guardar". The row, box and column are opened with the same sequence
 * of composer calls and closed by composer.p(true) in reverse order.
 */
package app.coloring;

import i0.x2_2;

public final class SaveButtonContent implements l9.e_2 {
    public final l0.z0_2 $savingState;

    public SaveButtonContent(l0.z0_2 savingState) {
        this.$savingState = savingState;
    }

    @Override // l9.e_2
    public final Object i(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // When (changed & 3) == 2 and composer.B() is true, the composer.P() branch runs and
        // nothing is drawn. Values such as 0 or 3 always draw.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            x0.h verticalAlignment = x0.b_2.p;
            // The row uses g(12) between its children and verticalAlignment. Its policy, locals
            // and modifier feed the setters below.
            w.t0_2 rowPolicy = w.s0_2.a(w.j_2.g(12), verticalAlignment, composer, 54);
            int rowHash = composer.P;
            l0.k1_2 rowLocals = composer.m();
            x0.n_2 modifier = x0.n_2.f;
            x0.q_2 rowModifier = x0.a_2.c(composer, modifier);
            w1.j_2.d.getClass();
            w1.n_2 nodeFactory = w1.i_2.b;
            composer.Y();
            // composer.O picks composer.l(nodeFactory) over composer.h0(); the box and the column
            // below repeat this choice.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            w1.h setPolicy = w1.i_2.e;
            l0.d_2.P(rowPolicy, composer, setPolicy);
            w1.h setLocals = w1.i_2.d;
            l0.d_2.P(rowLocals, composer, setLocals);
            w1.h setHash = w1.i_2.f;
            // setHash runs only when composer.O is set or composer.K() differs from rowHash, so an
            // unchanged hash on a later pass skips it.
            if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(rowHash))) {
                a3.f_2.o(rowHash, composer, rowHash, setHash);
            }
            w1.h setModifier = w1.i_2.c;
            l0.d_2.P(rowModifier, composer, setModifier);
            x0.q_2 circleSize = androidx.compose.foundation.layout.c_2.i(modifier, 38);
            l0.z0_2 savingState = this.$savingState;
            // The circle colour follows isChecked(savingState), not the raw Boolean that picks
            // spinner or icon below.
            x0.q_2 circleModifier = androidx.compose.foundation.a_2.b(circleSize, e1.m0_2.d(BitmapUtilsKt.isChecked(savingState) ? 4288585374L : 4283215696L), a0.e_2.a);
            u1.h0_2 boxPolicy = w.p_2.e(x0.b_2.j, false);
            int boxHash = composer.P;
            l0.k1_2 boxLocals = composer.m();
            x0.q_2 boxModifier = x0.a_2.c(composer, circleModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            l0.d_2.P(boxPolicy, composer, setPolicy);
            l0.d_2.P(boxLocals, composer, setLocals);
            if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(boxHash))) {
                a3.f_2.o(boxHash, composer, boxHash, setHash);
            }
            l0.d_2.P(boxModifier, composer, setModifier);
            l0.j2_2 savingFlag;
            // Both branches store savingState in savingFlag, which the texts read after the box is
            // closed. Each branch has its own composer.U key, closed by composer.p(false).
            if (((Boolean) savingState.getValue()).booleanValue()) {
                composer.U(988607968);
                long iconColor = e1.v_2.e;
                x0.q_2 progressModifier = androidx.compose.foundation.layout.c_2.i(modifier, 20);
                savingFlag = savingState;
                i0.i1_2.a(progressModifier, iconColor, 2, 0L, 0, composer, 438);
                composer.p(false);
            } else {
                savingFlag = savingState;
                composer.U(988755993);
                k1.f_2 saveIcon = d7.e_2.c;
                // The icon is kept in the static d7.e_2.c, so all instances share it. The path
                // steps run only while that field is null.
                if (saveIcon == null) {
                    k1.e_2 iconBuilder = new k1.e_2("Filled.SaveAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = k1.h0_2.a;
                    e1.t0_2 fill = new e1.t0_2(e1.v_2.b);
                    ea.l_2 path = new ea.l_2(1);
                    path.j(19.0f, 12.0f);
                    path.n(7.0f);
                    path.h(5.0f, 19.0f);
                    path.n(-7.0f);
                    path.h(3.0f, 12.0f);
                    path.n(7.0f);
                    path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.g(14.0f);
                    path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.n(-7.0f);
                    path.g(-2.0f);
                    path.e();
                    path.j(13.0f, 12.67f);
                    path.i(2.59f, -2.58f);
                    path.h(17.0f, 11.5f);
                    path.i(-5.0f, 5.0f);
                    path.i(-5.0f, -5.0f);
                    path.i(1.41f, -1.41f);
                    path.h(11.0f, 12.67f);
                    path.h(11.0f, 3.0f);
                    path.g(2.0f);
                    path.e();
                    k1.e_2.a(iconBuilder, path.f, fill);
                    saveIcon = iconBuilder.b();
                    d7.e_2.c = saveIcon;
                }
                long iconColor = e1.v_2.e;
                i0.i0_2.b(saveIcon, androidx.compose.foundation.layout.c_2.i(modifier, 21), iconColor, composer, 3504);
                composer.p(false);
            }
            // This closes the box; the two composer.p(true) calls after the texts close the column
            // and then the row.
            composer.p(true);
            w.w_2 columnPolicy = w.u.a(w.j_2.c, x0.b_2.r, composer, 0);
            int columnHash = composer.P;
            l0.k1_2 columnLocals = composer.m();
            x0.q_2 columnModifier = x0.a_2.c(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            l0.d_2.P(columnPolicy, composer, setPolicy);
            l0.d_2.P(columnLocals, composer, setLocals);
            if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(columnHash))) {
                a3.f_2.o(columnHash, composer, columnHash, setHash);
            }
            l0.d_2.P(columnModifier, composer, setModifier);
            // While saving, "Guardar" uses e1.v_2.d; otherwise it uses a fixed colour.
            long labelColor = ((Boolean) savingFlag.getValue()).booleanValue() ? e1.v_2.d : e1.m0_2.d(4284165231L);
            k2.k_2 fontWeight = k2.k_2.j;
            x2_2.b("Guardar", null, labelColor, o1.c_2.n(14), null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            // The status line reads "Guardando…" while savingFlag is true and "En galería"
            // otherwise, always in one fixed colour at size 10.
            x2_2.b(((Boolean) savingFlag.getValue()).booleanValue() ? "Guardando…" : "En galería", null, e1.m0_2.d(4289366203L), o1.c_2.n(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            composer.p(true);
            composer.p(true);
        }
        return y8.m_2.a;
    }
}
