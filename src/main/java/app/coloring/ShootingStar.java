/*
 * Holds one moving star's position, velocity, opacity and trail. x, y and alpha can change in
 * place, vx and vy stay fixed, and alpha starts at 1.0. equals and hashCode cover all six fields,
 * trail included, so two stars with equal floats but trails that m9.k_2.a reports as different are
 * unequal.
 */
package app.coloring;

public final class ShootingStar {
    public float x;
    public float y;
    public final float vx;
    public final float vy;
    public float alpha;
    /**
     * Each instance gets its own new z8.j_2 at construction. Because x, y and alpha take part in
     * hashCode, changing them while the star sits in a hash-based collection leaves it filed under
     * its old hash.
     */
    public final z8.j_2 trail = new z8.j_2();

    public ShootingStar(float x, float y, float vx, float vy) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        alpha = 1.0F;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShootingStar)) {
            return false;
        }
        ShootingStar star = (ShootingStar) other;
        if (Float.compare(x, star.x) != 0) {
            return false;
        }
        if (Float.compare(y, star.y) != 0) {
            return false;
        }
        if (Float.compare(vx, star.vx) != 0) {
            return false;
        }
        if (Float.compare(vy, star.vy) != 0) {
            return false;
        }
        if (Float.compare(alpha, star.alpha) != 0) {
            return false;
        }
        if (!m9.k_2.a(trail, star.trail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x) * 31;
        result = p.g0.a(y, result, 31);
        result = p.g0.a(vx, result, 31);
        result = p.g0.a(vy, result, 31);
        result = p.g0.a(alpha, result, 31);
        return trail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ShootingStar(x=" + x + ", y=" + y + ", vx=" + vx + ", vy=" + vy + ", alpha=" + alpha + ", trail=" + trail + ")";
    }
}
