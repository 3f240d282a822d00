/*
 * Builds the content of one card: a column holding a bordered box, which contains an image
 * container with either the asset image or a plain fill plus four star glyphs, and a title line
 * beneath the box. Each layout node is emitted by the same sequence of composer calls, creating or
 * reusing the node and then setting its measure policy, locals, composite key and modifier, and
 * the nodes are closed with composer.p(true) in reverse order. The PreloadedAsset given to the
 * constructor supplies the asset path and title.
 */
package app.coloring;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import i0.x2_2;

import java.util.List;

public final class ColoringCard implements l9.f_2 {
    public final PreloadedAsset item;

    public ColoringCard(PreloadedAsset item) {
        this.item = item;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        w.x_2 cardScope = (w.x_2) scopeArg;
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        m9.k_2.e(cardScope, "$this$Card");
        // When the bits 0x11 of changed equal 16 and composer.B() is true, only composer.P() runs
        // and nothing below is emitted.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            float spacing = 8;
            x0.n_2 modifier = x0.n_2.f;
            x0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, spacing);
            w.w_2 columnPolicy = w.u.a(w.j_2.c, x0.b_2.r, composer, 0);
            int columnKey = composer.P;
            l0.k1_2 columnLocals = composer.m();
            x0.q_2 columnModifier = x0.a_2.c(composer, paddedModifier);
            w1.j_2.d.getClass();
            w1.n_2 nodeFactory = w1.i_2.b;
            // Node emission order matters: composer.Y() first, then composer.l(nodeFactory) when
            // composer.O is true or composer.h0() otherwise, then the setters for measure policy,
            // locals, key and modifier; the box and the image container below repeat the same
            // order.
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
            w1.h setCompositeKey = w1.i_2.f;
            // The composite key is written only when composer.O is true or composer.K() differs
            // from columnKey, so an unchanged key is not written again.
            if (composer.O || !m9.k_2.a(composer.K(), columnKey)) {
                a3.f_2.o(columnKey, composer, columnKey, setCompositeKey);
            }
            w1.h setModifier = w1.i_2.c;
            l0.d_2.P(columnModifier, composer, setModifier);
            x0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 1.0F);
            x0.i_2 center = x0.b_2.j;
            u1.h0_2 boxPolicy = w.p_2.e(center, false);
            int boxKey = composer.P;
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
            if (composer.O || !m9.k_2.a(composer.K(), boxKey)) {
                a3.f_2.o(boxKey, composer, boxKey, setCompositeKey);
            }
            l0.d_2.P(boxMaterialized, composer, setModifier);
            // fillMax is one shared element reused for the background, the blank fill and the
            // image modifier.
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            long backgroundColor = e1.v_2.e;
            float cornerRadius = 12;
            x0.q_2 background = androidx.compose.foundation.a_2.b(fillMax, backgroundColor, a0.e_2.a(cornerRadius));
            float borderWidth = 10;
            // Six colour entries whose first and last come from the same constant, so the list
            // starts and ends on one colour.
            e1.v_2[] gradientColors = new e1.v_2[6];
            long firstColor = e1.m0_2.d(4294937666L);
            e1.v_2 firstEntry = new e1.v_2(firstColor);
            long secondColor = e1.m0_2.d(4294955366L);
            gradientColors[0] = firstEntry;
            e1.v_2 secondEntry = new e1.v_2(secondColor);
            long thirdColor = e1.m0_2.d(4278638240L);
            gradientColors[1] = secondEntry;
            e1.v_2 thirdEntry = new e1.v_2(thirdColor);
            long fourthColor = e1.m0_2.d(4279339698L);
            gradientColors[2] = thirdEntry;
            e1.v_2 fourthEntry = new e1.v_2(fourthColor);
            long fifthColor = e1.m0_2.d(4293871471L);
            gradientColors[3] = fourthEntry;
            e1.v_2 fifthEntry = new e1.v_2(fifthColor);
            long lastColor = e1.m0_2.d(4294937666L);
            gradientColors[4] = fifthEntry;
            gradientColors[5] = new e1.v_2(lastColor);
            List colors = z8.m_2.f0(gradientColors);
            // The border call takes the background modifier, width 10, an e1.e0_2 built from the
            // colour list and the same corner value 12 as the background.
            x0.q_2 bordered = ma.l_2.f(background, borderWidth, new e1.e0_2(colors, 0L, 9187343241974906880L),
                    a0.e_2.a(cornerRadius));
            u1.h0_2 imagePolicy = w.p_2.e(center, false);
            int imageKey = composer.P;
            l0.k1_2 imageLocals = composer.m();
            x0.q_2 imageMaterialized = x0.a_2.c(composer, bordered);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            l0.d_2.P(imagePolicy, composer, setMeasurePolicy);
            l0.d_2.P(imageLocals, composer, setLocals);
            if (composer.O || !m9.k_2.a(composer.K(), imageKey)) {
                a3.f_2.o(imageKey, composer, imageKey, setCompositeKey);
            }
            l0.d_2.P(imageMaterialized, composer, setModifier);
            PreloadedAsset current = item;
            // An assetPath equal to "BLANK" draws a box filled only with backgroundColor instead
            // of loading an image; each branch opens its own group key with composer.U and closes
            // it with composer.p(false).
            if (m9.k_2.a(current.assetPath, "BLANK")) {
                composer.U(167054284);
                w.p_2.a(androidx.compose.foundation.a_2.b(fillMax, backgroundColor, e1.m0_2.a), composer, 6);
                composer.p(false);
            } else {
                composer.U(167187987);
                a6.h builder = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.b));
                // assetPath is a path relative to the app's assets folder.
                builder.c = "file:///android_asset/" + current.assetPath;
                builder.b();
                // The request is sized to 400 by 400 regardless of the card's size, and the
                // builder fields o, p and q are set to null before a() builds it.
                b6.g_2 size = new b6.g_2(new b6.a_2(400), new b6.a_2(400));
                builder.m = new b6.e_2(size);
                builder.o = null;
                builder.p = null;
                builder.q = null;
                q5.o_2.b(builder.a(), current.title,
                        a.a_2.o(androidx.compose.foundation.layout.a_2.g(fillMax, 6), a0.e_2.a(spacing)), u1.i_2.b,
                        composer, 1572864, 4024);
                composer.p(false);
            }
            // The three composer.p(true) calls pair with the three nodes started above in reverse
            // order, so the stars are placed inside the bordered box and the title inside the
            // column beneath it.
            composer.p(true);
            // Four identical star texts at size 14 that differ only in the alignment passed to
            // boxScope.a.
            long starSize = o1.c_2.n(14);
            x0.i_2 topStart = x0.b_2.f;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            x2_2.b("\u2b50", boxScope.a(topStart), 0L, starSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3078, 0, 131060);
            long secondStarSize = o1.c_2.n(14);
            x2_2.b("\u2b50", boxScope.a(x0.b_2.h), 0L, secondStarSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3078, 0, 131060);
            long thirdStarSize = o1.c_2.n(14);
            x2_2.b("\u2b50", boxScope.a(x0.b_2.l), 0L, thirdStarSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3078, 0, 131060);
            long fourthStarSize = o1.c_2.n(14);
            x2_2.b("\u2b50", boxScope.a(x0.b_2.n), 0L, fourthStarSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3078, 0, 131060);
            composer.p(true);
            String title = current.title;
            long titleColor = e1.m0_2.d(4284165231L);
            k2.k_2 fontWeight = k2.k_2.j;
            long titleSize = o1.c_2.n(11);
            // The title is drawn in the column below the box with a fixed colour constant, weight
            // k2.k_2.j and size 11.
            x2_2.b(title,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    0.0F, 3, 0.0F, 1, 5), titleColor, titleSize, null, fontWeight, 0L, new q2.i_2(3), 0L, 2, false, 1,
                    0, null, composer, 200112, 3120, 120272);
            composer.p(true);
        }
        return y8.m_2.a;
    }
}
