/*
 * Value holding one stroke's points, packed color, width, alpha, brush type, square-cap flag and
 * seed, with equals and hashCode over all seven fields.
 */
package app.coloring;

import java.util.List;

public final class StrokePath {
    public final long color;
    public final float alpha;
    public final float width;
    public final int seed;
    public final List points;
    public final BrushType brushType;
    public final boolean squareCap;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokePath)) {
            return false;
        }
        StrokePath strokePath = (StrokePath) obj;
        // Points are compared through m9.k_2.a and color through e1.v_2.d; floats use
        // Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        if (!m9.k_2.a(this.points, strokePath.points)) {
            return false;
        }
        if (!e1.v_2.d(this.color, strokePath.color)) {
            return false;
        }
        if (Float.compare(this.width, strokePath.width) != 0) {
            return false;
        }
        if (Float.compare(this.alpha, strokePath.alpha) != 0) {
            return false;
        }
        // brushType is compared by reference.
        if (this.brushType != strokePath.brushType) {
            return false;
        }
        if (this.squareCap != strokePath.squareCap) {
            return false;
        }
        if (this.seed != strokePath.seed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in the order points, color, width, alpha, brushType,
        // squareCap, seed, passing 31 to the p.g0 helpers between steps.
        int hashCode = this.points.hashCode() * 31;
        int colorField = e1.v_2.j;
        int withColor = p.g0.b(hashCode, 31, this.color);
        int withWidth = p.g0.a(this.width, withColor, 31);
        int withAlpha = p.g0.a(this.alpha, withWidth, 31);
        int withSquareCap = p.g0.c((this.brushType.hashCode() + withAlpha) * 31, 31, this.squareCap);
        return Integer.hashCode(this.seed) + withSquareCap;
    }

    @Override
    public final String toString() {
        // Color is printed through e1.v_2.j rather than as the raw long.
        return "StrokePath(points=" + this.points + ", color=" + e1.v_2.j(this.color) + ", width=" + this.width + ", alpha=" + this.alpha + ", brushType=" + this.brushType + ", squareCap=" + this.squareCap + ", seed=" + this.seed + ")";
    }

    public StrokePath(List points, long color, float width, float alpha, BrushType brushType, boolean squareCap, int seed) {
        m9.k_2.e(points, "points");
        m9.k_2.e(brushType, "brushType");
        // The list is stored by reference, so later changes to the caller's list alter equals,
        // hashCode and toString of this path.
        this.points = points;
        this.color = color;
        this.width = width;
        this.alpha = alpha;
        this.brushType = brushType;
        this.squareCap = squareCap;
        this.seed = seed;
    }
}
