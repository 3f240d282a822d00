/*
 * Value pair of a packed offset and a packed size, both stored as plain longs. Equality compares
 * the offset through d1.c_2.b and the size through r2.j_2.a. The hash is offset*31 plus size,
 * using the raw long hashes.
 */
package app.coloring;

public final class ImagePlacement {
    public final long offset;
    public final long size;

    public ImagePlacement(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImagePlacement)) {
                return false;
            }
            ImagePlacement imagePlacement = (ImagePlacement) obj;
            if (!d1.c_2.b(this.offset, imagePlacement.offset) || !r2.j_2.a(this.size, imagePlacement.size)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same two fields as equals, so pairs that are equal by those fields hash the
        // same.
        return Long.hashCode(this.size) + (Long.hashCode(this.offset) * 31);
    }

    public final String toString() {
        return "ImagePlacement(offset=" + d1.c_2.j(this.offset) + ", size=" + r2.j_2.b(this.size) + ")";
    }
}
