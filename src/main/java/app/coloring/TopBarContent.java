/*
 * Builds the top bar's action slot: a box holding a clickable icon from R.drawable.icon_3points,
 * labelled "Acciones", and the dropdown menu it opens. Clicking the icon runs
 * ToggleAction(menuOpen, 4). The menu reads menuOpen for expanded and dismisses through
 * ToggleAction(menuOpen, 5). menuOpen is therefore the one state shared by the icon, the menu and
 * the items' ResetFlagActions. The menu body is a DropdownMenuContent built from the three
 * callbacks and isSaving.
 */
package app.coloring;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lunamoon.kidscoloring.R;

public final class TopBarContent implements l9.f_2 {
    public final float horizontalPadding;
    public final l0.z0_2 menuOpen;
    public final l9.a_2 onPickImage;
    public final l9.a_2 onSave;
    public final l9.a_2 onOpenGallery;
    public final l0.z0_2 isSaving;

    public TopBarContent(float horizontalPadding, l0.z0_2 menuOpen, l9.a_2 onPickImage, l9.a_2 onSave, l9.a_2 onOpenGallery, l0.z0_2 isSaving) {
        this.horizontalPadding = horizontalPadding;
        this.menuOpen = menuOpen;
        this.onPickImage = onPickImage;
        this.onSave = onSave;
        this.onOpenGallery = onOpenGallery;
        this.isSaving = isSaving;
    }

    @Override // l9.f_2
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        w.u0_2 rowScope = (w.u0_2) scopeObj;
        l0.p_2 composer = (l0.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        m9.k_2.e(rowScope, "$this$CenterAlignedTopAppBar");
        // The skip rule matches DropdownMenuContent's: changed masked with 17 equal to 16,
        // together with composer.B(), skips everything.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            u1.h0_2 boxPolicy = w.p_2.e(x0.b_2.f, false);
            int boxHash = composer.P;
            l0.k1_2 boxLocals = composer.m();
            x0.n_2 modifier = x0.n_2.f;
            x0.q_2 boxModifier = x0.a_2.c(composer, modifier);
            w1.j_2.d.getClass();
            w1.n_2 nodeFactory = w1.i_2.b;
            composer.Y();
            // The box node comes from composer.l(nodeFactory) when composer.O is true, and from
            // composer.h0() otherwise. Policy, locals, hash and modifier are then set in that
            // order. The hash is set only when O is set or composer.K() differs from boxHash.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            l0.d_2.P(boxPolicy, composer, w1.i_2.e);
            l0.d_2.P(boxLocals, composer, w1.i_2.d);
            w1.h setHash = w1.i_2.f;
            if (composer.O || !m9.k_2.a(composer.K(), Integer.valueOf(boxHash))) {
                a3.f_2.o(boxHash, composer, boxHash, setHash);
            }
            l0.d_2.P(boxModifier, composer, w1.i_2.c);
            // The request takes its Context from AndroidCompositionLocals_androidKt.b, so the
            // drawable resolves against the composition's context.
            a6.h requestBuilder = new a6.h((Context) composer.k(AndroidCompositionLocals_androidKt.b));
            requestBuilder.c = R.drawable.icon_3points;
            requestBuilder.b();
            a6.i_2 request = requestBuilder.a();
            // horizontalPadding is used only here, as the value passed to c_2.i for the icon.
            x0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 8, 0.0f, 11), this.horizontalPadding);
            composer.U(168947201);
            Object openAction = composer.K();
            l0.z0_2 menuOpenState = this.menuOpen;
            l0.t0_2 empty = l0.l_2.a;
            // Both ToggleActions are built only when composer.K() returns the marker l0.l_2.a.
            // Unlike in DropdownMenuContent, no argument check triggers a rebuild.
            if (openAction == empty) {
                openAction = new ToggleAction(menuOpenState, 4);
                composer.e0(openAction);
            }
            l9.a_2 onOpen = (l9.a_2) openAction;
            composer.p(false);
            q5.o_2.b(request, "Acciones", BitmapUtilsKt.withSimpleClick(iconModifier, onOpen), u1.i_2.b, composer, 1572912, 3512);
            // expanded is read on every pass, so the menu follows menuOpen's current value.
            boolean expanded = ((Boolean) menuOpenState.getValue()).booleanValue();
            long containerColor = e1.v_2.h_2;
            float elevation = 0;
            float cornerRadius = 20;
            x0.q_2 clipped = a.a_2.o(modifier, a0.e_2.a(cornerRadius));
            e1.v_2[] gradientColors = new e1.v_2[2];
            long startColor = e1.m0_2.d(4294965243L);
            gradientColors[0] = new e1.v_2(startColor);
            long endColor = e1.m0_2.d(4294306047L);
            gradientColors[1] = new e1.v_2(endColor);
            // The menu is clipped to corner radius 20, given a two-colour gradient background and
            // a 1.5 border in a fixed colour with the same radius, then passed through c_2.l with
            // 210.
            x0.q_2 menuModifier = androidx.compose.foundation.layout.c_2.l(ma.l_2.e(androidx.compose.foundation.a_2.a(clipped, w6.g_2.o(z8.m_2.f0(gradientColors)), null, 6), (float) 1.5, e1.m0_2.d(4292454632L), a0.e_2.a(cornerRadius)), 210);
            composer.U(168957730);
            Object dismissAction = composer.K();
            if (dismissAction == empty) {
                dismissAction = new ToggleAction(menuOpenState, 5);
                composer.e0(dismissAction);
            }
            l9.a_2 onDismiss = (l9.a_2) dismissAction;
            composer.p(false);
            // onPickImage, onSave and onOpenGallery become the three menu items, in that order. isSaving
            // drives the save item's enabled state and colours.
            i0.e_2.a(expanded, onDismiss, menuModifier, 0L, null, null, null, containerColor, 0.0f, elevation, t0.f_2.b(1655579947, new DropdownMenuContent(this.onPickImage, this.onSave, this.onOpenGallery, menuOpenState, this.isSaving), composer), composer, 817889328);
            // This pairs with the composer.Y() that opened the box.
            composer.p(true);
        }
        return y8.m_2.a;
    }
}
