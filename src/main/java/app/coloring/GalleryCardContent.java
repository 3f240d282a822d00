/*
 * Draws the inside of a card from a title, a count and a list of drawings, and is called through f
 * with a card scope, a composer and change bits. It emits nested layout nodes in a fixed order: an
 * outer column, a box, and a bordered inner box. The inner box holds either a placeholder text or
 * a two-by-two grid of thumbnails. Four star texts are then aligned in the box, and a one-line
 * caption joining title and count sits below it. Every node opened here is later closed with
 * composer.p(true) in reverse order, so those calls must stay balanced.
 */
package app.coloring;

import i0.x2_2;

import java.util.List;

public final class GalleryCardContent implements l9.f_2 {
    public final String title;
    /**
     * Shown as given in the caption and never compared with items.size(), so it can be larger than
     * the four thumbnails drawn.
     */
    public final int count;
    /**
     * Only elements 0 to 3 are read, and an empty list switches the card to its placeholder text.
     */
    public final List items;

    public GalleryCardContent(String title, int count, List items) {
        this.title = title;
        this.count = count;
        this.items = items;
    }

    /**
     * obj is the card scope, obj2 the composer and obj3 the change bits, and the result is always
     * y8.m_2.a.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        w.x_2 cardScope = (w.x_2) obj;
        l0.p_2 composer = (l0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        m9.k_2.e(cardScope, "$this$Card");
        // The body is replaced by composer.P() only when bit 0 of changed is clear, bit 4 is set
        // and composer.B() returns true. For example, changed = 16 gives 16 & 17 = 16 and may
        // skip, while changed = 17 gives 17 and always composes.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // Every layout node below follows the same steps: read composer.P as its hash, take
            // composer.m(), combine the modifier through x0.a_2.c and call composer.Y(). It then
            // creates the node with nodeFactory when composer.O is true, or calls composer.h0()
            // otherwise, and applies policy, locals, key hash and modifier through l0.d_2.P. Keep
            // this order for any new node.
            x0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.g(x0.n_2.f, 5);
            x0.g_2 horizontalAlignment = x0.b_2.s;
            w.w_2 columnPolicy = w.u.a(w.j_2.c, horizontalAlignment, composer, 48);
            int columnHash = composer.P;
            l0.k1_2 columnLocals = composer.m();
            x0.q_2 columnMaterialized = x0.a_2.c(composer, columnModifier);
            w1.j_2.d.getClass();
            w1.n_2 nodeFactory = w1.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            w1.h setMeasurePolicy = w1.i_2.e;
            l0.d_2.P(columnPolicy, composer, setMeasurePolicy);
            w1.h setLocals = w1.i_2.d;
            l0.d_2.P(columnLocals, composer, setLocals);
            w1.h setKeyHash = w1.i_2.f;
            // The hash setter runs only for a newly created node or when composer.K() differs from
            // the hash read above.
            if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(columnHash))) {
                a3.f_2.o(columnHash, composer, columnHash, setKeyHash);
            }
            w1.h setModifier = w1.i_2.c;
            l0.d_2.P(columnMaterialized, composer, setModifier);
            // The star texts added after the inner box closes are children of this box, not of the
            // bordered one.
            x0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.c(x0.n_2.f, 1.0f), 1.0f);
            x0.i_2 boxAlignment = x0.b_2.j;
            u1.h0_2 boxPolicy = w.p_2.e(boxAlignment, false);
            int boxHash = composer.P;
            l0.k1_2 boxLocals = composer.m();
            x0.q_2 boxMaterialized = x0.a_2.c(composer, boxModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            l0.d_2.P(boxPolicy, composer, setMeasurePolicy);
            l0.d_2.P(boxLocals, composer, setLocals);
            if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(boxHash))) {
                a3.f_2.o(boxHash, composer, boxHash, setKeyHash);
            }
            l0.d_2.P(boxMaterialized, composer, setModifier);
            x0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, e1.v_2.e, a0.e_2.a(12.0f));
            // Six-stop gradient used for the card border
            List borderColors = z8.m_2.f0(new e1.v_2[]{
                    new e1.v_2(e1.m0_2.d(4294937666L)),
                    new e1.v_2(e1.m0_2.d(4294955366L)),
                    new e1.v_2(e1.m0_2.d(4278638240L)),
                    new e1.v_2(e1.m0_2.d(4279339698L)),
                    new e1.v_2(e1.m0_2.d(4293871471L)),
                    new e1.v_2(e1.m0_2.d(4294937666L))
            });
            // The border uses width 10.0f and a brush built from the six colours, with the same
            // corner shape value 12.0f as the background. The first and last colours are the same
            // value, so the gradient starts and ends on one colour.
            x0.q_2 borderModifier = ma.l_2.f(
                    backgroundModifier,
                    10.0f,
                    new e1.e0_2(borderColors, 0L, 9187343241974906880L),
                    a0.e_2.a(12.0f)
            );

            u1.h0_2 innerPolicy = w.p_2.e(boxAlignment, false);
            int innerHash = composer.P;
            l0.k1_2 innerLocals = composer.m();
            x0.q_2 innerMaterialized = x0.a_2.c(composer, borderModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            l0.d_2.P(innerPolicy, composer, setMeasurePolicy);
            l0.d_2.P(innerLocals, composer, setLocals);
            if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(innerHash))) {
                a3.f_2.o(innerHash, composer, innerHash, setKeyHash);
            }
            l0.d_2.P(innerMaterialized, composer, setModifier);
            List list = this.items;
            // With no drawings the inner box holds only the placeholder text, while the stars and
            // caption are still drawn.
            if (list.isEmpty()) {
                composer.U(-1278532152);
                x2_2.b("SIN DIBUJOS", null, e1.m0_2.d(4287311755L), o1.c_2.n(14), null, k2.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                composer.p(false);
            } else {
                // Each branch calls composer.U with its own key and ends with composer.p(false).
                // Keep one such pair per branch when adding content.
                composer.U(-1278238892);
                // 2x2 grid of the first four drawings
                x0.q_2 gridModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 6);
                // The grid stacks two rows with spacing w.j_2.g(4), and each row uses the same
                // spacing between its two thumbnails.
                w.w_2 gridPolicy = w.u.a(w.j_2.g(4), x0.b_2.r, composer, 6);
                int gridHash = composer.P;
                l0.k1_2 gridLocals = composer.m();
                x0.q_2 gridMaterialized = x0.a_2.c(composer, gridModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                l0.d_2.P(gridPolicy, composer, setMeasurePolicy);
                l0.d_2.P(gridLocals, composer, setLocals);
                if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(gridHash))) {
                    a3.f_2.o(gridHash, composer, gridHash, setKeyHash);
                }
                l0.d_2.P(gridMaterialized, composer, setModifier);
                x0.q_2 firstRowModifier = w.x_2.a(androidx.compose.foundation.layout.c_2.c(x0.n_2.f, 1.0f), 1.0f);
                w.g_2 rowSpacing = w.j_2.g(4);
                x0.h rowAlignment = x0.b_2.o;
                w.t0_2 firstRowPolicy = w.s0_2.a(rowSpacing, rowAlignment, composer, 6);
                int firstRowHash = composer.P;
                l0.k1_2 firstRowLocals = composer.m();
                x0.q_2 firstRowMaterialized = x0.a_2.c(composer, firstRowModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                l0.d_2.P(firstRowPolicy, composer, setMeasurePolicy);
                l0.d_2.P(firstRowLocals, composer, setLocals);
                if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(firstRowHash))) {
                    a3.f_2.o(firstRowHash, composer, firstRowHash, setKeyHash);
                }
                l0.d_2.P(firstRowMaterialized, composer, setModifier);
                // Indices 0 and 1 fill the first row and indices 2 and 3 fill the second. Whatever
                // z8.l_2.p0 yields is cast to PresetThumbnail's PreloadedAsset, and elements from
                // index 4 on are never read.
                BitmapUtilsKt.PresetThumbnail((PreloadedAsset) z8.l_2.p0(0, list));
                BitmapUtilsKt.PresetThumbnail((PreloadedAsset) z8.l_2.p0(1, list));
                // Closes the first row before the second opens, so both rows are siblings inside
                // the grid.
                composer.p(true);
                x0.q_2 secondRowModifier = w.x_2.a(androidx.compose.foundation.layout.c_2.c(x0.n_2.f, 1.0f), 1.0f);
                w.t0_2 secondRowPolicy = w.s0_2.a(w.j_2.g(4), rowAlignment, composer, 6);
                int secondRowHash = composer.P;
                l0.k1_2 secondRowLocals = composer.m();
                x0.q_2 secondRowMaterialized = x0.a_2.c(composer, secondRowModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                l0.d_2.P(secondRowPolicy, composer, setMeasurePolicy);
                l0.d_2.P(secondRowLocals, composer, setLocals);
                if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(secondRowHash))) {
                    a3.f_2.o(secondRowHash, composer, secondRowHash, setKeyHash);
                }
                l0.d_2.P(secondRowMaterialized, composer, setModifier);
                BitmapUtilsKt.PresetThumbnail((PreloadedAsset) z8.l_2.p0(2, list));
                BitmapUtilsKt.PresetThumbnail((PreloadedAsset) z8.l_2.p0(3, list));
                composer.p(true);
                // This p(true) closes the grid node, and the next p(false) ends the branch group
                // opened with composer.U.
                composer.p(true);
                composer.p(false);
            }
            // Closes the bordered inner box so the following stars belong to the surrounding box.
            composer.p(true);
            // Four identical star texts at size 14, each placed with a different x0.b_2 alignment.
            // Their call order fixes their order among the box's children.
            x2_2.b("⭐", androidx.compose.foundation.layout.b_2.a.a(x0.b_2.f), 0L, o1.c_2.n(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131060);
            x0.i_2 secondStarAlignment = x0.b_2.h;
            x2_2.b("⭐", androidx.compose.foundation.layout.b_2.a.a(secondStarAlignment), 0L, o1.c_2.n(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131060);
            x0.i_2 thirdStarAlignment = x0.b_2.l;
            x2_2.b("⭐", androidx.compose.foundation.layout.b_2.a.a(thirdStarAlignment), 0L, o1.c_2.n(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131060);
            x0.i_2 fourthStarAlignment = x0.b_2.n;
            x2_2.b("⭐", androidx.compose.foundation.layout.b_2.a.a(fourthStarAlignment), 0L, o1.c_2.n(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131060);
            composer.p(true);
            // Joins title and count with a middle dot, so title "Animals" and count 7 give
            // "Animals · 7".
            x2_2.b(this.title + " · " + this.count, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(x0.n_2.f, 1.0f), 0.0f, 3, 0.0f, 1, 5), e1.m0_2.d(4284165231L), o1.c_2.n(11), null, k2.k_2.j, 0L, new q2.i_2(3), 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120272);
            // Closes the outer column opened at the start of this branch.
            composer.p(true);
        }
        return y8.m_2.a;
    }

}
