/*
 * Composes a bar from three content lambdas wrapped with t0.f_2.b and passed to i0.m_2.a:
 * LogoContent gets spacing, BackButton gets height and topContent, and TopBarContent gets height,
 * selected, the bottom, middle and trailing lambdas and visibleState.
 */
package app.coloring;

public final class PaintTopBar implements l9.e_2 {
    public final float spacing;

    public final float height;

    public final l9.a_2 topContent;

    public final l0.z0_2 selected;

    public final l0.z0_2 visibleState;

    public final l9.a_2 bottomContent;

    public final l9.a_2 middleContent;

    public final l9.a_2 trailingContent;

    public PaintTopBar(float spacing, float height, l9.a_2 topContent, l0.z0_2 selected,
            l9.a_2 bottomContent, l9.a_2 middleContent, l9.a_2 trailingContent, l0.z0_2 visibleState) {
        this.spacing = spacing;
        this.height = height;
        this.topContent = topContent;
        this.selected = selected;
        this.bottomContent = bottomContent;
        this.middleContent = middleContent;
        this.trailingContent = trailingContent;
        this.visibleState = visibleState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.B() returns true, composer.P()
        // is called and nothing is rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            t0.a_2 logoContent = t0.f_2.b(1170795979, new LogoContent(this.spacing), composer);
            t0.a_2 backButtonContent = t0.f_2.b(1669352781, new BackButton(this.height, this.topContent), composer);
            t0.a_2 actionsContent = t0.f_2.b(1479069366, new TopBarContent(this.height, this.selected, this.bottomContent, this.middleContent, this.trailingContent, this.visibleState), composer);
            i0.m_2.a(logoContent, null, backButtonContent, actionsContent, 0.0F, null, null, composer, 3462);
        }
        return y8.m_2.a;
    }
}
