/*
 * Image source for a bundled asset, identified by its asset path together with a display title.
 * Both arguments pass through m9.k_2.e before being stored. Equality needs both fields to match,
 * so one path with two titles gives two different sources; the hash is assetPath*31 plus title.
 */
package app.coloring;

public final class PreloadedAsset implements ImageSource {
    public final String assetPath;
    public final String title;

    public PreloadedAsset(String assetPath, String title) {
        m9.k_2.e(assetPath, "assetPath");
        m9.k_2.e(title, "title");
        this.assetPath = assetPath;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadedAsset)) {
            return false;
        }
        PreloadedAsset preloadedAsset = (PreloadedAsset) obj;
        return m9.k_2.a(this.assetPath, preloadedAsset.assetPath) && m9.k_2.a(this.title, preloadedAsset.title);
    }

    public final int hashCode() {
        return this.title.hashCode() + (this.assetPath.hashCode() * 31);
    }

    public final String toString() {
        return "Preloaded(assetPath=" + this.assetPath + ", title=" + this.title + ")";
    }
}
