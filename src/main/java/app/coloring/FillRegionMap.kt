/*
 * Pairs a grid's size with its per-pixel region ids and makes equality, hashing and text depend on
 * the array contents.
 */
package app.coloring

/**
 * Region ids for a [width] × [height] grid, one entry per pixel.
 */
class FillRegionMap(
    val width: Int,
    val height: Int,
    val regionIds: IntArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FillRegionMap) return false
        return width == other.width && height == other.height && regionIds.contentEquals(other.regionIds)
    }

    /**
     * Consistent with equals: equal contents give equal hashes.
     */
    override fun hashCode(): Int = (width * 31 + height) * 31 + regionIds.contentHashCode()

    override fun toString(): String = "FillRegionMap(width=$width, height=$height, regionIds=${regionIds.contentToString()})"
}
