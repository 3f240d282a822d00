/*
 * Holds one particle's position, velocity, radius, opacity and hue; x, y and alpha can change in
 * place while the other four stay fixed. equals compares all seven floats with Float.compare, so
 * NaN matches NaN but 0.0f and -0.0f differ. hashCode starts from x's hash times 31 and passes
 * each later field through p.g0.a with 31, adding hue's hash last.
 */
package app.coloring;

public final class Dust {
    /**
     * x, y and alpha are mutable and take part in equals and hashCode. Changing them while the
     * instance sits in a hash-based set or map leaves it filed under its old hash.
     */
    public float x;
    public float y;
    public final float vx;
    public final float vy;
    public final float r;
    public float alpha;
    public final float hue;

    public Dust(float x, float y, float vx, float vy, float r, float alpha, float hue) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.r = r;
        this.alpha = alpha;
        this.hue = hue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dust)) {
            return false;
        }
        Dust dust = (Dust) other;
        if (Float.compare(x, dust.x) != 0) {
            return false;
        }
        if (Float.compare(y, dust.y) != 0) {
            return false;
        }
        if (Float.compare(vx, dust.vx) != 0) {
            return false;
        }
        if (Float.compare(vy, dust.vy) != 0) {
            return false;
        }
        if (Float.compare(r, dust.r) != 0) {
            return false;
        }
        if (Float.compare(alpha, dust.alpha) != 0) {
            return false;
        }
        return Float.compare(hue, dust.hue) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x) * 31;
        result = p.g0.a(y, result, 31);
        result = p.g0.a(vx, result, 31);
        result = p.g0.a(vy, result, 31);
        result = p.g0.a(r, result, 31);
        result = p.g0.a(alpha, result, 31);
        return Float.hashCode(hue) + result;
    }

    @Override
    public final String toString() {
        return "Dust(x=" + x + ", y=" + y + ", vx=" + vx + ", vy=" + vy + ", r=" + r + ", alpha=" + alpha + ", hue=" + hue + ")";
    }
}
