/*
 * One-argument callback whose stored type picks one of three behaviours, with first and second
 * reinterpreted for each. Type 0 fills a lazy vertical grid with one ItemRow entry per list
 * element. Type 1 draws a rotated ring on a canvas, stroked with a five-stop gradient taken from a
 * color state. Any other type takes a chosen PreloadedAsset, stores its image key and switches the
 * mode state to Screen.PAINT. Each branch returns the y8.m_2.a unit value, and each cast throws if
 * the caller passes objects of the wrong kind for the type.
 */
package app.coloring;

import java.util.List;

public final class SwitchLambda implements l9.c_2 {
    public final int type;
    public final Object first;
    public final Object second;

    public SwitchLambda(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object o) {
        int type = this.type;
        y8.m_2 unit = y8.m_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                {
                    List grid = (List) first;
                    l9.c_2 onClick = (l9.c_2) second;
                    x.i_2 gridScope = (x.i_2) o;
                    m9.k_2.e(gridScope, "$this$LazyVerticalGrid");
                    // The item count, a v0.a_2 built from code 3 and the same list, and an ItemRow
                    // wrapped in t0.a_2 under key 699646206 go to gridScope.a, so both the list
                    // and onClick are captured for every entry.
                    int size = grid.size();
                    v0.a_2 key = new v0.a_2(3, grid);
                    ItemRow itemContent = new ItemRow(grid, onClick);
                    gridScope.a(size, key, new t0.a_2(699646206, itemContent, true));
                    return unit;
                }
            case 1:
                {
                    l0.j2_2 rotationState = (l0.j2_2) first;
                    l0.z0_2 colorState = (l0.z0_2) second;
                    g1.d_2 canvas = (g1.d_2) o;
                    m9.k_2.e(canvas, "$this$Canvas");
                    // Half of d1.f_2.c of the canvas size, less canvas.E(1.5). If c returns 100
                    // and E(1.5) returns 3, the radius is 50 − 3 = 47.
                    float radius = d1.f_2.c(canvas.e()) / 2.0F - canvas.E((float) 1.5);
                    k5.m_2 drawContext = canvas.I();
                    // The draw context's p() value is saved before the transform and handed to
                    // p.g0.h in the finally block, so it is put back even when drawing throws.
                    long previousSize = drawContext.p();
                    drawContext.i().k();
                    try {
                        // Rotated ring stroked with a gradient fading the color in and out
                        androidx.lifecycle.e0_2 transform = (androidx.lifecycle.e0_2) drawContext.g;
                        List points = BitmapUtilsKt.getCachedPoints();
                        // The angle is the current rotationState value; the pivot is derived from
                        // the transform's own context, not from the canvas center read later.
                        transform.v(((Number) rotationState.getValue()).floatValue(),
                                s8.a_2.s(((k5.m_2) transform.f).p()));
                        // Only this first stop reads the color through readColor; the other four
                        // read colorState's value field directly. The first arguments to e1.v_2.c
                        // are 0, 0.7, none, 0.7 and 0, so the stop list is symmetric about the
                        // plain color.
                        long transparentStart = e1.v_2.c(0.0F, BitmapUtilsKt.readColor(colorState));
                        e1.v_2 startColor = new e1.v_2(transparentStart);
                        long fadedIn = e1.v_2.c(0.7F, ((e1.v_2) colorState.getValue()).a);
                        e1.v_2 fadedInColor = new e1.v_2(fadedIn);
                        long full = ((e1.v_2) colorState.getValue()).a;
                        e1.v_2 fullColor = new e1.v_2(full);
                        long fadedOut = e1.v_2.c(0.7F, ((e1.v_2) colorState.getValue()).a);
                        e1.v_2 fadedOutColor = new e1.v_2(fadedOut);
                        long transparentEnd = e1.v_2.c(0.0F, ((e1.v_2) colorState.getValue()).a);
                        List list = z8.m_2.f0(new e1.v_2[]{startColor, fadedInColor, fullColor, fadedOutColor,
                                new e1.v_2(transparentEnd)});
                        long center = canvas.T();
                        e1.u0_2 gradient = new e1.u0_2(center, list);
                        g1.h stroke = new g1.h(canvas.E((float) 3.5), 0.0F, 0, 0, 30);
                        // The ring is drawn at radius around canvas.T(), the same point used as
                        // the gradient center, with a g1.h stroke whose first value is
                        // canvas.E(3.5).
                        canvas.O(gradient, radius, canvas.T(), stroke);
                    } finally {
                        p.g0.h(drawContext, previousSize);
                    }
                    return unit;
                }
            default:
                {
                    l0.z0_2 imageState = (l0.z0_2) first;
                    l0.z0_2 modeState = (l0.z0_2) second;
                    PreloadedAsset source = (PreloadedAsset) o;
                    m9.k_2.e(source, "source");
                    // The selected asset's key is written first, then modeState becomes
                    // Screen.PAINT; both writes happen on every call.
                    imageState.setValue(BitmapUtilsKt.imageSourceKey(source));
                    modeState.setValue(Screen.PAINT);
                    return unit;
                }
        }
    }
}
