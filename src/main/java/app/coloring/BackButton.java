/*
 * Supplies a composable body that builds an image request for the back-icon drawable, gives it the
 * fixed content description "Volver a mi arte" and wraps its modifier with a click handler that
 * runs onClick; padding and onClick are read again on every call to i.
 */
package app.coloring;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lunamoon.kidscoloring.R;

/**
 * Back icon that runs onClick through BitmapUtilsKt.withSimpleClick. The padding is applied to the
 * icon's modifier.
 */
public final class BackButton implements l9.e_2 {
    public final float padding;
    public final l9.a_2 onClick;

    public BackButton(float padding, l9.a_2 onClick) {
        this.padding = padding;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.B() is true, no icon is built
        // and only composer.P() runs; either way the method returns the shared value y8.m_2.a.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            a6.h builder = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.b));
            builder.c = R.drawable.icon_back;
            builder.b();
            q5.o_2.b(builder.a(), "Volver a mi arte",
                    BitmapUtilsKt.withSimpleClick(androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.a_2.j(x0.n_2.f, 8, 0.0F, 0.0F, 0.0F, 14),
                            this.padding), this.onClick),
                    u1.i_2.b, composer, 1572912, 3512);
        }
        return y8.m_2.a;
    }
}
