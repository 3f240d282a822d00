/*
 * Shows a logo image loaded from a drawable resource, sized from the size factor given to the
 * constructor.
 */
package app.coloring;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lunamoon.kidscoloring.R;

public final class LogoContent implements l9.e_2 {
    public final float size;
    public LogoContent(float size) {
        this.size = size;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        // Drawing is skipped only when the low two bits of the flags equal 2 and composer.B() is
        // true, so flags of 0 or 3 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The request builder needs the Context read from the composition local
            // AndroidCompositionLocals_androidKt.b.
            a6.h builder = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.b));
            builder.c = R.drawable.lunamoon;
            builder.b();
            a6.i_2 request = builder.a();
            // The side is 65 times size, so size 1.5 gives 97.5, and the next modifier call
            // applies 0.65f on top of that.
            float dpSize = 65 * this.size;
            x0.q_2 baseModifier = x0.n_2.f;
            x0.q_2 logoModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, dpSize), 0.65f);

            q5.o_2.b(
                    request,
                    "Star Kite",
                    logoModifier,
                    u1.i_2.b,
                    composer,
                    1572912,
                    3512
            );
        }

        return y8.m_2.a;
    }

}
