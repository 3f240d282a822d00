/*
 * Supplies the content of four composable slots, chosen by an integer variant fixed at
 * construction. Variant 0 calls BitmapUtilsKt.ColoringPanel. Variants 1 and 2 build a row holding
 * a boxed vector icon next to a column with a title and a subtitle, and every other value shows
 * only the word Texto. Each branch first tests changed and composer.B() and may call composer.P
 * instead of emitting anything. Both icons are built on first use and kept in static fields shared
 * by all instances.
 */
package app.coloring;

import i0.x2_2;

import java.util.ArrayList;

public final class PhotoSourceContent implements l9.e_2 {
    public static final PhotoSourceContent PLACEHOLDER = new PhotoSourceContent(0);
    public static final PhotoSourceContent PICK_IMAGE = new PhotoSourceContent(1);
    public static final PhotoSourceContent GALLERY = new PhotoSourceContent(2);
    public static final PhotoSourceContent TEXT = new PhotoSourceContent(3);
    /**
     * Any int is accepted: 3 and every value outside 0 to 2 reach the default branch.
     */
    public final int variant;

    public PhotoSourceContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        int variant = this.variant;
        // Every modifier chain below starts again from baseModifier rather than from the previous
        // chain.
        x0.n_2 baseModifier = x0.n_2.f;
        y8.m_2 unit = y8.m_2.a;
        switch (variant) {
            case 0: {
                l0.p_2 composer = (l0.p_2) composerObj;
                // Content is skipped only when the low two bits of changed equal 2 and
                // composer.B() returns true. For example, changed = 2 consults B, while changed =
                // 3 or 0 always draws.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Variant 0 draws nothing itself, and BitmapUtilsKt.ColoringPanel is called
                    // with no arguments, not even the composer.
                    BitmapUtilsKt.ColoringPanel();
                }
                return unit;
            }
            case 1: {
                l0.p_2 composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    x0.h alignment = x0.b_2.p;
                    w.t0_2 rowPolicy = w.s0_2.a(w.j_2.g(12), alignment, composer, 54);
                    // The hash is captured here, before composer.Y(), and is the value later
                    // compared with composer.K().
                    int rowKeyHash = composer.P;
                    l0.k1_2 rowLocals = composer.m();
                    x0.q_2 rowModifier = x0.a_2.c(composer, baseModifier);
                    w1.j_2.d.getClass();
                    w1.n_2 nodeFactory = w1.i_2.b;
                    composer.Y();
                    // When composer.O is true, the node is created through composer.l with
                    // nodeFactory; otherwise composer.h0 is called. The same branch is repeated
                    // for the box and the column.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    w1.h setMeasurePolicy = w1.i_2.e;
                    // Four values are then written in a fixed order: measure policy, locals, key
                    // hash and modifier, each through its w1.i_2 setter.
                    l0.d_2.P(rowPolicy, composer, setMeasurePolicy);
                    w1.h setLocals = w1.i_2.d;
                    l0.d_2.P(rowLocals, composer, setLocals);
                    w1.h setKeyHash = w1.i_2.f;
                    // The key hash is written only when composer.O is true or composer.K() differs
                    // from rowKeyHash.
                    if (composer.O || !m9.k_2.a(composer.K(), rowKeyHash)) {
                        a3.f_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    w1.h setModifier = w1.i_2.c;
                    l0.d_2.P(rowModifier, composer, setModifier);
                    // The icon background runs baseModifier through layout.c_2.i with 38 and then
                    // foundation.a_2.b with the value from e1.m0_2.d and a0.e_2.a. Variant 2
                    // differs here only in the long passed to e1.m0_2.d.
                    x0.q_2 iconBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, 38), e1.m0_2.d(4292096667L), a0.e_2.a);
                    // The box sits inside the row and repeats the row's start, write and key-hash
                    // steps, using its own policy from w.p_2.e, its own locals and its own
                    // modifier.
                    u1.h0_2 boxPolicy = w.p_2.e(x0.b_2.j, false);
                    int boxKeyHash = composer.P;
                    l0.k1_2 boxLocals = composer.m();
                    x0.q_2 boxModifier = x0.a_2.c(composer, iconBackground);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    l0.d_2.P(boxPolicy, composer, setMeasurePolicy);
                    l0.d_2.P(boxLocals, composer, setLocals);
                    if (composer.O || !m9.k_2.a(composer.K(), boxKeyHash)) {
                        a3.f_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    l0.d_2.P(boxModifier, composer, setModifier);
                    // Build the icon vector once and cache it
                    k1.f_2 icon = s8.a_2.a_3;
                    // The icon is built only while the static field s8.a_2.a_3 is null, and every
                    // later call from any instance reuses the stored object. Changes to the path
                    // commands below therefore take effect only while that field is still null.
                    if (icon == null) {
                        // The builder gets the name Filled.AddPhotoAlternate and four 24.0f
                        // values, and the path is later filled with an e1.t0_2 wrapping e1.v_2.b.
                        k1.e_2 builder = new k1.e_2("Filled.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = k1.h0_2.a;
                        e1.t0_2 fill = new e1.t0_2(e1.v_2.b);
                        ea.l_2 path = new ea.l_2(1);
                        path.j(19.0f, 7.0f);
                        path.n(2.99f);
                        // nodes is the path's own f list, so each k1.x_2 added by hand lands
                        // between the commands issued before and after it. Moving those add calls
                        // changes the shape.
                        ArrayList nodes = path.f;
                        nodes.add(new k1.x_2(-1.99f, 0.01f, -2.0f, 0.0f));
                        path.h(17.0f, 7.0f);
                        path.g(-3.0f);
                        nodes.add(new k1.x_2(0.01f, -1.99f, 0.0f, -2.0f));
                        path.g(3.0f);
                        path.h(17.0f, 2.0f);
                        path.g(2.0f);
                        path.n(3.0f);
                        path.g(3.0f);
                        path.n(2.0f);
                        path.g(-3.0f);
                        path.e();
                        path.j(16.0f, 11.0f);
                        path.h(16.0f, 8.0f);
                        path.g(-3.0f);
                        path.h(13.0f, 5.0f);
                        path.h(5.0f, 5.0f);
                        path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.n(12.0f);
                        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.g(12.0f);
                        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.n(-8.0f);
                        path.g(-3.0f);
                        path.e();
                        path.j(5.0f, 19.0f);
                        path.i(3.0f, -4.0f);
                        path.i(2.0f, 3.0f);
                        path.i(3.0f, -4.0f);
                        path.i(4.0f, 5.0f);
                        path.h(5.0f, 19.0f);
                        path.e();
                        // Only the node list and the fill are passed to the builder; builder.b()
                        // then produces the object that gets cached.
                        k1.e_2.a(builder, nodes, fill);
                        icon = builder.b();
                        s8.a_2.a_3 = icon;
                    }
                    i0.i0_2.b(icon, androidx.compose.foundation.layout.c_2.i(baseModifier, 21), e1.v_2.e, composer, 3504);
                    // Each started node is matched by one composer.p(true): this one follows the
                    // box's content, and the two after the texts close the column and then the
                    // row. Their count must stay equal to the number of starts.
                    composer.p(true);
                    // The column's layout comes from w.u.a with w.j_2.c and x0.b_2.r, and the
                    // column repeats the same start and write steps as the row and the box.
                    w.w_2 columnPolicy = w.u.a(w.j_2.c, x0.b_2.r, composer, 0);
                    int columnKeyHash = composer.P;
                    l0.k1_2 columnLocals = composer.m();
                    x0.q_2 columnModifier = x0.a_2.c(composer, baseModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    l0.d_2.P(columnPolicy, composer, setMeasurePolicy);
                    l0.d_2.P(columnLocals, composer, setLocals);
                    if (composer.O || !m9.k_2.a(composer.K(), columnKeyHash)) {
                        a3.f_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    l0.d_2.P(columnModifier, composer, setModifier);
                    // The title and subtitle calls differ in the string, the long passed to
                    // e1.m0_2.d, the o1.c_2.n value (14 versus 10) and the title-only k2.k_2.j
                    // argument. The trailing int arguments change along with these.
                    x2_2.b("Cargar imagen", null, e1.m0_2.d(4284165231L), o1.c_2.n(14), null, k2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    x2_2.b("Desde galería", null, e1.m0_2.d(4289366203L), o1.c_2.n(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                l0.p_2 composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    x0.h alignment = x0.b_2.p;
                    // Variant 2 repeats variant 1's row, box and column steps line for line. Only
                    // the background long, the icon and its cache field, and the two strings
                    // differ, so a layout change has to be made in both branches.
                    w.t0_2 rowPolicy = w.s0_2.a(w.j_2.g(12), alignment, composer, 54);
                    int rowKeyHash = composer.P;
                    l0.k1_2 rowLocals = composer.m();
                    x0.q_2 rowModifier = x0.a_2.c(composer, baseModifier);
                    w1.j_2.d.getClass();
                    w1.n_2 nodeFactory = w1.i_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    w1.h setMeasurePolicy = w1.i_2.e;
                    l0.d_2.P(rowPolicy, composer, setMeasurePolicy);
                    w1.h setLocals = w1.i_2.d;
                    l0.d_2.P(rowLocals, composer, setLocals);
                    w1.h setKeyHash = w1.i_2.f;
                    if (composer.O || !m9.k_2.a(composer.K(), rowKeyHash)) {
                        a3.f_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    w1.h setModifier = w1.i_2.c;
                    l0.d_2.P(rowModifier, composer, setModifier);
                    x0.q_2 iconBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(baseModifier, 38), e1.m0_2.d(4284246976L), a0.e_2.a);
                    u1.h0_2 boxPolicy = w.p_2.e(x0.b_2.j, false);
                    int boxKeyHash = composer.P;
                    l0.k1_2 boxLocals = composer.m();
                    x0.q_2 boxModifier = x0.a_2.c(composer, iconBackground);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    l0.d_2.P(boxPolicy, composer, setMeasurePolicy);
                    l0.d_2.P(boxLocals, composer, setLocals);
                    if (composer.O || !m9.k_2.a(composer.K(), boxKeyHash)) {
                        a3.f_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    l0.d_2.P(boxModifier, composer, setModifier);
                    // Build the icon vector once and cache it
                    k1.f_2 icon = b5.v_2.f;
                    // This icon is cached under the same null check as variant 1's but in its own
                    // field, b5.v_2.f, so the two icons never replace each other.
                    if (icon == null) {
                        k1.e_2 builder = new k1.e_2("Filled.Collections", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = k1.h0_2.a;
                        e1.t0_2 fill = new e1.t0_2(e1.v_2.b);
                        ea.l_2 path = new ea.l_2(1);
                        path.j(22.0f, 16.0f);
                        path.h(22.0f, 4.0f);
                        path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.h(8.0f, 2.0f);
                        path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.n(12.0f);
                        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.g(12.0f);
                        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.e();
                        path.j(11.0f, 12.0f);
                        path.i(2.03f, 2.71f);
                        path.h(16.0f, 11.0f);
                        path.i(4.0f, 5.0f);
                        path.h(8.0f, 16.0f);
                        path.i(3.0f, -4.0f);
                        path.e();
                        path.j(2.0f, 6.0f);
                        path.n(14.0f);
                        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.g(14.0f);
                        path.n(-2.0f);
                        path.h(4.0f, 20.0f);
                        path.h(4.0f, 6.0f);
                        path.h(2.0f, 6.0f);
                        path.e();
                        // Unlike variant 1, no k1.x_2 entries are appended to path.f by hand
                        // before it goes to the builder.
                        k1.e_2.a(builder, path.f, fill);
                        icon = builder.b();
                        b5.v_2.f = icon;
                    }
                    i0.i0_2.b(icon, androidx.compose.foundation.layout.c_2.i(baseModifier, 21), e1.v_2.e, composer, 3504);
                    composer.p(true);
                    w.w_2 columnPolicy = w.u.a(w.j_2.c, x0.b_2.r, composer, 0);
                    int columnKeyHash = composer.P;
                    l0.k1_2 columnLocals = composer.m();
                    x0.q_2 columnModifier = x0.a_2.c(composer, baseModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    l0.d_2.P(columnPolicy, composer, setMeasurePolicy);
                    l0.d_2.P(columnLocals, composer, setLocals);
                    if (composer.O || !m9.k_2.a(composer.K(), columnKeyHash)) {
                        a3.f_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    l0.d_2.P(columnModifier, composer, setModifier);
                    x2_2.b("Galería", null, e1.m0_2.d(4284165231L), o1.c_2.n(14), null, k2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    x2_2.b("Ver mis dibujos", null, e1.m0_2.d(4289366203L), o1.c_2.n(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                l0.p_2 composer = (l0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Reached by TEXT and by any variant outside 0 to 2, this branch emits only
                    // the word Texto, with no row, box or icon.
                    x2_2.b("Texto", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
